/*
 * Robolectric tests log in from the start through App and check the home tab against the data.json
 * that StandIn serves. Each test calls start first, optionally editing that data, and @After stops
 * StandIn. Expected values come from the same file through data and newsTitles. newsTitles keeps
 * only records with newsState 2 and orders them by day, then time, newest first. newsList taps a
 * tab and returns the list of the NewsListFragment whose keyNewsType matches that tab.
 */
package com.evreza.hqcustomer.jobs.homemonitor

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.bigkoo.convenientbanner.ConvenientBanner
import com.evreza.baselib.widget.MyXRecyclerView
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.NewsItemEntity
import com.evreza.hqcustomer.support.App
import com.evreza.hqcustomer.support.StandIn
import com.evreza.hqcustomer.ui.home.HomeFragment
import com.evreza.hqcustomer.ui.home.NewsListFragment
import com.evreza.hqcustomer.ui.home.news.NewsActivity
import com.evreza.hqcustomer.ui.trcucklink.alarm.AlarmActivity
import com.evreza.hqcustomer.ui.trcucklink.breakdown.BreakDownActivity
import com.evreza.hqcustomer.ui.trcucklink.driving.DrivingActivity
import com.evreza.hqcustomer.ui.trcucklink.exception.num.ExceptionActivity
import com.evreza.hqcustomer.ui.trcucklink.oil.OilActivity
import com.evreza.hqcustomer.ui.trcucklink.video.car.VideoCarActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home tab: banners, the function row, the two news lists and an article, from the start. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Nullable so that stop can skip it when a test fails before start has run.
     */
    private var standIn: StandIn? = null
    private val app = App()

    @After
    fun stop() {
        standIn?.stop()
    }

    /** The stand-in over its data file, or over a copy changed by [edit] (for paging and empty lists). */
    private fun start(edit: ((JsonObject) -> Unit)? = null) {
        standIn = StandIn(edit)
        app.logInFromStart()
    }

    /**
     * Lazy, so the file is read on first use after start has created standIn; any read before
     * start fails on standIn!!.
     */
    private val data: JsonObject by lazy {
        JsonParser.parseString(standIn!!.dataDir.resolve("data.json").toFile().readText()).asJsonObject
    }

    /** Published news of a type, newest first, as the list should show them. */
    private fun newsTitles(type: Int): List<String> = data.getAsJsonArray("news").map { it.asJsonObject }
        .filter { it["newsType"].asInt == type && it["newsState"].asInt == 2 }
        .sortedWith(compareByDescending<JsonObject> { it["day"].asInt }.thenByDescending { it["time"]?.asString ?: "" })
        .map { it["title"].asString }

    /** The news list of the tab at [index], after tapping that tab. */
    private fun newsList(index: Int): MyXRecyclerView {
        // The tab layout's first child holds the tabs, so index picks a tab; the tap comes first
        // so the page and its fragment exist for the lookup below.
        app.click((app.view<ViewGroup>(R.id.tab_layout).getChildAt(0) as ViewGroup).getChildAt(index))
        val home = (app.current as FragmentActivity).supportFragmentManager.fragments.first { it is HomeFragment }
        // keyNewsType counts from 1: tab 0 shows type 1 and tab 1 shows type 2.
        val page = home.childFragmentManager.fragments.first { it is NewsListFragment && it.requireArguments().getInt("keyNewsType") == index + 1 }
        return page.requireView().findViewById(R.id.list)
    }

    /** The titles the list holds (the list is only a row high on Robolectric's screen, so not all are laid out). */
    @Suppress("UNCHECKED_CAST")
    private fun titles(list: RecyclerView): List<String> =
        (list.adapter as BaseListAdapter<NewsItemEntity, *>).items.map { it.title }

    @Test
    fun bannersFromTheServerShowTheirImagesInTheCarousel() {
        start()
        val banner = app.view<ConvenientBanner<*>>(R.id.banner)
        val pages = banner.getChildAt(0) as RecyclerView
        val banners = data.getAsJsonArray("banners")
        // await keeps polling while the block gives null, so takeIf makes it wait until there is
        // one page per banner.
        app.await { pages.adapter!!.itemCount.takeIf { it == banners.size() } }
        // each page's image comes through Glide from the stand-in's sysimage/banner/<name>
        val view = pages.getChildAt(0).findViewById<ImageView>(R.id.iv_banner)!!
        // Waits until Glide has set a decoded bitmap on the image.
        val image = app.await { view.drawable as? BitmapDrawable }
        assertEquals(view.width to view.height, image.bitmap.width to image.bitmap.height) // decoded and centre-cropped to the page
        // The carousel's second child holds the indicator dots.
        assertEquals(banners.size(), (banner.getChildAt(1) as ViewGroup).childCount) // one indicator dot per banner
    }

    @Test
    fun eachFunctionItemOpensItsFleetScreen() {
        start()
        val row = app.view<RecyclerView>(R.id.recyclerView)
        val screens = listOf(VideoCarActivity::class.java, DrivingActivity::class.java, ExceptionActivity::class.java,
            AlarmActivity::class.java, OilActivity::class.java, BreakDownActivity::class.java)
        // The row must hold exactly these six items, in this order, for the index-by-index check
        // below.
        assertEquals(screens.size, row.adapter!!.itemCount)
        screens.forEachIndexed { i, screen ->
            row.scrollToPosition(i)
            app.idle()
            row.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // nextStartedActivity takes the intent off the queue, so each check sees only the one
            // started by this click.
            assertEquals(screen.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun bothNewsListsShowTheirFirstPageAndRefresh() {
        start()
        val news = newsList(0)
        assertEquals(newsTitles(1), app.await { titles(news).takeIf { it.isNotEmpty() } })
        val exchange = newsList(1)
        assertEquals(newsTitles(2), app.await { titles(exchange).takeIf { it.isNotEmpty() } })
        // pull to refresh: the same first page again, nothing doubled
        exchange.refresh()
        // Gives non-null only once the refresh has finished.
        app.await { if (exchange.isRefreshing) null else true }
        assertEquals(newsTitles(2), titles(exchange))
    }

    @Test
    fun tappingANewsRowOpensTheArticleWithItsTitleAndDate() {
        start()
        val list = newsList(0)
        // Takes the first laid-out child that has a news_title; children without one are skipped.
        val row = app.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.news_title) != null } }
        val first = data.getAsJsonArray("news").map { it.asJsonObject }.first { it["title"].asString == newsTitles(1)[0] }
        val article = app.click(row) as NewsActivity
        assertEquals(first["title"].asString, article.window.decorView.findViewById<TextView>(R.id.title_tv).text.toString())
        val date = article.window.decorView.findViewById<TextView>(R.id.subtitle_tv).text.toString()
        // day is an offset from today, so day -3 gives the date three days back; LocalDate prints
        // yyyy-MM-dd, the first 10 characters of the subtitle.
        assertEquals(java.time.LocalDate.now().plusDays(first["day"].asLong).toString(), date.substring(0, 10))
        val url = shadowOf(article.window.decorView.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The page is loaded from the server's base URL plus "sysimage" plus the record's
        // htmlPath.
        assertEquals(standIn!!.server.baseUrl + "sysimage" + first["htmlPath"].asString, url)
    }

    /** Paging rule: load more asks page after page until the list holds the total, then shows no more. */
    @Test
    fun newsPagesLoadUpToTheLastAndAnEmptyTypeShowsNoRows() {
        start { d ->
            val news = d.getAsJsonArray("news")
            val template = news[0].asJsonObject
            // Adds 22 copies of the first record with unique ids and days -11 to -32, so they sort
            // after the existing records.
            for (n in 1..22) news.add(template.deepCopy().apply { addProperty("id", "x$n"); addProperty("title", "新闻$n"); addProperty("day", -10 - n) })
            val kept = JsonArray()
            // Drops every type 2 record, so the second tab must come up empty.
            news.filter { it.asJsonObject["newsType"].asInt != 2 }.forEach { kept.add(it) }
            d.add("news", kept)
        }
        val total = newsTitles(1).size // 24 published: pages of 10, 10, 4
        val list = newsList(0)
        app.await { titles(list).takeIf { it.isNotEmpty() } }
        val adapter = list.adapter!!
        var loads = 0
        // The cap of 5 bounds the loop if the list never reaches the total.
        while (adapter.itemCount < total && loads < 5) {
            val before = adapter.itemCount
            list.smoothScrollToPosition(adapter.itemCount - 1)
            app.await { adapter.itemCount.takeIf { it > before } }
            loads++
        }
        // With 24 titles, the first page holds 10, and two more loads bring it to 20 and then 24.
        assertEquals(2, loads)
        assertEquals(total, adapter.itemCount)
        list.scrollToPosition(total - 1)
        app.idle()
        assertEquals(newsTitles(1), titles(list))
        // at the last page, scrolling asks for nothing more
        list.smoothScrollToPosition(0); app.idle(); list.smoothScrollToPosition(total - 1); app.idle()
        // Scrolling to the end once more after the last page must not start another load.
        assertFalse(list.isLoadingMore)
        assertEquals(total, adapter.itemCount)

        val empty = newsList(1)
        // Waits for the first load to finish before counting rows.
        app.await { if (empty.isRefreshing) null else true }
        assertEquals(0, empty.adapter!!.itemCount)
        assertTrue(titles(empty).isEmpty())
    }
}
