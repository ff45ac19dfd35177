package app.loading

import app.apicache.DialogStyle
import kotlinx.coroutines.delay

suspend fun LoadingController.runLoadingDelay() {
    val delayTime = when (loadingMode) {
        DialogStyle.SHOW -> 0L
        DialogStyle.DELAY -> 500L
        DialogStyle.HIDE -> -1L
    }
    // HIDE returns here and never shows the dialog; SHOW shows it immediately.
    if (delayTime == -1L) return
    delay(delayTime)
    view.showLoading()
}
