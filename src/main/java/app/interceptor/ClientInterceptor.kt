package app.interceptor

import app.http.ResponseLogInterceptor

/**
 * The client's response interceptor: ResponseLogInterceptor as it is.
 */
class ClientInterceptor : ResponseLogInterceptor()
