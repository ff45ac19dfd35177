/*
 * Builds one of three objects by type code: 0 gives Unit, 1 gives a new TransparentView, and any
 * other value gives the system WindowManager. The companion keeps one shared factory for each
 * code.
 */
package app.account

import android.content.Context.WINDOW_SERVICE
import android.view.WindowManager
import com.talvalia.lib.base.BaseApp
import com.talvalia.serve.ui.widget.TransparentView

class ViewFactory(
    private val type: Int,
) : () -> Any? {
    override fun invoke(): Any {
        return when (type) {
            0 -> Unit
            1 -> {
                // Each call makes a new view on the application context.
                TransparentView(BaseApp.app)
            }

            else -> {
                (BaseApp.app.getSystemService(WINDOW_SERVICE) as WindowManager)
            }
        }
    }

    companion object {
        @JvmField
        val UNIT_FACTORY = ViewFactory(0)
        @JvmField
        val TRANSPARENT_VIEW_FACTORY = ViewFactory(1)
        @JvmField
        val WINDOW_MANAGER_FACTORY = ViewFactory(2)
    }
}
