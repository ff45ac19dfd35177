package app.apicache

/**
 * Outcome of one request: Success with the unwrapped data, Failure with a response the server
 * refused, Error with the thrown exception.
 */
sealed class ApiResult
