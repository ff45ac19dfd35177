package app.home.actions

import app.network.ApiService
import com.bumptech.glide.d_2

/**
 * Returns Any; loadMenuCoroutine reads its data as a list of MenuItem.
 */
suspend fun loadBannerCoroutine(): Any {
    return d_2.b(ApiService.endpoints)
}
