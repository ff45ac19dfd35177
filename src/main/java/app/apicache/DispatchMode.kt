/*
 * SINGLE is the only dispatch mode, so at most one copy of a request runs.
 */
package app.apicache

enum class DispatchMode {
    /** A request already in flight is not started again. */
    SINGLE
}
