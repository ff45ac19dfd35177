/*
 * One instance goes to retryWhen; each upstream error is mapped to a one-second timer, which
 * resubscribes, or to that same error, which ends the stream.
 */
package app.data.request

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Resubscribes after a connectivity failure, up to 3 times, 1 s apart; any other error, or a
 * fourth failure, ends the stream with that error.
 */
class RetryWithDelay : Function<Observable<Throwable>, ObservableSource<*>> {
    /**
     * Counts retries over this instance's whole life; it is never reset.
     */
    private var retries = 0

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> = errors.flatMap { error ->
        val connectivity = error is UnknownHostException || error is SocketTimeoutException ||
            error is NoRouteToHostException || error is ConnectException
        // Non-connectivity errors do not touch the count. With connectivity errors, the first
        // three give timers; the fourth makes retries 4, which is above 3, so the error passes on.
        if (connectivity && ++retries <= 3) Observable.timer(1, TimeUnit.SECONDS) else Observable.error<Any>(error)
    }
}
