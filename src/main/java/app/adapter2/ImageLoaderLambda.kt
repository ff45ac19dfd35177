/*
 * Loads an image into an ImageView with Glide, from a path under the server's /api route. The base
 * address comes from the serve.api.url system property, with a built-in default, and the item is
 * appended as text. Five shared instances in the companion differ only by kind, which selects the
 * when branch, and every branch issues a centerCrop request built the same way.
 */
package app.adapter2

import android.widget.ImageView

class ImageLoaderLambda(@JvmField val kind: Int) : Function3<ImageView, Any?, Int, Unit> {

    override fun invoke(imageView: ImageView, item: Any?, position: Int) {
        when (kind) {
            ADAPTER_KIND_POST_COMMENTS -> {
                // Glide.with(imageView) ties the request to that view's lifecycle host, and into
                // replaces any earlier request on the same view. Example: item "u/1.png" loads
                // base/api/u/1.png, and a null item is inserted as the text null.
                com.bumptech.glide.Glide
                    .with(imageView)
                    .load("${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$item")
                    .centerCrop().into(imageView)
            }
            ADAPTER_KIND_POST_HEADER -> {
                com.bumptech.glide.Glide
                    .with(imageView)
                    .load("${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$item")
                    .centerCrop().into(imageView)
            }
            ADAPTER_KIND_POSTS_LIST -> {
                com.bumptech.glide.Glide
                    .with(imageView)
                    .load("${System.getProperty("serve.api.url", "http://media.example:11110")}/api/$item")
                    .centerCrop().into(imageView)
            }
            ADAPTER_KIND_REPLIES -> {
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
         * The values run 0 to 4, in the order of MediaPreviewLambda's kinds. For example,
         * REPLY_HEADER_LOADER has kind 4 and takes the else branch.
         */
        private const val ADAPTER_KIND_POST_COMMENTS = 0
        private const val ADAPTER_KIND_POSTS_LIST = 2
        private const val ADAPTER_KIND_REPLY_HEADER = 4
        private const val ADAPTER_KIND_POST_HEADER = 1
        private const val ADAPTER_KIND_REPLIES = 3

        /**
         * Pre-built loaders, one per adapter kind, exposed as static fields for Java callers.
         */
        @JvmField
        val POST_COMMENTS_LOADER = ImageLoaderLambda(ADAPTER_KIND_POST_COMMENTS)

        @JvmField
        val POST_HEADER_LOADER = ImageLoaderLambda(ADAPTER_KIND_POST_HEADER)

        @JvmField
        val POSTS_LIST_LOADER = ImageLoaderLambda(ADAPTER_KIND_POSTS_LIST)

        @JvmField
        val REPLIES_LOADER = ImageLoaderLambda(ADAPTER_KIND_REPLIES)

        @JvmField
        val REPLY_HEADER_LOADER = ImageLoaderLambda(ADAPTER_KIND_REPLY_HEADER)
    }

}
