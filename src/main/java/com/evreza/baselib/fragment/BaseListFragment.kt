package com.evreza.baselib.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.adapter.BaseListAdapter
import com.evreza.baselib.adapter.BaseViewHolder
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.util.LogUtils
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.baselib.widget.MyXRecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * 一个带 xrecyclerView 的 fragment
 * 1. 支持下拉刷新，上拉加载
 */
abstract class BaseListFragment<T : ViewDataBinding, VM : StateViewModel, D>
    : BaseFragment<T, VM>(), XRecyclerView.LoadingListener {

    private var recyclerView: MyXRecyclerView? = null
    private var listAdapter: BaseListAdapter<D, BaseViewHolder<D>>? = null
    private var pullRefreshEnabled = true
    private var loadMoreEnabled = true
    /**
     * Pages are counted from 1; onRefresh resets to 1 and onLoadMore adds one.
     */
    private var currentPage = 1
    private var pageSize = 10
    private var replaceData = true

    override fun initViews() {
        setRecyclerView(this.createRecyclerView())
        getRecyclerView()?.let { recycler ->
            recycler.setPullRefreshEnabled(isPullRefreshEnabled())
            recycler.setLoadingMoreEnabled(isLoadMoreEnabled())
            recycler.setLoadingListener(this)
            // Layout manager is set before the adapter so grid span setup in the adapter can see
            // it.
            recycler.layoutManager = createLayoutManager()
            setListAdapter(createListAdapter())
            recycler.adapter = getListAdapter()!!
        }
    }

    override fun onNetworkError() {
        super.onNetworkError()
        // Both indicators are ended because the failed request may have been a refresh or a
        // load-more.
        getRecyclerView()?.refreshComplete()
        getRecyclerView()?.loadMoreComplete()
    }

    override fun showLoading(text: String?) {
        super.showLoading(text)
    }

    override fun onRefresh() {
        setCurrentPage(1)
        setReplaceData(true)
        // Load-more stays off during a refresh; onPageLoaded turns it on again when there is a
        // next page.
        getRecyclerView()?.setLoadingMoreEnabled(false)
        loadData()
    }

    override fun onLoadMore() {
        // The page is advanced before the request, so loadData reads the page it should fetch.
        setCurrentPage(getCurrentPage() + 1)
        setReplaceData(false)
        loadData()
    }

    override fun initData() {
        // The first load starts through the recycler view's refresh rather than by calling
        // loadData directly.
        getRecyclerView()?.refresh()
    }

    override fun onDestroy() {
        LogUtils.log("fragment onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        getRecyclerView()?.l()
        super.onDestroyView()
    }

    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    abstract fun createRecyclerView(): MyXRecyclerView
    abstract fun createListAdapter(): BaseListAdapter<D, BaseViewHolder<D>>
    abstract fun loadData()

    protected open fun getListAdapter() = listAdapter

    protected open fun setListAdapter(adapter: BaseListAdapter<D, BaseViewHolder<D>>?) {
        listAdapter = adapter
    }

    protected open fun isPullRefreshEnabled() = pullRefreshEnabled

    protected open fun isLoadMoreEnabled() = loadMoreEnabled

    protected open fun isReplaceData() = replaceData

    protected open fun getCurrentPage() = currentPage

    protected open fun getPageSize() = pageSize

    protected open fun setCurrentPage(page: Int) {
        currentPage = page
    }

    protected open fun setReplaceData(replace: Boolean) {
        replaceData = replace
    }

    protected open fun onPageLoaded(data: PageEntity<D>) {
        getListAdapter()?.let { adapter ->
            if (data.list == null) {
                if (isReplaceData()) {
                    adapter.clear2()
                    getRecyclerView()?.refreshComplete()
                } else {
                    getRecyclerView()?.loadMoreComplete()
                    // The no-more footer is only shown under existing items; an empty list just
                    // disables loading more.
                    if (adapter.getDataCount() > 0) {
                        getRecyclerView()?.setNoMore(true)
                    } else {
                        getRecyclerView()?.setLoadingMoreEnabled(false)
                    }
                }
                return
            }
            if (isReplaceData()) {
                getRecyclerView()?.refreshComplete()
                adapter.clear2()
                adapter.setItems(data.list)
            } else {
                getRecyclerView()?.loadMoreComplete()
                // Appends at the end, after the items already shown.
                adapter.addItems(getListAdapter()!!.getDataCount(), data.list)
            }
            // Example: a refresh that returns 10 items with a next page enables load-more; a last
            // page with items shows no-more instead.
            if (data.isHasNextPage) {
                getRecyclerView()?.setLoadingMoreEnabled(true)
            } else {
                if (adapter.getDataCount() > 0) {
                    getRecyclerView()?.setNoMore(true)
                } else {
                    getRecyclerView()?.setLoadingMoreEnabled(false)
                }
            }
        }
    }

    protected open fun getRecyclerView() = this.recyclerView

    protected open fun setRecyclerView(xRecyclerView: MyXRecyclerView?) {
        recyclerView = xRecyclerView
    }
}
