/*
 * Holds a single ErrorHandlerLambda as its block, with no other state.
 */
package app.apicache

class ActionConfig(val block: ErrorHandlerLambda)
