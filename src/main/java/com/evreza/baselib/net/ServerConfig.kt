package com.evreza.baselib.net

/**
 * The one server address: the API base, the agreement pages and the images under sysimage/.
 * It ends with "/", as Retrofit requires of a base URL.
 */
object ServerConfig {
    @JvmStatic
    var baseUrl: String = "http://127.0.0.1:8080/"
}
