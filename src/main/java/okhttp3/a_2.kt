package okhttp3

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.Intent

/** Receiver registration from Android 8.0 on. */
@Suppress("ClassName")
object a_2 {
    /** Registers receiver for filter, open to broadcasts from other apps (WeChat sends them). */
    @JvmStatic
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun m(context: Context, receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
}
