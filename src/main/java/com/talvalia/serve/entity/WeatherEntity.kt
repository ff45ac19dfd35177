/*
 * Holds one weather report as nullable strings and derives a display icon from its text
 * description. getWeatherType compares the weather string exactly against a fixed set of Chinese
 * descriptions and folds them into codes 0 to 10, or -1 for null or unlisted text. weatherIconRes
 * then picks a drawable for that code. Some light-wind terms such as 微风 and 有风 fold into 0 with
 * clear weather, not into the wind code 2.
 */
package com.talvalia.serve.entity

import com.talvalia.serve.R
import java.io.Serializable

/**
 * 天气实体类
 */
data class WeatherEntity(
    var province: String? = null,       // 省份名
    var city: String? = null,           // 城市名
    var adcode: String? = null,         // 区域编码
    var weather: String? = null,        // 天气现象（汉字描述）
    var temperature: String? = null,    // 实时气温
    var winddirection: String? = null,  // 风向描述
    var windpower: String? = null,      // 风力级数
    var humidity: String? = null,       // 空气湿度
    var reporttime: String? = null      // 数据发布时间
) : Serializable {

    /**
     * 天气类型 -> 图标资源映射
     */
    val weatherIconRes: Int
        get() = when (getWeatherType()) {
            // The value is recomputed on each read. Code -1, from unknown or null text, reaches
            // the else branch and yields 0 rather than a drawable id.
            0 -> R.drawable.ic_qing
            1 -> R.drawable.ic_yin
            2 -> R.drawable.ic_feng
            3 -> R.drawable.ic_wu
            4 -> R.drawable.ic_leizhenyu
            // Example: weather "小雨-中雨" gives type 5, so this returns R.drawable.ic_xiaoyu.
            5 -> R.drawable.ic_xiaoyu
            6 -> R.drawable.ic_dayu
            7 -> R.drawable.ic_xue
            8 -> R.drawable.ic_shachen
            9 -> R.drawable.ic_yun
            10 -> R.drawable.ic_duoyunzhuanqing
            else -> 0
        }

    /**
     * 天气类型汉字 -> 枚举值映射
     * 返回值说明：
     * 0-晴，1-阴，2-风，3-雾，4-雷阵雨，5-小雨，6-大雨，7-雪，8-沙尘，9-多云，10-多云转晴，-1-未知
     */
    fun getWeatherType(): Int = when (weather) {
        "晴" -> 0; "热" -> 0; "平静" -> 0; "有风" -> 0; "少云" -> 0
        "阴" -> 1
        "微风" -> 0; "和风" -> 0; "清风" -> 0; "强风/劲风" -> 2
        "疾风" -> 2; "大风" -> 2; "烈风" -> 2; "风暴" -> 2; "狂爆风" -> 2; "飓风" -> 2
        "龙卷风" -> 2; "热带风暴" -> 2
        "雾" -> 3; "霜" -> 3; "轻雾" -> 3; "浓雾" -> 3; "强浓雾" -> 3; "中度霾" -> 3; "重度霾严重霾" -> 3
        "大雾" -> 3; "特强浓雾" -> 3
        "阵雨" -> 4; "强阵雨" -> 4; "雷阵雨" -> 4; "强雷阵雨" -> 4; "雷阵雨并伴有冰雹" -> 4
        "小雨" -> 5; "毛毛雨/细雨雨" -> 5; "小雨-中雨" -> 5
        "中雨" -> 6; "大雨" -> 6; "暴雨" -> 6; "大暴雨" -> 6; "特大暴雨" -> 6; "极端降雨" -> 6
        "中雨-大雨" -> 6; "大雨-暴雨" -> 6; "暴雨-大暴雨" -> 6; "大暴雨-特大暴雨" -> 6
        "冻雨" -> 7; "雨夹雪" -> 7; "阵雨夹雪" -> 7; "小雪" -> 7; "中雪" -> 7; "大雪" -> 7
        "暴雪" -> 7; "阵雪" -> 7; "小雪-中雪" -> 7; "中雪-大雪" -> 7; "大雪-暴雪" -> 7
        "扬沙" -> 8; "浮尘" -> 8; "沙尘暴" -> 8; "强沙尘暴" -> 8
        "多云" -> 9; "晴间多云" -> 10
        else -> -1
    }
}
