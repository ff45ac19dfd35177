package app.adapter2

import android.widget.ImageView

/**
 * Every kind loads the same way, and kind only separates the shared instances below.
 */
class ImageLoaderLambda(@JvmField val kind: Int) : Function3<ImageView, Any?, Int, Unit> {

    override fun invoke(imageView: ImageView, item: Any?, position: Int) {
        when (kind) {
            ADAPTER_KIND_POSTS_ADAPTER -> {
                // item is a relative path appended to the fixed media base. For example, "x.png"
                // loads from the base followed by "x.png".
                com.bumptech.glide.Glide
                    .with(imageView)
                    .load("${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$item")
                    .centerCrop().into(imageView)
            }
            ADAPTER_KIND_STATIC0 -> {
                com.bumptech.glide.Glide
                    .with(imageView)
                    .load("${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$item")
                    .centerCrop().into(imageView)
            }
            ADAPTER_KIND_POSTS_DETAIL_HEADER_ADAPTER -> {
                com.bumptech.glide.Glide
                    .with(imageView)
                    .load("${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$item")
                    .centerCrop().into(imageView)
            }
            ADAPTER_KIND_STATIC1 -> {
                com.bumptech.glide.Glide
                    .with(imageView)
                    .load("${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$item")
                    .centerCrop().into(imageView)
            }
            else -> {
                com.bumptech.glide.Glide
                    .with(imageView)
                    .load("${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$item")
                    .centerCrop().into(imageView)
            }
        }
    }

    companion object {
        /**
         * The values run 0 to 4, and LOADER_n uses kind n. For example, LOADER_4 has kind 4 and
         * takes the else branch.
         */
        private const val ADAPTER_KIND_POSTS_ADAPTER = 0
        private const val ADAPTER_KIND_POSTS_DETAIL_HEADER_ADAPTER = 2
        private const val ADAPTER_KIND_STATIC = 4
        private const val ADAPTER_KIND_STATIC0 = 1
        private const val ADAPTER_KIND_STATIC1 = 3

        /**
         * These instances hold only kind, so one instance can be reused for any number of image
         * views.
         */
        @JvmField
        val LOADER_0 = ImageLoaderLambda(ADAPTER_KIND_POSTS_ADAPTER)

        @JvmField
        val LOADER_1 = ImageLoaderLambda(ADAPTER_KIND_STATIC0)

        @JvmField
        val LOADER_2 = ImageLoaderLambda(ADAPTER_KIND_POSTS_DETAIL_HEADER_ADAPTER)

        @JvmField
        val LOADER_3 = ImageLoaderLambda(ADAPTER_KIND_STATIC1)

        @JvmField
        val LOADER_4 = ImageLoaderLambda(ADAPTER_KIND_STATIC)
    }

}
