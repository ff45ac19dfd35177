/*
 * Each call builds a new value chosen by kind, so callers never share one list, config or LiveData
 * instance.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import app.theme.TitleBarConfig

class ValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> arrayListOf<Any>()
            1 -> TitleBarConfig()
            2 -> TitleBarConfig()
            3 -> MutableLiveData<Any>()
            else -> MutableLiveData<Any>()
        }
    }

    /**
     * Paired factories build identical types: kinds 1 and 2 a TitleBarConfig, kinds 3 and 4 a
     * MutableLiveData.
     */
    companion object {
        val listFactory = ValueFactory(0)
        val helperFactory = ValueFactory(1)
        val secondHelperFactory = ValueFactory(2)
        val liveDataFactory = ValueFactory(3)
        val fallbackLiveDataFactory = ValueFactory(4)
    }
}
