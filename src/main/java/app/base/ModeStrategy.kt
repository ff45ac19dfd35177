package app.base

/**
 * How a BaseActivity treats locale and screen density; see interceptor.ActivityInterceptor.
 */
interface ModeStrategy
