package app.home.actions

import app.network.ApiService

/**
 * Live weather for Home's header. The service answers in the AMap v3 weatherInfo shape
 * (WeatherBaseData); its address is the setting serve.weather.url.
 */
internal suspend fun fetchWeather() =
    ApiService.endpoints.getWeather(System.getProperty("serve.weather.url", "https://restapi.amap.com/v3/weather/weatherInfo"))
