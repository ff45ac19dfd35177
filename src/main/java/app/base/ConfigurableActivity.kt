/*
 * strategy is mutable, so code outside the activity can swap it on the activity.
 */
package app.base

/**
 * An activity whose locale and density handling ActivityInterceptorInstaller switches through
 * [strategy].
 */
interface ConfigurableActivity {
    var strategy: ModeStrategy
}
