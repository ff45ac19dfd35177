/*
 * Holds account-side state and helpers: mutable lists and three LiveData objects that any caller
 * may read or set, a user refresh, a gate that runs an action only for verified users, and an
 * upload step. uploadFiles splits a mixed list of local paths and server URLs. It uploads the
 * local paths one at a time and maps the server URLs back to earlier FileEntity records.
 */
package app.account

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.apicache.SuccessResult
import app.user.callbacks.UserInfoFetch
import com.blankj.utilcode.util.AppHelper
import com.talvalia.lib.base.BaseActivity
import com.talvalia.lib.base.BaseApp
import com.talvalia.serve.entity.ComplaintType
import com.talvalia.serve.entity.DialogClickHandler
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.entity.PostsTabEntity
import com.kongzue.dialogx.dialogs.MessageDialog
import java.io.File

object FileUploadHelper {
    var limit: Int = 1000
    val pendingFiles = ArrayList<String>()
    // Despite their names, these hold the forum's topics and the complaint types (ActionHandler kinds 0 and 1).
    var uploadedFiles: List<PostsTabEntity> = listOf()
    var filePaths: List<ComplaintType> = listOf()
    val resultLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    val statusLiveData = MutableLiveData<Any?>()

    fun refreshUser() {
        AppHelper.request(BaseApp, UserInfoFetch()).setOnNext(ActionHandler.userSaver)
    }

    /**
     * Runs block and returns true only when the cached user's status is 2. Status 0, 1 or 3 shows
     * a dialog and returns false, and a missing user or any other status returns false with no
     * dialog.
     */
    fun checkAuthenticated(context: Context, block: () -> Any?): Boolean {
        val user = LiveDataHub.messageLiveData.value
        val status = user?.isAuthentication
        val execute = when (status) {
            // 未认证
            0 -> {
                MessageDialog.show("提示", "您还未实名认证，是否前往实名认证？", "前往", "取消").setOkButtonClickListener(
                    DialogClickListener(context, 0))
                false
            }

            // 审核中
            1 -> {
                MessageDialog.show("提示", "实名认证审核中, 请耐心等待", "确认").setOkButtonClickListener(
                    DialogClickHandler(1))
                false

            }
            // 认证通过
            2 -> {
                block()
                true
            }

            // 认证未通过
            3 -> {
                MessageDialog.show("提示", "实名认证未通过, 您可以尝试重新认证", "前往", "取消").setOkButtonClickListener(
                    DialogClickListener(context, 1))

                false
            }

            else -> false
        }
        return execute
    }

    // 过滤出未提交的文件, 并进行提交
    // 返回值 新的文件集合 或 null(提交失败)
    suspend fun uploadFiles(
        context: BaseActivity<*>,
        uploadedFiles: List<FileEntity>,
        currentFiles: List<String>
    ): List<FileEntity>? {
        // The prefix is the serve.api.url system property plus "/api/". With prefix P, an entry
        // P/api/a.png counts as already uploaded, and it is compared to FileEntity.url as a.png.
        val newFiles = currentFiles.filter { !it.startsWith(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/") }
        // With nothing new, the earlier uploads that currentFiles still holds are returned.
        val newUploadFiles = if (newFiles.isEmpty()) {
            uploadedFiles.filter { file ->
                currentFiles.any { it.removePrefix(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/") == file.url }
            }
        } else {
            context.showLoading()
            val willUpload = currentFiles.filter { it.startsWith(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/") }

            val newUploaFiles = mutableListOf<FileEntity>()
            newFiles.forEach {
                val fFile = File(it)
                // Uploads run one after another. The first failure returns null, and the files
                // already uploaded in this call are dropped.
                val result = AppHelper.request(context) { FileUploadLambda(fFile)() }.loadResult()

                if (result !is SuccessResult) {
                    return null
                }
                // The new entry keeps the local file name and the URL from the response.
                newUploaFiles.add(FileEntity(fFile.name, (result.data as FileEntity?)?.url))
            }

            val oldUpload = mutableListOf<FileEntity>()
            // A server URL with no matching earlier FileEntity is left out of the result.
            willUpload.forEach {
                uploadedFiles.firstOrNull { file ->
                    file.url == it.removePrefix(System.getProperty("serve.api.url", "http://server.example:11110") + "/api/")
                }?.let { file -> oldUpload.add(file) }
            }
            // Earlier uploads come first, then the new ones, each group in currentFiles order.
            oldUpload + newUploaFiles
        }
        return newUploadFiles
    }


}
