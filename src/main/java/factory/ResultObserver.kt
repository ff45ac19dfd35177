/*
 * Reacts to every posted value the same way, null included, by calling
 * FileUploadHelper.refreshUser.
 */
package factory

import androidx.lifecycle.Observer
import app.account.FileUploadHelper

/**
 * Main screen's observer of LiveDataHub.resultLiveData, which a login (and a saved menu) posts:
 * the user is loaded again, so the tabs show the account that is now signed in.
 */
class ResultObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        FileUploadHelper.refreshUser()
    }
}
