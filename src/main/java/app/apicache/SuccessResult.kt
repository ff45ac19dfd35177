/*
 * An ApiResult case that carries any value and prints as Success(data=...).
 */
package app.apicache

data class SuccessResult(val data: Any?) : ApiResult() {
    override fun toString(): String = "Success(data=$data)"
}
