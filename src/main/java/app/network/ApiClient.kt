/*
 * Exposes the app's remote API as one ApiService singleton. Every override forwards its arguments
 * unchanged to `service` and returns that result, adding no logic, retries or error handling of
 * its own. `service` is built once, when ApiClient is first accessed. An OkHttp client with a
 * fixed interceptor chain and 30-second connect, read and write timeouts feeds a Retrofit instance
 * whose base URL comes from the serve.api.url system property, and ServiceProxy then wraps the
 * generated ApiService. ApiClient catches nothing, so exceptions from `service` reach the caller.
 * The RxJava2 call adapter only serves methods returning RxJava types, since Retrofit handles
 * suspend methods itself.
 */
package app.network

import app.apicache.ServiceProxy
import app.http.Callbacks
import app.http.HttpLogInterceptor
import app.http.RequestLogInterceptor
import app.interceptor.ClientInterceptor
import app.json.GsonProvider
import app.ssl.AppHostnameVerifier
import com.talvalia.serve.entity.AddComment
import com.talvalia.serve.entity.BaseData
import com.talvalia.serve.entity.BaseListData
import com.talvalia.serve.entity.CommentEntity
import com.talvalia.serve.entity.ComplaintDetail
import com.talvalia.serve.entity.ComplaintType
import com.talvalia.serve.entity.FileEntity
import com.talvalia.serve.entity.HotSearchEntity
import com.talvalia.serve.entity.MenuItem
import com.talvalia.serve.entity.MsgBean
import com.talvalia.serve.entity.NewsList
import com.talvalia.serve.entity.NewsTabEntity
import com.talvalia.serve.entity.PostComplaint
import com.talvalia.serve.entity.PostsEntity
import com.talvalia.serve.entity.PostsTabEntity
import com.talvalia.serve.entity.TokenEntity
import com.talvalia.serve.entity.UpdateMenuItem
import com.talvalia.serve.entity.User
import com.talvalia.serve.entity.VersionInfoEntity
import com.talvalia.serve.entity.WeChatToken
import com.talvalia.serve.entity.WeChatUserInfo
import com.talvalia.serve.entity.WeatherBaseData
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implements ApiService by forwarding written out by hand, so any abstract method added to
 * ApiService needs a matching override here or this object no longer compiles.
 */
object ApiClient : ApiService {
    override suspend fun getPostInfo(id: String): BaseData<PostsEntity> {
        return service.getPostInfo(id)
    }

    override suspend fun getComplaintDetail(id: String): BaseData<ComplaintDetail> {
        return service.getComplaintDetail(id)
    }

    override suspend fun authenticateUser(body: Map<String, String>): BaseData<Any> {
        return service.authenticateUser(body)
    }

    override suspend fun getNewsDetail(id: String): BaseData<NewsList> {
        return service.getNewsDetail(id)
    }

    override suspend fun markMessageRead(id: String): BaseData<Any> {
        return service.markMessageRead(id)
    }

    override suspend fun getMenuItems(body: Map<String, String>): BaseData<MutableList<MenuItem>> {
        return service.getMenuItems(body)
    }

    /**
     * The payload is typed User?, so a successful response may still carry no user and callers
     * must null-check it; getUserByOpenid below is typed the same way.
     */
    override suspend fun getUserByPhone(phone: String): BaseData<User?> {
        return service.getUserByPhone(phone)
    }

    override suspend fun getUserByOpenid(openid: String): BaseData<User?> {
        return service.getUserByOpenid(openid)
    }

    override suspend fun getComplaintList(body: Map<String, String>): BaseData<BaseListData<ComplaintDetail>> {
        return service.getComplaintList(body)
    }

    override suspend fun getUserInfo(): BaseData<User> {
        return service.getUserInfo()
    }

    override suspend fun getMyPosts(currentPage: Int, pageSize: Int): BaseData<BaseListData<PostsEntity>> {
        return service.getMyPosts(currentPage, pageSize)
    }

    override suspend fun deleteUser(id: String): BaseData<Any> {
        return service.deleteUser(id)
    }

    override suspend fun searchComplaints(body: Map<String, String>): BaseData<BaseListData<ComplaintDetail>> {
        return service.searchComplaints(body)
    }

    override suspend fun thumbPost(postId: String): BaseData<Any> {
        return service.thumbPost(postId)
    }

    override suspend fun thumbComment(postId: String): BaseData<Any> {
        return service.thumbComment(postId)
    }

    override suspend fun cancelCommentThumb(postId: String): BaseData<Any> {
        return service.cancelCommentThumb(postId)
    }

    override suspend fun postComplaint(body: PostComplaint): BaseData<BaseListData<ComplaintType>> {
        return service.postComplaint(body)
    }

    override suspend fun bindOpenid(openid: String, account: String): BaseData<Any> {
        return service.bindOpenid(openid, account)
    }

    override suspend fun getLastVersion(type: String): BaseData<VersionInfoEntity> {
        return service.getLastVersion(type)
    }

    /**
     * Unlike most methods here, this returns WeChatToken directly instead of inside a BaseData
     * wrapper; getWeChatUserInfo and getWeather follow the same pattern.
     */
    override suspend fun getWeChatToken(url: String): WeChatToken {
        return service.getWeChatToken(url)
    }

    override suspend fun cancelPostThumb(postId: String): BaseData<Any> {
        return service.cancelPostThumb(postId)
    }

    override suspend fun forgotPassword(body: Map<String, String>): BaseData<Any> {
        return service.forgotPassword(body)
    }

    /**
     * Values are typed Any?, so null entries are accepted and passed on as given; editPost takes
     * the same map shape.
     */
    override suspend fun addPost(map: Map<String, Any?>): BaseData<Any> {
        return service.addPost(map)
    }

