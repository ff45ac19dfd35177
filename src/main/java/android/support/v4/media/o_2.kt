/*
 * Plain mutable holder: the caller fills the fields before the request is sent, and every field
 * starts as null. The callback h gets the answer text whatever the status.
 */
package android.support.v4.media

/**
 * One request for QueryStringBuilder: address, method, headers, form parameters or a ready body,
 * and the callback that gets the server's answer on the main thread.
 */
class o_2 {
    /** Full address of the request. */
    @JvmField
    var a_4: String? = null

    /** Form parameters, sent as key=value& pairs when no body is set. */
    @JvmField
    var b: Map<*, *>? = null

    @JvmField
    var d: Map<String, String>? = null

    /** Ready request body; takes precedence over the parameters. */
    @JvmField
    var e: String? = null

    /** HTTP method, "GET" or "POST". */
    @JvmField
    var g: String? = null

    @JvmField
    var h: Callback? = null

    /** Receives the text the server answered, whatever its status. */
    interface Callback {
        fun onNext(result: String)
    }
}
