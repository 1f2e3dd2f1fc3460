package com.evreza.hqcustomer.support

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.ui.main.MainActivity
import com.evreza.hqcustomer.ui.main.MainViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Drives the app from its launcher the way a user does: each screen an action opens becomes the current one. */
class App {
    private val app = RuntimeEnvironment.getApplication()
    val screens = mutableListOf<ActivityController<out Activity>>()
    val current: Activity get() = screens.last().get()

    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        screens += Robolectric.buildActivity(type, intent).setup()
        return idle()
    }

    /** Runs what is due on the main looper and opens each screen that was started meanwhile. */
    fun idle(): Activity {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).nextStartedActivity?.let { open(it) }
        return current
    }

    /** Waits for the server's answers until [result] gives a value. */
    fun <T> await(result: () -> T?): T = StandIn.await { idle(); result() }

    fun <V : View> view(id: Int): V = current.findViewById(id)

    fun click(id: Int) = click(view<View>(id))

    fun click(view: View): Activity {
        view.performClick()
        return idle()
    }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** The button of the dialog shown last (CommonDialog's btn_left / btn_right). */
    fun dialogButton(id: Int) = click(ShadowDialog.getLatestDialog().findViewById<View>(id))

    /**
     * Launcher, splash, the agreement on first launch, the login form, the tabs, and the answer of the
     * perspective the main screen asks for: cars are shown and searched by it, and until it comes the
     * process-wide cache holds what an earlier test left (or it could land after a change the test makes).
     */
    fun logInFromStart(user: String = "zhangwei", password: String = "zw123456"): MainActivity {
        launch()
        if (ShadowDialog.getLatestDialog()?.isShowing == true) dialogButton(R.id.btn_right)
        type(R.id.ed_account, user)
        type(R.id.ed_pwd, password)
        click(R.id.bt_login)
        val main = await { current as? MainActivity }
        await { ViewModelProvider(main)[MainViewModel::class.java].state.value?.takeIf { it == 4 } }
        return main
    }
}
