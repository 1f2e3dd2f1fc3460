package com.evreza.hqcustomer.support

import android.os.Looper
import androidx.room.RoomDatabase
import com.evreza.baselib.net.RetrofitHelper
import com.evreza.baselib.net.ServerConfig
import com.evreza.common.net.HttpRequester
import com.evreza.common.net.RequestParams
import com.evreza.common.net.callback.JsonCallback
import com.evreza.hqcustomer.account.UserRepository
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import stubserver.StubServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * The stand-in server in-process on a free port, the app pointed at it, and a wait that runs the main looper.
 * With [edit], it answers from a copy of its data file changed by it (for paging and empty lists).
 */
class StandIn(edit: ((JsonObject) -> Unit)? = null) {
    val dataDir: Path = if (edit == null) Paths.get("stubs/server/data") else Files.createTempDirectory("stub-data").also { dir ->
        File("stubs/server/data").copyRecursively(dir.toFile())
        val file = dir.resolve("data.json").toFile()
        val data = JsonParser.parseString(file.readText()).asJsonObject
        edit(data)
        file.writeText(data.toString())
        System.setProperty("stub.data", dir.toString())
    }
    val server: StubServer = StubServer.start(0)
    private val defaultProxies = ProxySelector.getDefault()

    init {
        ServerConfig.baseUrl = server.baseUrl
        RetrofitHelper.setCookieJar(HttpRequester.getCookieJar())
        freshInstall()
        // The real map library would look itself up on AMap's hosts: its calls go to a closed local port instead.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = if (uri.host?.endsWith("amap.com") == true)
                listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9))) else listOf(Proxy.NO_PROXY)
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
    }

    /**
     * A fresh install has no saved user. Robolectric keeps statics from test to test, and
     * UserRepository keeps the database of the first test's application: empty that one.
     */
    private fun freshInstall() {
        val field = UserRepository::class.java.getDeclaredField("databaseLazy").apply { isAccessible = true }
        val database = (field.get(UserRepository) as Lazy<*>).value as RoomDatabase? ?: return
        Thread { database.clearAllTables() }.apply { start() }.join()
    }

    fun stop() {
        ProxySelector.setDefault(defaultProxies)
        server.stop()
        if (System.getProperty("stub.data") == dataDir.toString()) {
            System.clearProperty("stub.data")
            dataDir.toFile().deleteRecursively()
        }
    }

    private val http by lazy {
        val cookies = mutableListOf<okhttp3.Cookie>()
        OkHttpClient.Builder().cookieJar(object : okhttp3.CookieJar {
            override fun saveFromResponse(url: okhttp3.HttpUrl, list: List<okhttp3.Cookie>) { cookies += list }
            override fun loadForRequest(url: okhttp3.HttpUrl) = cookies
        }).build().also { client ->
            client.newCall(Request.Builder().url(server.baseUrl + "login")
                .post(FormBody.Builder().add("username", "zhangwei").add("password", "zw123456").build()).build()).execute().close()
        }
    }

    /** The stand-in's own answer (its data) to a call of zhangwei's, beside the app: what the screens should show. */
    fun ask(path: String, vararg form: Pair<String, String>): JsonElement {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        http.newCall(Request.Builder().url(server.baseUrl + path).post(body).build()).execute().use {
            return JsonParser.parseString(it.body()!!.string()).asJsonObject["data"]
        }
    }

    companion object {
        /** Logs in through the app's own client, as the login screen's repository does. */
        fun login(user: String = "zhangwei", password: String = "zw123456"): Int {
            var answer: Int? = null
            val params = RequestParams()
            params.put("username", user)
            params.put("password", password)
            HttpRequester.getInstance().put("login", params, object : JsonCallback<Any>() {
                override fun onFinish() {}
                override fun handleError(tag: Any?, e: Exception?) {}
                override fun handleResult(success: Boolean, code: Int, msg: String?, tag: Any?, data: Any?) {
                    answer = code
                }
            })
            return await { answer }
        }

        /** Runs the main looper until [result] gives a value (10 s at most). */
        fun <T> await(result: () -> T?): T {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                result()?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no answer")
        }
    }
}
