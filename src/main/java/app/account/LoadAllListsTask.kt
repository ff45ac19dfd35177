/*
 * Makes one request per message category, each capped at 100 messages, and collects all of them
 * into one list.
 */
package app.account

import app.network.ApiClient
import com.talvalia.serve.entity.MsgBean
import java.io.IOException
import retrofit2.HttpException

/**
 * Loads the signed-in user's notices, system messages and interaction messages (message
 * categories 1 to 3, newest first, up to 100 each) into FileUploadHelper's resultLiveData,
 * errorLiveData and statusLiveData, and returns them. Without a login, or without a reply, nothing
 * changes and null is returned.
 */
class LoadAllListsTask {
    suspend fun run(): List<MsgBean>? {
        if (!AppCache.isLogin) return null
        val messages = ArrayList<MsgBean>()
        // List position fixes the category: index 0 asks for category 1 into resultLiveData, 1 for
        // category 2 into errorLiveData, 2 for category 3 into statusLiveData.
        listOf(FileUploadHelper.resultLiveData, FileUploadHelper.errorLiveData, FileUploadHelper.statusLiveData)
            .forEachIndexed { index, liveData ->
                val reply = try {
                    ApiClient.service.getMessages(index + 1, 1, 100)
                } catch (e: IOException) {
                    // A network or HTTP failure in any category returns null at once; values that
                    // earlier categories posted stay posted.
                    return null
                } catch (e: HttpException) {
                    return null
                }
                // An unsuccessful reply leaves that LiveData untouched; a successful reply without
                // a list posts null and adds nothing.
                if (reply.isSuccess) liveData.postValue(reply.data()?.list?.also { messages.addAll(it) })
            }
        return messages
    }
}
