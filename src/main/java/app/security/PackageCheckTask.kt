package app.security

import android.app.Application
import android.support.v4.media.o_2
import app.common.CoroutineUtils
import app.license.LicenseChecker
import com.blankj.utilcode.util.j_2
import com.talvalia.lib.core.utils.QueryStringBuilder

class PackageCheckTask(val application: Application) {

    suspend fun run() {
        while (true) {
            val builder = QueryStringBuilder()
            val map = mapOf(
                "packageName" to application.packageName,
            )
            val checker = LicenseChecker(application)
            val request = o_2()
            request.a_4 = "http://203.0.113.10:6080/security/appChecker/checkPackageName"
            request.h = checker
            request.e = j_2.a(map)
            request.b = map
            request.g = "POST"
            val headers = HashMap<String, String>()
            request.d = headers
            headers["Content-Type"] = "application/json"
            builder.request = request

            Thread(builder.runnable).start()
            // 每小时校验一次包名
            CoroutineUtils.delay(3600000)
        }
    }
}
