package app.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PeriodicRefreshTask {

    suspend fun run() {
        while (true) {
            withContext(Dispatchers.IO) { LoadAllListsTask().run() }
            delay(10000)
        }
    }
}
