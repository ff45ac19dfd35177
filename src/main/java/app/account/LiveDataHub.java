/*
 * Static LiveData channels shared across the process, each created once when the class first
 * loads. One is a plain MutableLiveData of User; the other four are UnPeekLiveData, one typed to
 * WeChatUserInfo and three raw.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.talvalia.serve.entity.User;
import com.talvalia.serve.entity.WeChatUserInfo;

public abstract class LiveDataHub {
    public static final MutableLiveData<User> messageLiveData = new MutableLiveData<>();
    public static final UnPeekLiveData<WeChatUserInfo> loadingLiveData;
    public static final UnPeekLiveData errorLiveData;
    public static final UnPeekLiveData resultLiveData;
    public static final UnPeekLiveData stateLiveData;

    static {
        new MutableLiveData();
        loadingLiveData = new UnPeekLiveData<>();
        errorLiveData = new UnPeekLiveData();
        resultLiveData = new UnPeekLiveData();
        stateLiveData = new UnPeekLiveData();
    }
}
