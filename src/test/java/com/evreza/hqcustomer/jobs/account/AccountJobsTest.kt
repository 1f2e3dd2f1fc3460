/*
 * Drives the app under Robolectric as a user would, from launch through login, tabs, settings and
 * the password screen, against a StandIn server that is started before each test and stopped after
 * it. App opens screens, types, clicks, presses dialog buttons and awaits blocks that give null
 * until the wanted state is reached, and the private helpers here are built on those calls. The
 * tests share process-wide state: the cookie jar, the perspective cache, and Robolectric's dialog
 * and toast records. For that reason, toasts are reset before a tap whose toast is read, and
 * dialog counts are taken against a baseline. The session test sets a system property, which the
 * teardown clears.
 */
package com.evreza.hqcustomer.jobs.account

import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.net.RetrofitHelper
import com.evreza.baselib.net.ServerConfig
import com.evreza.baselib.observer.BaseObserver
import com.evreza.baselib.ui.activity.WebViewActivity
import com.evreza.common.net.HttpRequester
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.account.UserRepository
import com.evreza.hqcustomer.broadcast.ChangeUserDefaultPerspectiveBroadcast
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache
import com.evreza.hqcustomer.data.entity.ReportColumnEntity
import com.evreza.hqcustomer.support.App
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.carlist.CarListFragment
import com.evreza.hqcustomer.ui.home.HomeFragment
import com.evreza.hqcustomer.ui.login.LoginActivity
import com.evreza.hqcustomer.ui.main.MainActivity
import com.evreza.hqcustomer.ui.message.center.MessageTabsFragment
import com.evreza.hqcustomer.ui.mine.revise.ReviseActivity
import com.evreza.hqcustomer.ui.settings.SettingsFragment
import com.evreza.hqcustomer.ui.splash.SplashActivity
import com.evreza.hqcustomer.ui.statistics.overview.StatisticsOverviewFragment
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** Start and account jobs, and the settings' perspective, from the launcher, as a user does, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Built fresh before each test and stopped after it.
     */
    private lateinit var standIn: StandIn

    @Before
    fun start() {
        standIn = StandIn()
    }

    @After
    fun stop() {
        // Cleared before the server stops, so the property set by the session test cannot reach
        // later tests in the same JVM.
        System.clearProperty("robolectric.bindRealServices")
        standIn.stop()
    }

    // ---- jobs

    @Test
    fun splashHandsOnToLogin_agreeAndLogIn_nextLaunchLogsInByItself() {
        // First launch: the splash screen must show its image full-screen, finish itself and hand
        // on to login.
        val app = App()
        app.launch()
        val splash = app.screens[0].get()
        assertTrue(splash is SplashActivity && splash.isFinishing)
        assertTrue(splash.findViewById<ImageView>(R.id.iv_splash).drawable != null)
        assertTrue(splash.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertTrue(app.current is LoginActivity)

        // The agreement dialog opens over login on a first launch. Its right button accepts it and
        // ticks the agreement box.
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue(agreement.isShowing)
        assertTrue(agreement.findViewById<TextView>(R.id.tv_content).text.contains("《用户协议》"))
        app.dialogButton(R.id.btn_right)
        assertTrue(app.view<CheckBox>(R.id.i_read_and_agree).isChecked)
        app.type(R.id.ed_account, "zhangwei")
        app.type(R.id.ed_pwd, "zw123456")
        app.click(R.id.bt_login)
        app.await { app.current as? MainActivity }

        // Closing every screen stands for leaving the app. The second launch must then remember
        // both the acceptance and the login.
        closeAll(app)
        val next = App()
        next.launch()
        // The second launch's login screen, the one its splash hands on to.
        val login = next.screens[1].get()
        // Exactly one agreement dialog has been shown across both launches, so the acceptance was
        // not asked for again.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.tv_content)?.text?.contains("《用户协议》") == true })
        // The fields fill in from the saved user, and auto-login then reaches MainActivity without
        // a tap.
        next.await { login.findViewById<EditText>(R.id.ed_account).text.toString().takeIf { it == "zhangwei" } }
        assertEquals("zw123456", login.findViewById<EditText>(R.id.ed_pwd).text.toString())
        next.await { next.current as? MainActivity }
    }

    @Test
    fun agreementAndPrivacyPagesFromLoginAndSettings() {
        val app = App()
        app.launch()
        // The agreement must be accepted first; the later login depends on it.
        app.dialogButton(R.id.btn_right)
        openPage(app, R.id.user_agreement, "userAgreement.html", "用户协议")
        openPage(app, R.id.privacy_agreement, "privacyPolicy.html", "隐私政策")

        app.type(R.id.ed_account, "zhangwei")
        app.type(R.id.ed_pwd, "zw123456")
        app.click(R.id.bt_login)
        app.await { app.current as? MainActivity }
        // tabRadioThree holds the settings screen, which has its own agreement and privacy links.
        app.click(R.id.tabRadioThree)
        openPage(app, R.id.user_agreement_view, "userAgreement.html", "用户协议")
        openPage(app, R.id.privacy_agreement_view, "privacyPolicy.html", "隐私政策")
    }

    @Test
    fun fiveTabsSwitchAndKeepTheirFragments_defaultPerspectiveCached() {
        val app = App()
        val main = app.logInFromStart()
        // the server's default for the user, which the login waited for: the plate (last of five)
        assertEquals("车牌号", UserDefaultPerspectiveCache.getInstance().defaultPerspectiveName)

        // An ordered map, so the tabs are visited in a fixed order that leaves home first and
        // returns to it last.
        val tabs = linkedMapOf(
            R.id.tabRadioFour to CarListFragment::class.java,
            R.id.tabRadioFive to StatisticsOverviewFragment::class.java,
            R.id.tabRadioTwo to MessageTabsFragment::class.java,
            R.id.tabRadioThree to SettingsFragment::class.java,
            R.id.tabHome to HomeFragment::class.java,
        )
        // Records the first fragment and view seen for each tab. The second pass must find the
        // very same objects, which shows the tabs are hidden and shown rather than recreated.
        val first = HashMap<Int, Pair<Fragment, View>>()
        for ((tab, type) in tabs) {
            app.click(tab)
            val shown = shownFragment(main)
            assertEquals(type, shown.javaClass)
            first[tab] = shown to shown.requireView()
        }
        // Waits until the message tabs' pager has pages, so the count compared at the end is the
        // loaded one, not an empty adapter.
        val pages = app.await { pager(first[R.id.tabRadioTwo]!!.first).adapter?.count?.takeIf { it > 0 } }
        for ((tab, _) in tabs) {
            app.click(tab)
            val shown = shownFragment(main)
            assertSame(first[tab]!!.first, shown)
            assertSame(first[tab]!!.second, shown.view)
        }
        // Exactly five app fragments, one per tab, so re-clicking a tab added none. The ".ui."
        // filter is the same one shownFragment uses to skip other fragments.
        assertEquals(5, main.supportFragmentManager.fragments.count { it.javaClass.name.contains(".ui.") })
        assertEquals(pages, pager(first[R.id.tabRadioTwo]!!.first).adapter!!.count)
    }

    @Test
    fun sessionRefreshedEveryTenMinutes_lostSessionReturnsToLogin() {
        // Set before the app starts; stop() clears it again.
        System.setProperty("robolectric.bindRealServices", "true")
        // The counting jar has to be in place before login so that every later refresh request
        // passes through it.
        val refreshes = countRefreshes()
        val app = App()
        app.logInFromStart()
        val looper = shadowOf(Looper.getMainLooper())

        // Advancing the main looper ten minutes lets the first scheduled refresh go out.
        looper.idleFor(Duration.ofMinutes(10))
        app.await { refreshes.size.takeIf { it == 1 } }
        // the answer schedules the next refresh ten minutes later
        app.await { looper.idleFor(Duration.ofMinutes(1)); refreshes.size.takeIf { it == 2 } }
        assertTrue(app.current is MainActivity)

        forgetSessionAtServer()
        // Once the session is forgotten, the next refresh is refused. The app returns to login
        // with auto-login off, so it does not log straight back in.
        val login = app.await { looper.idleFor(Duration.ofMinutes(1)); app.current as? LoginActivity }
        assertFalse(login.intent.getBooleanExtra("keyAutoLogin", true))
        // Three refreshes: two answered normally, then the refused one.
        assertEquals(3, refreshes.size)
    }

    @Test
    fun settingsPerspectiveSavedAndBroadcast_versionShows() {
        val app = App()
        val main = app.logInFromStart()
        app.click(R.id.tabRadioThree)
        assertEquals("V1.0.0", app.view<TextView>(R.id.mine_version_value).text.toString())
        val label = app.view<TextView>(R.id.mine_perspective_value)
        // The label starts from the server's default, which is loaded after login.
        app.await { label.text.toString().takeIf { it == "车牌号" } }

        // The receiver is registered for the action named after the broadcast class, and counts
        // each perspective change the app announces.
        var broadcasts = 0
        val receiver = ChangeUserDefaultPerspectiveBroadcast()
        receiver.setPerspectiveListener(object : ChangeUserDefaultPerspectiveBroadcast.PerspectiveChangeListener {
            override fun onPerspectiveChanged() {
                broadcasts++
            }
        })
        LocalBroadcastManager.getInstance(main).registerReceiver(receiver,
            android.content.IntentFilter(ChangeUserDefaultPerspectiveBroadcast::class.java.name))
        // Opens the perspective bottom sheet, then picks a row by its text.
        app.click(R.id.address_detail_view)
        app.click(dialogRow("VIN码"))
        app.await { label.text.toString().takeIf { it == "VIN码" } }
        assertEquals(1, broadcasts)
        // Checks both the local cache and what the server now stores for the user.
        assertEquals("carVin", UserDefaultPerspectiveCache.getInstance().defaultPerspectiveField)
        assertEquals("0,1,0,0,0", serverPerspective().flags)
    }

    @Test
    fun logoutAfterConfirmReturnsToLoginAndEndsTheSession() {
        val app = App()
        app.logInFromStart()
        app.click(R.id.tabRadioThree)
        // On the settings tab, confirm_view asks for confirmation before logging out.
        app.click(R.id.confirm_view)
        assertEquals("确定要退出登录吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text)
        app.dialogButton(R.id.btn_right)
        // Pressing the dialog's right button must have moved straight to login.
        val login = app.current as LoginActivity
        assertFalse(login.intent.getBooleanExtra("keyAutoLogin", true))
        // A fresh session check now gets 401, so the logout ended the session at the server and
        // not only on the device.
        assertEquals(401, refreshCode())
    }

    @Test
    fun changePassword_thenOnlyTheNewOneLogsIn() {
        val app = App()
        app.logInFromStart()
        app.click(R.id.tabRadioThree)
        app.click(R.id.modify_password_view)
        assertTrue(app.current is ReviseActivity)
        // An empty string means no toast appeared and the app went on to the login screen.
        assertEquals("", revise(app, "zw123456", "abc12345", "abc12345"))

        // After the change, the old password is refused with the server's message and the screen
        // stays on login.
        logIn(app, "zhangwei", "zw123456")
        assertEquals("用户名或密码错误", app.await { ShadowToast.getTextOfLatestToast() })
        assertTrue(app.current is LoginActivity)
        logIn(app, "zhangwei", "abc12345")
        app.await { app.current as? MainActivity }
    }

    // ---- rules

    @Test
    fun loginChecks_eachStopWithItsMessage_eyeToggles_wrongPasswordShowsTheServersMessage() {
        val app = App()
        app.launch()
        app.dialogButton(R.id.btn_right)
        // The login button starts disabled while the fields are empty.
        assertFalse(app.view<View>(R.id.bt_login).isEnabled)

        // Each missing input stops the login with its own toast.
        assertEquals("请输入账号", clickLogin(app))
        app.type(R.id.ed_account, "zhangwei")
        assertEquals("请输入密码", clickLogin(app))
        app.type(R.id.ed_pwd, "wrong1")
        assertTrue(app.view<View>(R.id.bt_login).isEnabled)
        // The box was ticked when the agreement was accepted, so this tap unticks it.
        app.click(R.id.i_read_and_agree)
        assertEquals("请先阅读并勾选同意《用户协议》和《隐私政策》", clickLogin(app))

        // The eye icon toggles the password field between visible and masked input types.
        val password = app.view<EditText>(R.id.ed_pwd)
        app.click(R.id.iv_password_visible)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType)
        app.click(R.id.iv_password_visible)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputType)

        // Ticks the box again, so the password is the only thing left that is wrong.
        app.click(R.id.i_read_and_agree)
        // Resetting here means the awaited toast can only be the server's answer to this tap.
        ShadowToast.reset()
        app.click(R.id.bt_login)
        assertEquals("用户名或密码错误", app.await { ShadowToast.getTextOfLatestToast() })
        assertTrue(app.current is LoginActivity)
    }

    @Test
    fun agreementExit_finishesAndIsAskedAgainOnTheNextLaunch() {
        val app = App()
        app.launch()
        // btn_left exits: the login screen finishes without accepting.
        app.dialogButton(R.id.btn_left)
        assertTrue(app.current.isFinishing)

        closeAll(app)
        App().launch()
        // Two dialogs over both launches: the agreement is asked again because it was never
        // accepted.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun autoLoginOff_fillsTheLastUserButWaits_andStaysOffOnTheNextLaunch() {
        val first = App()
        // A full login as a second user, so that user becomes the last login.
        first.logInFromStart("liqiang", "lq123456")
        closeAll(first)

        val app = App()
        // Baseline dialog count. A login sent after this point would add a loading dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        // Opens login with keyAutoLogin false: the last user must be filled in, but no login may
        // be sent.
        val login = app.open(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("keyAutoLogin", false))
        app.await { login.findViewById<EditText>(R.id.ed_account).text.toString().takeIf { it == "liqiang" } }
        // Runs the looper until idle, so a pending auto-login would have had every chance to start
        // before the count.
        app.idle()
        // a login sent would show the loading dialog
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertSame(login, app.current)
        closeAll(app)

        // The next launch from the splash keeps auto-login off: the fields fill, but no dialog
        // appears and login stays on screen.
        val next = App()
        next.launch()
        next.await { next.view<EditText>(R.id.ed_account).text.toString().takeIf { it == "liqiang" } }
        next.idle()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertTrue(next.current is LoginActivity)
    }

    @Test
    fun passwordRules_eachBrokenRuleStopsWithItsMessage_wrongOldPasswordShowsTheServersMessage() {
        val app = App()
        app.logInFromStart()
        app.click(R.id.tabRadioThree)
        app.click(R.id.modify_password_view)
        app.type(R.id.first_input, "zw123456")
        app.type(R.id.middle_input, "abc12345")
        // Confirm stays disabled while the third field is empty.
        assertFalse(app.view<View>(R.id.confirm_button).isEnabled)

        assertEquals("两次输入的密码不一致，请检查", revise(app, "zw123456", "abc12345", "abc12346"))
        val format = "密码至少需要包含字母,数字,特殊符号的其中两项，请检查"
        // Each value must give the same format message. "ab123" and "abc 1234" mix kinds, so
        // length and the space are also checked. The bad value is passed as the assertion message
        // so a failure names it.
        for (bad in listOf("ab123", "abcdefgh", "12345678", "!@#$%^&*", "abc 1234")) {
            assertEquals(bad, format, revise(app, "zw123456", bad, bad))
        }
        // The field holds at most 15 characters: a 16-character entry keeps only its first 15.
        app.type(R.id.middle_input, "abc1234567890123")
        assertEquals("abc123456789012", app.view<EditText>(R.id.middle_input).text.toString())
        // A well-formed new password with a wrong old one reaches the server and shows the
        // server's refusal.
        assertEquals("原密码错误", revise(app, "nope1234", "abc!2345", "abc!2345"))
        assertTrue(app.current is ReviseActivity)
        // The server still accepts the original password, so none of the failed attempts changed
        // it.
        assertEquals(200, StandIn.login("zhangwei", "zw123456"))
    }

    @Test
    fun anyCallTheServerNoLongerKnows_returnsToLogin_andOnlyOnce() {
        val app = App()
        app.logInFromStart()
        app.click(R.id.tabRadioThree)
        // Forgets the session, then makes an ordinary call (saving a perspective). A 401 from any
        // request must lead back to login.
        forgetSessionAtServer()
        app.click(R.id.address_detail_view)
        app.click(dialogRow("自编号"))
        val login = app.await { app.current as? LoginActivity }
        assertFalse(login.intent.getBooleanExtra("keyAutoLogin", true))
        // logged out now: a further 401 opens nothing more
        assertEquals(401, refreshCode())
        // No further screen was started by the second 401.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    // ---- helpers

    /** The user leaves the app: every open screen goes. */
    private fun closeAll(app: App) {
        // Reversed so the newest screen goes first, as when backing out. Screens already destroyed
        // are skipped, so none is destroyed twice. Idling then runs the work the lifecycle posts.
        app.screens.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun logIn(app: App, user: String, password: String) {
        app.type(R.id.ed_account, user)
        app.type(R.id.ed_pwd, password)
        // Reset so that a toast read afterwards belongs to this attempt.
        ShadowToast.reset()
        app.click(R.id.bt_login)
    }

    private fun clickLogin(app: App): String? {
        ShadowToast.reset()
        app.click(R.id.bt_login)
        // The toast of this tap, or null if the tap showed none.
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    /** Types the three entries, taps confirm and returns the message shown ("" when it went on to log in). */
    private fun revise(app: App, old: String, new: String, again: String): String {
        app.type(R.id.first_input, old)
        app.type(R.id.middle_input, new)
        app.type(R.id.third_input, again)
        ShadowToast.reset()
        app.click(R.id.confirm_button)
        // Waits for either a toast or the move to login, so both failure and success end the wait.
        return app.await { ShadowToast.getTextOfLatestToast()?.toString() ?: (app.current as? LoginActivity)?.let { "" } }
    }

    /** Taps a link, checks the page the stand-in serves for it and its title, and goes back. */
    private fun openPage(app: App, link: Int, file: String, title: String) {
        // The click returns the screen it opened, here the web page.
        val page = app.click(link) as WebViewActivity
        val url = shadowOf(page.findViewById<WebView>(R.id.web)).lastLoadedUrl
        // The page must come from the server's static-resource path. It is also fetched, to check
        // that it is real HTML.
        assertEquals(standIn.server.baseUrl + "static-resource/" + file, url)
        assertTrue(URL(url).readText().contains("<html", ignoreCase = true))
        assertEquals(title, page.findViewById<TextView>(R.id.tv_title).text.toString())
        app.click(R.id.iv_back)
        assertTrue(page.isFinishing)
        // Takes the finished page off the screens list and destroys it, leaving the screen beneath
        // as the last one.
        app.screens.removeAt(app.screens.size - 1).pause().stop().destroy()
    }

    /**
     * The single visible app fragment. single() fails if none is shown or two overlap.
     */
    private fun shownFragment(main: MainActivity): Fragment =
        main.supportFragmentManager.fragments.single { it.javaClass.name.contains(".ui.") && !it.isHidden }

    private fun pager(fragment: Fragment): ViewPager = fragment.requireView().findViewById(R.id.vp_content)

    /** A row of the bottom-sheet dialog shown last. */
    private fun dialogRow(text: String): View = find(ShadowDialog.getLatestDialog().window!!.decorView) {
        it is TextView && it.text.toString() == text
    }!!

    /**
     * Depth-first search that returns the first match, checking a parent before its children.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The server restarted or dropped the session: the app still holds a session id it no longer knows. */
    private fun forgetSessionAtServer() {
        // Saves a SHIRO_SESSION_ID cookie for the base URL with an id the server never issued, so
        // later requests carry a session it does not know.
        val url = HttpUrl.get(ServerConfig.baseUrl)
        HttpRequester.getCookieJar().saveFromResponse(url, listOf(Cookie.parse(url, "SHIRO_SESSION_ID=unknown; Path=/")!!))
    }

    /** Counts the refresh calls the app sends, through the jar every call of the API client reads. */
    private fun countRefreshes(): MutableList<String> {
        // Synchronized because the jar is read on the HTTP client's threads while the test reads
        // the list on the main thread.
        val calls = java.util.Collections.synchronizedList(ArrayList<String>())
        val jar = HttpRequester.getCookieJar()
        // Wraps the app's jar. Cookies are still loaded and saved as before; only requests whose
        // path ends in alarm/notification are recorded.
        RetrofitHelper.setCookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = jar.saveFromResponse(url, cookies)
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                if (url.encodedPath().endsWith("alarm/notification")) calls += url.toString()
                return jar.loadForRequest(url)
            }
        })
        return calls
    }

    /** The code the server gives the app's session check. */
    private fun refreshCode(): Int {
        var answer: Int? = null
        // Sends the same session check the app uses. An empty answer counts as 200.
        UserRepository.refreshSession(object : BaseObserver<BaseData<Any>>() {
            override fun onSuccess(data: BaseData<Any>) {
                answer = data.code
            }

            override fun onEmpty() {
                answer = 200
            }

            override fun onError(code: Int, message: String?) {
                answer = code
            }
        })
        // Blocks until one of the callbacks has set an answer.
        return StandIn.await { answer }
    }

    /** The default perspective the server now holds for the user. */
    private fun serverPerspective(): ReportColumnEntity {
        var answer: ReportColumnEntity? = null
        UserRepository.loadDefaultPerspective(object : BaseObserver<BaseData<ReportColumnEntity>>() {
            override fun onSuccess(data: BaseData<ReportColumnEntity>) {
                answer = data.data
            }
        })
        // Waits for the server's answer and returns the entity it holds.
        return StandIn.await { answer }
    }
}
