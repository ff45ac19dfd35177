package news.ui

import com.talvalia.serve.ui.adapter.NewsAdapter

internal object NewsAdapterFactory : () -> NewsAdapter {

  /**
   * Each call builds a fresh NewsAdapter.
   */
  override fun invoke(): NewsAdapter = NewsAdapter()
}
