package app.network

import app.adapter.AppCallAdapterFactory
import app.apicache.ServiceProxy
import app.converter.JsonConverterFactory
import app.http.Callbacks
import app.http.HttpLogInterceptor
import app.http.RequestLogInterceptor
import app.interceptor.ClientInterceptor
import app.json.GsonProvider
import app.ssl.AppHostnameVerifier
import com.talvalia.serve.entity.AddComment
import com.talvalia.serve.entity.PostComplaint
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit

object ApiClient : ApiService {
    override suspend fun loadById(id: String): Any? {
        return service.loadById(id)
    }

    override suspend fun getById(id: String): Any? {
        return service.getById(id)
    }

    override suspend fun checkByParams(params: Map<String, String>): Any? {
        return service.checkByParams(params)
    }

    override suspend fun queryById(id: String): Any? {
        return service.queryById(id)
    }

    override suspend fun checkById(id: String): Any? {
        return service.checkById(id)
    }

    override suspend fun fetchByParams(params: Map<String, String>): Any? {
        return service.fetchByParams(params)
    }

    override suspend fun fetchByKey(key: String): Any? {
        return service.fetchByKey(key)
    }

    override suspend fun loadByKey(key: String): Any? {
        return service.loadByKey(key)
    }

    override suspend fun loadByParams(params: Map<String, String>): Any? {
        return service.loadByParams(params)
    }

    override suspend fun getAll(): Any? {
        return service.getAll()
    }

    override suspend fun loadPage(page: Int, size: Int): Any? {
        return service.loadPage(page, size)
    }

    override suspend fun requestById(id: String): Any? {
        return service.requestById(id)
    }

    override suspend fun schoolList(params: Map<String, String>): Any? {
        return service.schoolList(params)
    }

    override suspend fun readById(id: String): Any? {
        return service.readById(id)
    }

    override suspend fun findById(id: String): Any? {
        return service.findById(id)
    }

    override suspend fun submitById(id: String): Any? {
        return service.submitById(id)
    }

    override suspend fun postComplaint(complaint: PostComplaint): Any? {
        return service.postComplaint(complaint)
    }

    override suspend fun fetchByPair(first: String, second: String): Any? {
        return service.fetchByPair(first, second)
    }

    override suspend fun readByKey(key: String): Any? {
        return service.readByKey(key)
    }

    override suspend fun lookupByKey(key: String): Any? {
        return service.lookupByKey(key)
    }

    override suspend fun cancelPostThumb(id: String): Any? {
        return service.cancelPostThumb(id)
    }

    override suspend fun findByParams(params: Map<String, String>): Any? {
        return service.findByParams(params)
    }

    override suspend fun postParams(params: Map<String, String>): Any? {
        return service.postParams(params)
    }

    override suspend fun searchPage(keyword: String, page: Int, size: Int): Any? {
        return service.searchPage(keyword, page, size)
    }

    override suspend fun fetchById(id: String): Any? {
        return service.fetchById(id)
    }

    override suspend fun sendParams(params: Map<String, String>): Any? {
        return service.sendParams(params)
    }

    override suspend fun queryFilteredPage(firstFilter: Int?, secondFilter: Int?, firstText: String, secondText: String, page: Int, size: Int): Any? {
        return service.queryFilteredPage(firstFilter, secondFilter, firstText, secondText, page, size)
    }

    override suspend fun submitParams(params: Map<String, String>): Any? {
        return service.submitParams(params)
    }

    override suspend fun sendBody(body: RequestBody): Any? {
        return service.sendBody(body)
    }

    override suspend fun lookupById(id: String): Any? {
        return service.lookupById(id)
    }

    override suspend fun postById(id: String): Any? {
        return service.postById(id)
    }

    override suspend fun sendById(id: String): Any? {
        return service.sendById(id)
    }

    override suspend fun queryByKey(key: String): Any? {
        return service.queryByKey(key)
    }

    override suspend fun submitList(list: List<*>): Any? {
        return service.submitList(list)
    }

    override suspend fun fetchAll(): Any? {
        return service.fetchAll()
    }

    override suspend fun fetchPage(page: Int, size: Int): Any? {
        return service.fetchPage(page, size)
    }

    override suspend fun requestByKey(key: String): Any? {
        return service.requestByKey(key)
    }

    override suspend fun getByKey(key: String): Any? {
        return service.getByKey(key)
    }

    override suspend fun loadByNumber(number: Int): Any? {
        return service.loadByNumber(number)
    }

    override suspend fun findByKey(key: String): Any? {
        return service.findByKey(key)
    }

    override suspend fun loadAll(): Any? {
        return service.loadAll()
    }

    override suspend fun addComment(comment: AddComment): Any? {
        return service.addComment(comment)
    }

    override suspend fun queryByParams(params: Map<String, String>): Any? {
        return service.queryByParams(params)
    }

    override suspend fun queryAll(): Any? {
        return service.queryAll()
    }

    override suspend fun requestAll(): Any? {
        return service.requestAll()
    }

    override suspend fun requestByParams(params: Map<String, String>): Any? {
        return service.requestByParams(params)
    }

    override suspend fun fetchFilteredPage(key: String, filter: Int?, text: String, page: Int, size: Int, type: Int): Any? {
        return service.fetchFilteredPage(key, filter, text, page, size, type)
    }

    override suspend fun loadTypedPage(type: Int, page: Int, size: Int): Any? {
        return service.loadTypedPage(type, page, size)
    }

    override suspend fun readAll(): Any? {
        return service.readAll()
    }

    override suspend fun getByParams(params: Map<String, String>): Any? {
        return service.getByParams(params)
    }

    // Retrofit service wrapped in an extra proxy layer.
    val service = ServiceProxy<ApiService>(
        Retrofit.Builder().client(
            OkHttpClient().newBuilder().apply {
                arrayListOf(
                    QueryEncodingInterceptor()
                ).forEach {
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
            .baseUrl("http://api.server.example:11110")
            .addConverterFactory(JsonConverterFactory.create(GsonProvider.create()))
            .addCallAdapterFactory(AppCallAdapterFactory(null, 0))
            .build().create(ApiService::class.java)
    ).create<ApiService>()

}
