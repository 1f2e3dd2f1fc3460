/*
 * Starts the stub server and walks the app's screens inside a single Robolectric test: main runs
 * Run through JUnitCore, prints each failure's trace and exits with 0 on success, 1 otherwise.
 * Run.start launches the launcher activity and runs the main looper for five seconds. It then
 * prints the view tree and any new dialog, and builds whichever activity was started next, until
 * none was.
 */
package com.evreza.hqcustomer.start

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evreza.baselib.net.ServerConfig
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start (not a test): the stand-in server on this machine (port `stub.port`, default 8080), then
 * the launcher activity of the manifest under Robolectric's runner, following each screen it opens,
 * and printing what each shows (views with ids and texts).
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    class Run {
        @Test
        fun start() {
            val server = StubServer.start(Integer.getInteger("stub.port", 8080))
            // Set before the first activity is built, so its requests go to the stub.
            ServerConfig.baseUrl = server.baseUrl
            println("stand-in server: " + server.baseUrl)
            val app = RuntimeEnvironment.getApplication()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var shown: Dialog? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                // Advances the main looper's clock as well, so posts delayed by up to five seconds
                // also run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                println("== " + type.simpleName)
                print(activity.window.decorView, "")
                // The latest dialog stays the same across screens, so it is printed only when it
                // is a different one and still showing.
                ShadowDialog.getLatestDialog()?.takeIf { it !== shown && it.isShowing }?.let {
                    shown = it
                    println("-- dialog")
                    print(it.window!!.decorView, "")
                }
                // Takes the next started intent; null ends the loop.
                intent = shadowOf(app).nextStartedActivity
            }
            server.stop()
        }

        private fun print(view: View, indent: String) {
            if (view.visibility != View.VISIBLE) return
            // Ids of zero or below are unset, and runCatching covers ids that have no resource
            // entry name.
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
            var next = indent
            // A view with neither id nor text is not printed and adds no indent, so its children
            // appear at its own level.
            if (id != null || text != null) {
                println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
                next = "$indent  "
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), next)
        }
    }
}
