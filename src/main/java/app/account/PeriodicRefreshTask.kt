package app.account

import app.common.AppDispatchers
import app.common.CoroutineUtils

class PeriodicRefreshTask {

    suspend fun run() {
        while (true) {
            CoroutineUtils.withContext(AppDispatchers.io) { LoadAllListsTask().run() }
            CoroutineUtils.delay(10000)
        }
    }
}
