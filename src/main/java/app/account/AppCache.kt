/*
 * AppCache is a process-wide store of login state, the user profile and app settings, each
 * persisted through an MmkvProperty delegate backed by one MMKV instance. Home search history is
 * kept apart as a JSON string list, under a key that includes the current userId so each user has
 * their own history. logout resets only the session and identity properties.
 */
package app.account

import app.json.fromJson
import app.ui.util.MmkvProperty
import com.blankj.utilcode.util.GsonUtils
import com.talvalia.serve.entity.User
import com.tencent.mmkv.MMKV

object AppCache {

    val kv: MMKV = MMKV.h()

    // 登录态
    var token: String? by MmkvProperty(kv, null, null, 2)
    var token2: String? by MmkvProperty(kv, null, null, 2)

    var userId: String? by MmkvProperty(kv, null, null, 2)
    var userName: String? by MmkvProperty(kv, null, null, 2)
    var user: User? by MmkvProperty(kv, null, null, 3)
    var isLogin: Boolean by MmkvProperty(kv, null, false, 0)
    var isPrivacyHint: Boolean by MmkvProperty(kv, null, false, 0)

    var isAgreeProtocol: Boolean by MmkvProperty(kv, null, false, 0)

    // 当前选中的网格索引（按 userId 区分）
    var currentGridIndex: Int by MmkvProperty(kv, "${userId}_currentGridIndex", 0, 1)

    var appNotifySwitch: Boolean by MmkvProperty(kv, null, true, 0)

    // 系统通知设置
    var systemNotifySwitch: Boolean by MmkvProperty(kv, null, true, 0)

    var searchHistory: MutableList<String>? by MmkvProperty(kv, null, null, 4)

    /**
     * A null JSON string or a null parse gives an empty list. The result is a fresh mutable copy,
     * so editing it changes nothing stored.
     */
    fun getHomeSearchHistory(): MutableList<String> {
        val json = kv.g("homeSearchHistory_$userId", null)
        val list = json?.fromJson<List<String>>()
            ?: emptyList<String>()
        return list.toMutableList()
    }

    fun addHomeSearchHistory(keywords: String) {
        val json = kv.g("homeSearchHistory_$userId", null)
        val list = json?.fromJson<List<String>>()
            ?: emptyList<String>()
        val reHistory = list.toMutableList()
        // Duplicates and blank keywords leave the stored list untouched. A new keyword goes to the
        // front.
        if (!reHistory.contains(keywords) && keywords.isNotBlank()) {
            // Trimming only starts above 10 entries, so the list settles at 11. With 10 stored,
            // nothing is dropped and the add makes 11. With 11, the last is dropped and the add
            // makes 11 again.
            if (reHistory.size > 10) {
                reHistory.removeLast()
            }
            reHistory.add(0, keywords)
            kv.j("homeSearchHistory_$userId", GsonUtils.toJson(reHistory))
        }
    }

    fun clearHomeSearchHistory() {
        kv.remove("homeSearchHistory_$userId")
    }

    // 登录退出清除用户临时数据
    fun logout() {
        token = null
        token2 = null
        isLogin = false
        user = null
        userId = null
        userName = null
        this.currentGridIndex = 0
    }
}
