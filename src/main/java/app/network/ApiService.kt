/*
 * Declares the backend HTTP calls as a Retrofit interface. Each call is a suspend function that
 * returns the parsed response body. Most calls return a BaseData wrapper, and list calls nest a
 * BaseListData inside it. The calls cover account and login, news, user settings and uploads,
 * feedback, messages, home menus, forum posts and comments. A few calls take a complete URL
 * instead of a path and return their own response types unwrapped.
 */
package app.network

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
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService{
    //发送短信
    @GET("/sms/oauth/sendSms")
    suspend fun sendSms(@Query("account")phone: String):BaseData<Any>
    //获取版本信息
    @GET("/api/api/app/version/lastOne")
    suspend fun getLastVersion(@Query("type")type: String):BaseData<VersionInfoEntity>
    //验证用户
    @PUT("/api/api/app/user/authentication")
    suspend fun authenticateUser(@Body body: Map<String, String>):BaseData<Any>
    //忘记密码
    @PUT("/api/oauth/forgotPassword")
    suspend fun forgotPassword(@Body body: Map<String, String>):BaseData<Any>


    //删除用户
    @DELETE("/api/api/app/user/{id}")
    suspend fun deleteUser(@Path("id")id: String):BaseData<Any>
    //修改密码
    @FormUrlEncoded
    @PUT("/api/api/app/user/editPassWord")
    suspend fun editPassWord(@Field("passWord")passWord: String):BaseData<Any>

    //编辑用户信息
    @PUT("/api/api/app/user/edit")
    suspend fun editUser(@Body body: Map<String, String>):BaseData<Any>

    //修改忘记密码
    @FormUrlEncoded
    @PUT("/api/api/app/user/passWord")
    suspend fun updatePassWord(@Field("passWord")passWord: String):BaseData<Any>

    //微信登录
    @GET("/api/oauth/bindOpenid")
    suspend fun bindOpenid(@Query("openid")openid: String,@Query("account")account: String):BaseData<Any>
    @GET
    suspend fun getWeChatToken(@Url url: String):WeChatToken
    /**
     * Like the call above, this takes a full URL and returns an unwrapped type. Callers pass the
     * data from that earlier token response into the URL they build here.
     */
    @GET
    suspend fun getWeChatUserInfo(@Url url: String):WeChatUserInfo
    /**
     * The data inside BaseData is typed as nullable User, so callers must handle a successful
     * response that carries no user.
     */
    @GET("/api/oauth/getUserByOpenid")
    suspend fun getUserByOpenid(@Query("openid")openid: String):BaseData<User?>
    /**
     * Like getUserByOpenid, this returns a nullable User, so an empty result has to be checked
     * before the user is read.
     */
    @GET("/api/oauth/getUserByPhone")
    suspend fun getUserByPhone(@Query("phone")phone: String):BaseData<User?>

    //登录
    @POST("/api/oauth/Login")
    suspend fun login(@Body body: Map<String, String>):BaseData<TokenEntity>
    //获取用户信息
    @GET("/api/api/app/user/userInfo")
    suspend fun getUserInfo():BaseData<User>


    //新闻
    //获取新闻列表
    @GET("/api/api/app/new/list")
    suspend fun getNewsList(@Query("top") top: Int?,@Query("isHot") isHot: Int?,@Query("title")title:String,@Query("newstypeid")newstypeId: String, @Query("pageNum") currentPage:Int,@Query("pageSize")pageSize:Int):BaseData<BaseListData<NewsList>>
    //获取新闻分类
    @GET("/api/api/app/new/type/list")
    suspend fun getNewsTypeList():BaseData<List<NewsTabEntity>>
    //获取新闻详情
    @GET("/api/api/app/new/detail/{id}")
    suspend fun getNewsDetail(@Path("id")id: String):BaseData<NewsList>

    //个人中心
    //上传文件
    @POST("/api/api/file/Uploader/annex")
    suspend fun uploadFile(@Body body: RequestBody):BaseData<FileEntity>
    //获取用户配置
    @GET("/api/api/app/userConfig/list")
    suspend fun getUserConfig():BaseData<MutableList<UpdateMenuItem>>
    //保存用户配置
    @POST("/api/api/app/userConfig/allSet")
    suspend fun saveUserConfig(@Body body: MutableList<UpdateMenuItem>):BaseData<Any>


    //意见反馈
    //获取反馈信息
    @POST("/api/api/app/hotline/getList")
    suspend fun searchComplaints(@Body body: Map<String, String>):BaseData<BaseListData<ComplaintDetail>>
    //获取反馈列表
    @POST("/api/api/app/hotline/list")
    suspend fun getComplaintList(@Body body: Map<String, String>):BaseData<BaseListData<ComplaintDetail>>
    //提交意见反馈
    @POST("/api/api/app/hotline")
    suspend fun postComplaint(@Body body: PostComplaint):BaseData<BaseListData<ComplaintType>>
    //获取反馈分类
    @GET("/api/api/system/DictionaryData/546587912699920901/Data/Selector")
    suspend fun getComplaintTypes():BaseData<BaseListData<ComplaintType>>
    //查看反馈信息
    @GET("/api/api/app/hotline/{id}")
    suspend fun getComplaintDetail(@Path("id")id: String):BaseData<ComplaintDetail>
    //提交版本
    @POST("/api/api/app/version")
    suspend fun submitVersion(@Body body: Map<String, String>):BaseData<Any>

    //查看天气
    @GET
    suspend fun getWeather(@Url url: String):WeatherBaseData

    //消息提示功能
    //获取消息列表
    @GET("/api/api/app/user/msg/list")
    suspend fun getMessages(@Query("type")type: Int, @Query("currentPage")currentPage: Int, @Query("pageSize")pageSize: Int):BaseData<BaseListData<MsgBean>>
    //设置全部已读
    @GET("/api/api/app/user/msg/readAll")
    suspend fun readAllMessages():BaseData<Any>
    //设置消息已读
    @GET("/api/api/app/user/msg/readed")
    suspend fun markMessageRead(@Query("id")id: String):BaseData<Any>

    //主页
    //获取热搜列表
    @GET("/api/api/app/search/getList")
    suspend fun getHotSearchList(@Query("pageSize")pageSize: Int):BaseData<BaseListData<HotSearchEntity>>
    //获取菜单列表
    @POST("/api/api/app/config/getList")
    suspend fun getMenuItems(@Body body: Map<String, String>):BaseData<MutableList<MenuItem>>

    //登录界面
    //发送短信
    @GET("/sms/oauth/send")
    suspend fun sendSmsCode(@Query("uid")uid: String):BaseData<Any>
    //注册
    @POST("/api/oauth/register")
    suspend fun register(@Body body: Map<String, String>):BaseData<Any>

    //论坛功能

    /**
     * 获取帖子置顶列表
     */
    @GET("/api/api/app/bbs/post/top/list")
    suspend fun getTopPosts():BaseData<MutableList<PostsEntity>>
    /**
     * 标签获取
     */

    @GET("/api/api/app/bbs/post/topic/list")
    suspend fun getTopicList(@Query("currentPage") currentPage:Int,@Query("pageSize")pageSize:Int):BaseData<BaseListData<PostsTabEntity>>

    /**
     * 获取帖子列表
     */
    @GET("/api/api/app/bbs/post/list")
    suspend fun getPostList(@Query("title") title:String, @Query("flag") flag:Int?,@Query("topicId") topicId:String?,
                            @Query("cut") cut:Int, @Query("currentPage") pageNum:Int,@Query("pageSize")pageSize:Int):BaseData<BaseListData<PostsEntity>>
    /**
     * 获取帖子详情
     */
    @GET("/api/api/app/bbs/post/info/{id}")
    suspend fun getPostInfo(@Path("id") id:String):BaseData<PostsEntity>

    /**
     * 获取帖子评论列表
     */
    @GET("/api/api/app/bbs/comment/list")
    suspend fun getComments(
       @Query("postId")postId:String,
       @Query("currentPage") pageNum:Int,
       @Query("pageSize")pageSize:Int
    ):BaseData<BaseListData<CommentEntity>>
    /**
     * 删除评论
     */
    @DELETE("/api/api/app/bbs/comment/delete")
    suspend fun deleteComment(@Query("id") id:String):BaseData<Any>
    /**
     * 获取我的帖子
     */
    @GET("/api/api/app/bbs/post/myList")
    suspend fun getMyPosts(
        @Query("currentPage") currentPage:Int,
        @Query("pageSize") pageSize:Int
    ):BaseData<BaseListData<PostsEntity>>

    /**
     * 添加帖子
     */
    @POST("/api/api/app/bbs/post/add")
    @JvmSuppressWildcards
    suspend fun addPost(@Body map:Map<String, Any?>):BaseData<Any>

    /**
     * 删除帖子
     */
    @DELETE("/api/api/app/bbs/post/delete")
    suspend fun deletePost(@Query("id") id:String?):BaseData<Any>
    /**
     *编辑帖子
     */
    @PUT("/api/api/app/bbs/post/edit")
    @JvmSuppressWildcards
    suspend fun editPost(@Body map:Map<String,Any?>):BaseData<Any>

    /**
     * 帖子点赞
     */
    @GET("/api/api/app/bbs/post/thumb")
    suspend fun thumbPost(@Query("postId")postId:String):BaseData<Any>

    /**
     * 取消帖子点赞
     */
    @GET("/api/api/app/bbs/post/cancelThumb")
    suspend fun cancelPostThumb(@Query("postId")postId:String):BaseData<Any>


    /**
     * 评论点赞
     */
    @GET("/api/api/app/bbs/comment/thumb")
    suspend fun thumbComment(@Query("id")postId:String):BaseData<Any>
    /**
     * 取消评论点赞
     */
    @GET("/api/api/app/bbs/comment/cancelThumb")
    suspend fun cancelCommentThumb(@Query("id")postId:String):BaseData<Any>

    /**
     * 添加评论
     */
    @POST("/api/api/app/bbs/comment/add")
    suspend fun addComment(@Body addComment: AddComment):BaseData<CommentEntity>


    /**
     * Lets callers write ApiService.endpoints to reach ApiClient; it is a companion property, not a
     * request method.
     */
    companion object{
        // A custom getter with no backing field, so every read of endpoints evaluates ApiClient
        // again; no instance is stored on the interface.
        val endpoints get() = ApiClient
    }

}
