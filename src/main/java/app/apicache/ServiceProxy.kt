package app.apicache

import app.netcache.CacheHolder
import app.netcache.NetCacheData
import com.blankj.utilcode.util.EncryptUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation

/**
 * Forwards each call to [serviceInstance] and records an MD5 key of the call
 * (method name or joined arguments) together with a token of the caller.
 */
class ServiceProxy(val serviceInstance: Any) : InvocationHandler {
    /**
     * A proxy of the service interface T that passes every call through this handler.
     */
    inline fun <reified T> create(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), this) as T

    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        val keyString: String
        // With no arguments the key is the MD5 of the method name. Otherwise it is the MD5 of
        // every argument's toString joined with no separator.
        val result = if (args == null) {
            keyString = EncryptUtils.encryptMD5ToString(method?.name)
            invokeTarget(method)
        } else {
            val argString = args.map { it.toString() }.joinToString("")
            keyString = EncryptUtils.encryptMD5ToString(argString)
            invokeTarget(method, *args)
        }
        // Calls that return null, or whose key is empty, are forwarded but not recorded.
        if (keyString.isNotEmpty() && result != null) {
            // For a suspend method the last argument is the Continuation, so its class hash is the
            // token. Otherwise the result's own hash is used.
            val lastArg = args?.lastOrNull() as? Continuation<*>
            val threadToken: Int = if (lastArg != null) {
                lastArg::class.java.hashCode()
            } else result.hashCode()
            CacheHolder.records.add(NetCacheData(keyString, threadToken, method?.name?:""))
        }
        return result
    }

    private fun invokeTarget(method: Method?, vararg a: Any?): Any? = try {
        method?.invoke(serviceInstance, *a)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}
