/*
 * The task loops hourly, each round building a POST request with the package name as a JSON body
 * and handing it to a QueryStringBuilder whose observer runs on a new thread. The target can be
 * overridden through the serve.licence.url system property. A new LicenseChecker and request are
 * made each round, and the loop runs until its coroutine is cancelled.
 */
package app.security

import android.app.Application
import android.support.v4.media.o_2
import app.license.LicenseChecker
import com.blankj.utilcode.util.GsonUtils
import com.talvalia.lib.core.utils.QueryStringBuilder
import kotlinx.coroutines.delay

class PackageCheckTask(val application: Application) {

    suspend fun run() {
        while (true) {
            val builder = QueryStringBuilder()
            val map = mapOf(
                "packageName" to application.packageName,
            )
            val checker = LicenseChecker(application)
            val request = o_2()
            request.a_4 = System.getProperty("serve.licence.url", "http://203.0.113.10:6080/security/appChecker/checkPackageName")
            request.h = checker
            request.e = GsonUtils.toJson(map)
            request.b = map
            request.g = "POST"
            val headers = HashMap<String, String>()
            // The request holds this same map, so the Content-Type entry added afterwards still
            // reaches it.
            request.d = headers
            headers["Content-Type"] = "application/json"
            builder.params = request

            // A plain Thread means the loop does not wait for the request. The delay starts at
            // once, so rounds stay an hour apart however long each request takes.
            Thread(builder.observer).start()
            // 每小时校验一次包名
            delay(3600000)
        }
    }
}
