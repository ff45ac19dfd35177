package app.login

import app.network.Tasks

class SubmitMapRequestLambda(private val params: Map<String, String>) : suspend () -> Any? {

    /**
     * The map is sent unchanged, so callers must supply every key.
     */
    override suspend fun invoke(): Any? = Tasks.tasks.service.submitAccountInfo(params)

}
