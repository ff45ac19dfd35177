package app.account

import app.network.ApiClient
import java.io.IOException
import retrofit2.HttpException

/**
 * Loads the signed-in user's notices, system messages and interaction messages (message
 * categories 1 to 3, newest first, up to 100 each) into FileUploadHelper's resultLiveData,
 * errorLiveData and statusLiveData. Without a login, or without a reply, nothing changes.
 */
class LoadAllListsTask {
    suspend fun run() {
        if (!AppCache.isLogin) return
        listOf(FileUploadHelper.resultLiveData, FileUploadHelper.errorLiveData, FileUploadHelper.statusLiveData)
            .forEachIndexed { index, liveData ->
                val reply = try {
                    ApiClient.service.getMessages(index + 1, 1, 100)
                } catch (e: IOException) {
                    return
                } catch (e: HttpException) {
                    return
                }
                if (reply.isSuccess) liveData.postValue(reply.data()?.list)
            }
    }
}
