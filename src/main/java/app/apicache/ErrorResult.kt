/*
 * An ApiResult case that wraps a Throwable and prints as Error(throwable=...).
 */
package app.apicache

data class ErrorResult(val throwable: Throwable) : ApiResult() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
