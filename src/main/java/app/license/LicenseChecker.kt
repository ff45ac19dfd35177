/*
 * Keeps a licence record from a server answer in MMKV and enforces it. onNext stores the answer's
 * first record under "auInfo" and calls checkLicense. On the first run checkLicense only records a
 * start time; on later runs it reads the record back and exits or warns according to its package,
 * status, times and flags. The two methods share state only through MMKV.
 */
package app.license

import android.app.AlertDialog
import android.app.Application
import android.os.SystemClock
import android.support.v4.media.o_2
import android.widget.Toast
import app.security.ForceExitCallbacks
import app.security.IndexedClickListener
import app.security.IndexedRunnable
import app.security.LazyHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonParseException
import com.talvalia.lib.core.check.AppCheckOnNextAppModelType
import com.talvalia.lib.core.check.AppModel
import com.talvalia.lib.core.utils.GsonHolder
import com.talvalia.lib.core.utils.MainThreadHandler
import com.tencent.mmkv.MMKV

class LicenseChecker() : o_2.Callback {
    lateinit var application: Application

    /**
     * getInstance uses the no-argument constructor, which leaves application unset. It must be
     * assigned before checkLicense reaches the package check, or that read throws
     * UninitializedPropertyAccessException.
     */
    constructor(application: Application) : this() {
        this.application = application
    }

    companion object {
        @Volatile
        private var instance: LicenseChecker? = null

        @JvmStatic
        fun getInstance(): LicenseChecker? {
            // Double-checked locking: @Volatile lets the unlocked check see a fully built
            // instance, and the second check inside the lock stops two threads from both creating
            // one.
            if (instance == null) {
                synchronized(LicenseChecker::class.java) {
                    if (instance == null) {
                        instance =
                            LicenseChecker()
                    }
                }
            }
            return instance
        }
    }

    /**
     * The licence server's answer: a list of licence records. The first one is stored for
     * checkLicense; an answer that is no such list (a refusal) stores nothing.
     */
    override fun onNext(result: String) {
        val mmkv: MMKV by LazyHolder.lazyValue
        // Malformed JSON raises a JsonParseException subtype, so it becomes null and nothing is
        // stored.
        val models: List<AppModel?>? = try {
            GsonHolder.gson.fromJson(result, AppCheckOnNextAppModelType().type)
        } catch (e: JsonParseException) {
            null
        }
        val model = models?.firstOrNull()
        if (model != null) {
            mmkv.encode("auInfo", model)
        }
        // Runs even when nothing new was stored, so the previously stored record is checked again.
        checkLicense()
    }

    fun checkLicense() {
        val mmkv: MMKV by LazyHolder.lazyValue
        if (mmkv.b("isFirstInstall", true)) {
            mmkv.k(SystemClock.elapsedRealtime(), "laseTime")
            mmkv.l("isFirstInstall", false)
        } else {
            val auInfo = mmkv.decodeParcelable("auInfo", AppModel::class.java)
            if (auInfo == null) {
                return
            } else {
                if (auInfo.packageName != application.packageName) {
                    AppUtils.exitApp()
                } else {
                    val endTime = auInfo.expireTime
                    // Both times come from the record, so expiry is judged by the server's clock
                    // at its last answer, not by the device clock.
                    val nowTime = auInfo.serverTime
                    // The branches form one else-if chain, so only the first match acts; for
                    // example, status 2 with serverTime 5 and expireTime 3 takes the second branch
                    // even when enforceCheck is 1.
                    if (auInfo.status == 1 && nowTime > endTime) { // 临时验证
                        Toast.makeText(application, "临时授权已过期", Toast.LENGTH_LONG).show()
                        MainThreadHandler.mainHandler.postDelayed(IndexedRunnable(0), 3000)
                    } else if (auInfo.status == 2 && nowTime > endTime) { //正式验证
                        application.registerActivityLifecycleCallbacks(
                            ForceExitCallbacks(
                                auInfo
                            )
                        )
                        for (topActivity in ActivityUtils.getActivityList().filter { !it.isDestroyed }) {
                            AlertDialog.Builder(topActivity).setTitle("提示")
                                .setMessage(auInfo.remindMessage).setPositiveButton(
                                    "退出", IndexedClickListener(0)
                                ).setCancelable(false).show()
                        }
                    } else if (auInfo.enforceCheck == 1) { // 强制验证
                        Toast.makeText(application, "请连接网络后继续使用", Toast.LENGTH_LONG)
                            .show()
                        MainThreadHandler.mainHandler.postDelayed(IndexedRunnable(1), 3000)
                    } else if (auInfo.offlineJudge == 1) { // 离线判断条件
                        // elapsedRealtime counts milliseconds since boot and is compared with
                        // mmkv.d("laseTime"), the key the first-run branch writes from the same
                        // clock.
                        val nowTime2 = SystemClock.elapsedRealtime()
                        // 3天
                        if (nowTime2 - mmkv.d("laseTime") > 259200000) {
                            AppUtils.exitApp()
                        }
                    }
                }
            }
        }
    }
}
