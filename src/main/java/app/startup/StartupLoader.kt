/*
 * Runs app initialization with the configuration given at construction.
 */
package app.startup

import app.apicache.AppInitializer
import app.apicache.ServiceConfig
import kotlinx.coroutines.CoroutineScope

/**
 * 启动时按给定配置执行初始化
 */
class StartupLoader(private val config: ServiceConfig) {
    /**
     * Because load is declared as a CoroutineScope extension, callers need a scope receiver,
     * though the body never uses that scope.
     */
    suspend fun CoroutineScope.load() {
        AppInitializer.initialize(config)
    }
}
