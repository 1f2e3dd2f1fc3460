/*
 * Shows one news type as a paged list and opens a tapped item in NewsActivity. newInstance stores
 * the type in the arguments, initData copies it into newsType, and loadData sends it with the base
 * class's page values to HomePageViewModel.loadNews. The view model's newsPage result comes back
 * through showNewsPage. That method either replaces or appends items, then sets the list's
 * refresh, load-more and no-more state.
 */
package com.evreza.hqcustomer.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.databinding.FragmentList2Binding
import com.evreza.baselib.fragment.BaseListFragment
import com.evreza.baselib.net.ServerConfig
import com.evreza.baselib.widget.MyXRecyclerView
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.NewsItemEntity
import com.evreza.hqcustomer.ui.home.news.NewsActivity

class NewsListFragment : BaseListFragment<FragmentList2Binding, HomePageViewModel, NewsItemEntity>() {

    companion object {
        fun newInstance(newsType: Int): NewsListFragment {
            val bundle = Bundle()
            bundle.putInt("keyNewsType", newsType)
            return NewsListFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Stays 0 until initData reads the argument.
     */
    private var newsType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_list2
    }

    override fun createViewModel(): HomePageViewModel {
        return ViewModelProvider(this).get(HomePageViewModel::class.java)
    }

    override fun createRecyclerView(): MyXRecyclerView {
        return mBinding.list
    }

    override fun createListAdapter() = SimpleAdapter<NewsItemEntity>(requireContext(), R.layout.item_news, ::toNewsDetails)

    /**
     * The detail URL joins baseUrl, "sysimage" and htmlPath with no separator added. The title and
     * upload time reach NewsActivity through its static setTitles, not through the intent.
     */
    private fun toNewsDetails(data: NewsItemEntity, position: Int) {
        val intent = Intent(requireContext(), NewsActivity::class.java)
        intent.putExtra("type", data.newsType)
        intent.putExtra("URL", ServerConfig.baseUrl + "sysimage" + data.htmlPath)
        startActivityForResult(intent, 1)
        NewsActivity.setTitles(data.title, data.uploadTime)
    }

    override fun initData() {
        // Set before super.initData() so newsType already holds the argument value before any load
        // the base setup may start.
        newsType = arguments?.getInt("keyNewsType", 0)!!

        super.initData()

        viewModel.newsPage.observe(this, Observer {
            showNewsPage(it)
        })
    }

    override fun loadData() {
        viewModel.loadNews(currentPage, pageSize, newsType)
    }

    /**
     * 显示公告列表
     */
    protected fun showNewsPage(data: PageEntity<NewsItemEntity>) {
        listAdapter?.run {
            // A page with no list still ends the pending refresh or load-more. A refresh empties
            // the list. A load-more shows no-more if items remain, or turns load-more off if the
            // list is empty.
            if (data.list == null) {
                if (isReplaceData) {
                    clear()
                    recyclerView?.refreshComplete()
                } else {
                    recyclerView?.loadMoreComplete()
                    if (dataCount > 0) {
                        recyclerView?.setNoMore(true)
                    } else {
                        recyclerView?.setLoadingMoreEnabled(false)
                    }
                }
                return
            }

            if (isReplaceData) {
                recyclerView?.refreshComplete()
                clear()

                setItems(data.list)
            } else {
                recyclerView?.loadMoreComplete()

                addItems(dataCount, data.list)
            }

            // 如果当前列表的数量小于服务器返回的总数量，那么表示列表可以继续加载
            if (dataCount < data.total) {
                recyclerView?.setLoadingMoreEnabled(true)
            } else {
                // For example, with a total of 25, load-more stays on while 20 items are shown and
                // no-more is set once all 25 are shown. A total of 0 with no items turns load-more
                // off.
                if (dataCount > 0) {
                    recyclerView?.setNoMore(true)
                } else {
                    recyclerView?.setLoadingMoreEnabled(false)
                }
            }
        }
    }
}