    override suspend fun getComments(postId: String, pageNum: Int, pageSize: Int): BaseData<BaseListData<CommentEntity>> {
        return service.getComments(postId, pageNum, pageSize)
    }

    override suspend fun deleteComment(id: String): BaseData<Any> {
        return service.deleteComment(id)
    }

    override suspend fun register(body: Map<String, String>): BaseData<Any> {
        return service.register(body)
    }

    /**
     * top and isHot are nullable and forwarded as given, while title and newstypeId are non-null,
     * so callers must always supply a value for them.
     */
    override suspend fun getNewsList(top: Int?, isHot: Int?, title: String, newstypeId: String, currentPage: Int, pageSize: Int): BaseData<BaseListData<NewsList>> {
        return service.getNewsList(top, isHot, title, newstypeId, currentPage, pageSize)
    }

    override suspend fun submitVersion(body: Map<String, String>): BaseData<Any> {
        return service.submitVersion(body)
    }

    /**
     * The RequestBody is passed through untouched, so the caller builds the whole upload body,
     * including its content type.
     */
    override suspend fun uploadFile(body: RequestBody): BaseData<FileEntity> {
        return service.uploadFile(body)
    }

    /**
     * Unlike the other delete calls, the id here is nullable and reaches the service as given.
     */
    override suspend fun deletePost(id: String?): BaseData<Any> {
        return service.deletePost(id)
    }

    override suspend fun sendSmsCode(uid: String): BaseData<Any> {
        return service.sendSmsCode(uid)
    }

    override suspend fun sendSms(phone: String): BaseData<Any> {
        return service.sendSms(phone)
    }

    override suspend fun getWeChatUserInfo(url: String): WeChatUserInfo {
        return service.getWeChatUserInfo(url)
    }

    override suspend fun saveUserConfig(body: MutableList<UpdateMenuItem>): BaseData<Any> {
        return service.saveUserConfig(body)
    }

    override suspend fun getTopPosts(): BaseData<MutableList<PostsEntity>> {
        return service.getTopPosts()
    }

    override suspend fun getTopicList(currentPage: Int, pageSize: Int): BaseData<BaseListData<PostsTabEntity>> {
        return service.getTopicList(currentPage, pageSize)
    }

    override suspend fun getWeather(url: String): WeatherBaseData {
        return service.getWeather(url)
    }

    override suspend fun editPassWord(passWord: String): BaseData<Any> {
        return service.editPassWord(passWord)
    }

    override suspend fun getHotSearchList(pageSize: Int): BaseData<BaseListData<HotSearchEntity>> {
        return service.getHotSearchList(pageSize)
    }

    override suspend fun updatePassWord(passWord: String): BaseData<Any> {
        return service.updatePassWord(passWord)
    }

    override suspend fun getNewsTypeList(): BaseData<List<NewsTabEntity>> {
        return service.getNewsTypeList()
    }

    override suspend fun addComment(addComment: AddComment): BaseData<CommentEntity> {
        return service.addComment(addComment)
    }

    /**
     * The TokenEntity comes back inside the response and nothing in ApiClient stores it, so
     * keeping the token for later requests happens outside this object.
     */
    override suspend fun login(body: Map<String, String>): BaseData<TokenEntity> {
        return service.login(body)
    }

    override suspend fun getComplaintTypes(): BaseData<BaseListData<ComplaintType>> {
        return service.getComplaintTypes()
    }

    override suspend fun getUserConfig(): BaseData<MutableList<UpdateMenuItem>> {
        return service.getUserConfig()
    }

    override suspend fun editUser(body: Map<String, String>): BaseData<Any> {
        return service.editUser(body)
    }

    /**
     * All six filter and paging values are forwarded in the same order; flag and topicId may be
     * null.
     */
    override suspend fun getPostList(title: String, flag: Int?, topicId: String?, cut: Int, pageNum: Int, pageSize: Int): BaseData<BaseListData<PostsEntity>> {
        return service.getPostList(title, flag, topicId, cut, pageNum, pageSize)
    }

    override suspend fun getMessages(type: Int, currentPage: Int, pageSize: Int): BaseData<BaseListData<MsgBean>> {
        return service.getMessages(type, currentPage, pageSize)
    }

    override suspend fun readAllMessages(): BaseData<Any> {
        return service.readAllMessages()
    }

    override suspend fun editPost(map: Map<String,Any?>): BaseData<Any> {
        return service.editPost(map)
    }

    // Retrofit service wrapped in an extra proxy layer.
    val service = ServiceProxy(
        Retrofit.Builder().client(
            OkHttpClient().newBuilder().apply {
                // OkHttp runs application interceptors in the order they are added.
                // QueryEncodingInterceptor therefore sees each request first, then
                // HttpLogInterceptor, RequestLogInterceptor, ClientInterceptor and Callbacks.
                // Reordering these calls changes what each one observes, for example whether the
                // loggers see a request before or after ClientInterceptor has run.
                // AppHostnameVerifier replaces the default host name check for HTTPS connections,
                // and each logger gets its own LogWriter.
                arrayListOf(
                    QueryEncodingInterceptor()
                ).forEach {
                    // Any interceptor placed in this list is added ahead of every interceptor
                    // chained below.
                    addInterceptor(it)
                }

            }.hostnameVerifier(AppHostnameVerifier()).addInterceptor(
                HttpLogInterceptor(LogWriter())
            ).addInterceptor(
                RequestLogInterceptor(LogWriter())
            ).addInterceptor(
                ClientInterceptor()
            ).addInterceptor(Callbacks()).connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).build()
        )
            .baseUrl(System.getProperty("serve.api.url", "http://api.server.example:11110"))
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApiService::class.java)
    ).create<ApiService>()

}
