/*
 * A Runnable that stores a type code and three untyped slots (target, payload, argument), then
 * casts the slots and does one job per type when run() is called. Types 0 and 1 pass the slots to
 * static GL-setup and image-processing entry points. Type 2 runs a keyword search over all
 * installed emoji and posts the results to the dialog's handler. Type 3 delivers an HTTP response,
 * or a cancellation failure, to a callback, and any other type delivers a stored Throwable as a
 * failure. What each slot holds depends on the type, so a mismatched object makes run() throw
 * ClassCastException.
 */
package androidx.camera.core.processing

import androidx.camera.core.ImageProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.IndexedRunnable
import com.vanniktech.emoji.internal.EmojiAdapter
import com.vanniktech.emoji.internal.EmojiSearchDialog
import app.emoji.view.Emoji
import app.emoji.view.EmojiCategory
import app.emoji.view.EmojiManager
import search.emoji.EmojiResultMapper
import search.emoji.EmojiSearchProvider
import search.emoji.SearchEmojiResult
import http.Callback
import http.HttpCall
import http.PendingCall
import http.Response
import keywords.EmojiKeywords
import java.io.IOException

/**
 * Runs one of several deferred tasks, selected by [type].
 */
public class ProcessingTask : Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 3 falls into the failure branch,
     * which reads argument as a Callback and payload as a Throwable.
     */
    public val type: Int

    /**
     * For type 3, target is a PendingCall, argument a Callback and payload a Response; types 0 to
     * 2 hold other objects.
     */
    public val target: Any?

    public val payload: Any?

    public val argument: Any?

    public constructor(
        request: ImageProcessor.Request,
        processor: InternalImageProcessor,
        completer: CallbackToFutureAdapter.Completer<*>
    ) {
        // Fixed to type 1, so run() calls processRequest with the request from argument, the
        // processor from target and the completer from payload.
        this.type = 1
        this.target = processor
        this.payload = completer
        this.argument = request
    }

    override fun run() {
        when (type) {
            // Every cast is to a nullable type, so null slots reach initGl unchanged.
            0 -> DefaultSurfaceProcessor.initGl(
                target as DefaultSurfaceProcessor?,
                argument as ShaderProvider?,
                payload as CallbackToFutureAdapter.Completer<Void>?
            )

            1 -> InternalImageProcessor.processRequest(
                argument as ImageProcessor.Request?,
                target as InternalImageProcessor?,
                payload as CallbackToFutureAdapter.Completer<ImageProcessor.Response>?
            )

            2 -> {
                // If the dialog has no search provider, results stays null and an empty list is
                // posted below.
                val searchProvider: EmojiSearchProvider? = (target as EmojiSearchDialog).emojiSearch
                var results: List<SearchEmojiResult>? = null
                if (searchProvider != null) {
                    // The installation check runs before categories is read, and the !! assertion
                    // throws if categories is still null.
                    EmojiManager.verifyInstalled()
                    val emojiCategories: Array<EmojiCategory> = EmojiManager.categories!!
                    // Queries of zero or one character yield an empty result without scanning any
                    // emoji.
                    if ((argument as String).length > 1) {
                        val emojisToSearch: MutableList<Emoji> = ArrayList()
                        for (category: EmojiCategory in emojiCategories) {
                            emojisToSearch.addAll(category.getEmojis().toList())
                        }
                        val searchResults: MutableList<SearchEmojiResult> =
                            ArrayList()
                        for (emojiDrawable: Emoji in emojisToSearch) {
                            // Only the first matching keyword of each emoji is used.
                            for (keyword: String in (emojiDrawable as EmojiKeywords).keywords) {
                                // Case-insensitive substring match; for the keyword "smile" and
                                // the query "MIL", the index is 1 and the stored range is 1..3.
                                val index: Int = keyword.indexOf((argument as String), ignoreCase = true)
                                if (index >= 0) {
                                    searchResults.add(
                                        SearchEmojiResult(
                                            emojiDrawable,
                                            keyword,
                                            IntRange(
                                                index,
                                                index + (argument as String).length - 1
                                            )
                                        )
                                    )
                                    break
                                }
                            }
                        }
                        // Results are ordered by the first selector, and the second selector only
                        // breaks ties.
                        results = searchResults.sortedWith(
                            compareBy(
                                EmojiResultMapper.FIRST_INDEX,
                                EmojiResultMapper.SHORTCODE
                            )
                        )
                    }
                    else {
                        results = emptyList()
                    }
                }
                // The list is posted rather than applied directly, so the adapter update runs on
                // the handler's thread.
                val finalResults: List<SearchEmojiResult> = results ?: emptyList()
                (target as EmojiSearchDialog).handler.post(
                    IndexedRunnable(7, payload as EmojiAdapter, finalResults)
                )
            }

            3 -> {
                val call: HttpCall = (target as PendingCall).call as HttpCall
                // Cancellation is checked when the task runs, so a call canceled after its
                // response arrived still reports IOException("Canceled").
                if (call.cancellable.isCanceled()) {
                    (argument as Callback).onFailure(IOException("Canceled"))
                } else {
                    (argument as Callback).onResponse(call, payload as Response)
                }
            }

            else -> (argument as Callback).onFailure(payload as Throwable)
        }
    }

    /**
     * The parameter order (target, argument, type, payload) differs from the field order, so
     * callers must pass values by this order.
     */
    public constructor(target: Any?, argument: Any?, type: Int, payload: Any?) {
        this.type = type
        this.target = target
        this.argument = argument
        this.payload = payload
    }
}
