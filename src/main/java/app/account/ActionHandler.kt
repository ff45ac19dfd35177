/*
 * Each shared instance in the companion object fixes an integer kind, and that kind decides what
 * the callable does with the single argument it receives. Kinds 0 and 1 store a list result into
 * FileUploadHelper. Kind 2 caches a user in AppCache and posts it to LiveDataHub. Kinds 3 and 4
 * fill in notification metadata and channel settings, and any other kind opens a viewer for a
 * package file. The caller must pass the type that the kind's branch casts to.
 */
package app.account

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.notify.entities.NotificationChannelConfig
import app.notify.NotificationMeta
import app.platform.PlatformUtils
import com.blankj.utilcode.util.FileUtils
import com.talvalia.lib.base.BaseApp
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.ComplaintType
import com.talvalia.serve.entity.PostsTabEntity
import com.talvalia.serve.entity.User
import com.talvalia.serve.ui.msg.MessageActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import java.io.File

class ActionHandler(val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    fun storeList(data: BaseListData<*>?) {
        // A null result or a null list stores an empty list, so the previous value is always
        // replaced.
        val list = data?.list ?: emptyList()
        when (kind) {
            // Kind 0 writes uploadedFiles and every other kind writes filePaths. The element cast
            // is unchecked, so wrong element types only fail later, when the list is read.
            0 -> FileUploadHelper.uploadedFiles = list as List<PostsTabEntity>
            else -> FileUploadHelper.filePaths = list as List<ComplaintType>
        }
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0, 1 -> storeList(arg as BaseListData<*>?)
            2 -> {
                val u = arg as User?
                AppCache.user = u
                // The id follows the user, so passing null clears both the stored user and its id.
                AppCache.userId = u?.id
                LiveDataHub.messageLiveData.postValue(u)
            }
            // Request code 0 and a plain intent for MessageActivity mean every notification set up
            // this way shares an equivalent PendingIntent.
            3 -> (arg as NotificationMeta).contentIntent = PendingIntent.getActivity(
                BaseApp.app, 0, Intent(BaseApp.app, MessageActivity::class.java),
                PendingIntent.FLAG_MUTABLE
            )
            4 -> (arg as NotificationChannelConfig).run {
                importance = 1
                name = "重要通知"
                vibrationPattern = listOf(200L)
                visibility = 2
            }
            else -> {
                val f = arg as File
                WaitDialog.dismiss()
                // The intent is built only when the file exists and FileProvider returns a URI.
                // Otherwise nothing is launched, though the wait dialog is dismissed either way.
                val ai = if (FileUtils.isFileExists(f)) {
                    // The authority is the package name plus ".utilcode.fileprovider". It must
                    // match a declared provider, or getUriForFile throws.
                    val au = "${PlatformUtils.getApp().packageName}.utilcode.fileprovider"
                    val uri: Uri? = FileProvider.getUriForFile(PlatformUtils.getApp(), au, f)
                    if (uri != null) {
                        Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(uri, "application/vnd.android.package-archive")
                            // Assigning flags replaces earlier ones. NEW_TASK is added afterwards
                            // because the activity starts from the application context, not from
                            // an Activity.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    } else null
                } else null
                if (ai != null) PlatformUtils.getApp().startActivity(ai)
            }
        }
    }

    /**
     * There is one shared instance per kind. Kind 5 reaches invoke's else branch.
     */
    companion object {
        val firstListSetter = ActionHandler(0)
        val secondListSetter = ActionHandler(1)
        val userSaver = ActionHandler(2)
        val notificationSetup = ActionHandler(3)
        val alertSetup = ActionHandler(4)
        val installLauncher = ActionHandler(5)
    }
}
