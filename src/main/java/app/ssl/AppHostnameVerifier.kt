/*
 * Delegates to OkHttp's own verifier, which compares the host with the certificate's subject
 * alternative names, wildcards included.
 */
package app.ssl

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * Accepts an HTTPS host only when the server's certificate names it.
 */
class AppHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean = OkHostnameVerifier.verify(hostname, session)
}
