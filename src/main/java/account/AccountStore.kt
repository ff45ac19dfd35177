/*
 * Gives the start screens a login check that reads AppCache.isLogin on every call.
 */
package account

import app.account.AppCache

/**
 * The stored account, as the start screens ask for it.
 */
object AccountStore {
    object UserSession {
        /**
         * The login state kept in MMKV under "isLogin": set by a login, cleared by a logout.
         */
        fun isLoggedIn(): Boolean = AppCache.isLogin
    }
}
