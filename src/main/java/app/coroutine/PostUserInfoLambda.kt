/*
 * Publishes received WeChat user info, or null, to the shared loading LiveData as a function
 * object.
 */
package app.coroutine

import app.account.LiveDataHub
import com.talvalia.serve.entity.WeChatUserInfo

object PostUserInfoLambda : (WeChatUserInfo?) -> Unit {

    override fun invoke(userInfo: WeChatUserInfo?) {
        // postValue hands the value to the main thread, so this may run on any thread; posts made
        // before delivery collapse to the last one.
        LiveDataHub.loadingLiveData.postValue(userInfo)
    }
}
