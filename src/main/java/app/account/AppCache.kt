package app.account

import app.common.CoroutineUtils
import app.json.fromJson
import app.ui.util.MmkvProperty
import com.blankj.utilcode.util.j_2
import com.talvalia.serve.entity.HostConfig
import com.talvalia.serve.entity.User
import com.tencent.mmkv.MMKV

object AppCache {

    val kv: MMKV = MMKV.h()

    // 登录态
    var token: String? by CoroutineUtils.String(kv)
    var token2: String? by CoroutineUtils.String(kv)

    var userId: String? by CoroutineUtils.String(kv)
    var userName: String? by CoroutineUtils.String(kv)
    var user: User? by MmkvProperty(kv)
    var isLogin: Boolean by CoroutineUtils.Boolean(kv)
    var isPrivacyHint: Boolean by CoroutineUtils.Boolean(kv)

    init {
        HostConfig(
            baseUrl = "http://server.example",
            version = "1",
        )
    }

    var isAgreeProtocol: Boolean by CoroutineUtils.Boolean(kv)

    // 当前选中的网格索引（按 userId 区分）
    var currentGridIndex: Int by MmkvProperty(kv, "${userId}_currentGridIndex", 0)

    var appNotifySwitch: Boolean by CoroutineUtils.Boolean(kv, defaultValue = true)

    // 系统通知设置
    var systemNotifySwitch: Boolean by CoroutineUtils.Boolean(kv, defaultValue = true)

    private var searchHistory: List<String>? by MmkvProperty(kv)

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
        if (!reHistory.contains(keywords) && keywords.isNotBlank()) {
            if (reHistory.size > 10) {
                reHistory.removeLast()
            }
            reHistory.add(0, keywords)
            kv.j("homeSearchHistory_$userId", j_2.a(reHistory))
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
