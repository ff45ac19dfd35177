package news.ui

import com.talvalia.serve.ui.adapter.NewsAdapter

internal object NewsAdapterFactory : () -> Any {

  /**
   * Each call builds a fresh NewsAdapter, narrowing the declared Any result type.
   */
  override fun invoke(): NewsAdapter = NewsAdapter()
}
