/*
 * Base fragment for a paged list in a MyXRecyclerView: initViews builds the recycler, its layout
 * manager and adapter, and initData starts the first load through a refresh. A refresh sets
 * currentPage to 1 and isReplaceData to true; load-more increments currentPage and sets it false.
 * Both then call the subclass's loadData, which can read these fields. onPageLoaded replaces or
 * appends items and sets the recycler's load-more and no-more state, while onNetworkError ends
 * both spinners and steps back the page of a failed load-more.
 */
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

    protected var recyclerView: MyXRecyclerView? = null
    protected var listAdapter: BaseListAdapter<D, BaseViewHolder<D>>? = null
    private var pullRefreshEnabled = true
    private var loadMoreEnabled = true
    protected var currentPage = 1
    protected var pageSize = 10
    /**
     * True when the pending load is a refresh that replaces the list, false for a load-more that
     * appends; set before each loadData call.
     */
    protected var isReplaceData = true

    override fun initViews() {
        recyclerView = this.createRecyclerView()
        recyclerView?.let { recycler ->
            recycler.setPullRefreshEnabled(isPullRefreshEnabled())
            recycler.setLoadingMoreEnabled(isLoadMoreEnabled())
            recycler.setLoadingListener(this)
            recycler.layoutManager = createLayoutManager()
            // The adapter is stored so onPageLoaded can fill it; it exists only after initViews
            // has run.
            listAdapter = createListAdapter()
            recycler.adapter = listAdapter!!
        }
    }

    override fun onNetworkError() {
        super.onNetworkError()
        recyclerView?.refreshComplete()
        recyclerView?.loadMoreComplete()
        // A failed load-more goes back to the last loaded page so the next attempt asks for it
        // again.
        if (!isReplaceData && currentPage > 1) {
            // Example: page 3 fails, currentPage returns to 2, and the next loadPage asks for 3
            // again. Page 1 is never stepped back.
            currentPage -= 1
        }
    }

    override fun showLoading(text: String?) {
        super.showLoading(text)
    }

    override fun onRefresh() {
        currentPage = 1
        isReplaceData = true
        // Load-more stays off while refreshing; onPageLoaded turns it on again only when the
        // result has a next page.
        recyclerView?.setLoadingMoreEnabled(false)
        loadFirstPage()
    }

    override fun onLoadMore() {
        loadPage()
    }

    /**
     * Requests page 1 after a refresh has reset the paging.
     */
    open fun loadFirstPage() {
        loadData()
    }

    open fun loadPage() {
        // The counter moves before the request is made, which is why onNetworkError has to undo it
        // on failure.
        currentPage += 1
        isReplaceData = false
        loadData()
    }

    override fun initData() {
        // The first load goes through the recycler's refresh, so paging starts from the same state
        // a pull-to-refresh sets.
        recyclerView?.refresh()
    }

    override fun onDestroy() {
        LogUtils.log("fragment onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases the recycler together with the fragment's view.
        recyclerView?.destroy()
        super.onDestroyView()
    }

    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    abstract fun createRecyclerView(): MyXRecyclerView
    abstract fun createListAdapter(): BaseListAdapter<D, BaseViewHolder<D>>
    abstract fun loadData()

    protected open fun isPullRefreshEnabled() = pullRefreshEnabled

    protected open fun isLoadMoreEnabled() = loadMoreEnabled

    protected open fun onPageLoaded(data: PageEntity<D>) {
        listAdapter?.let { adapter ->
            if (data.list == null) {
                if (isReplaceData) {
                    adapter.clear()
                    recyclerView?.refreshComplete()
                } else {
                    recyclerView?.loadMoreComplete()
                    if (adapter.dataCount > 0) {
                        recyclerView?.setNoMore(true)
                    } else {
                        recyclerView?.setLoadingMoreEnabled(false)
                    }
                }
                return
            }
            // A refresh replaces the contents, while a load-more appends at the current end: with
            // 10 rows loaded, a new page of 10 is inserted at index 10, giving 20.
            if (isReplaceData) {
                recyclerView?.refreshComplete()
                adapter.clear()
                adapter.setItems(data.list)
            } else {
                recyclerView?.loadMoreComplete()
                adapter.addItems(listAdapter!!.dataCount, data.list)
            }
            if (data.isHasNextPage) {
                recyclerView?.setLoadingMoreEnabled(true)
            } else {
                // When rows exist, setNoMore lets the recycler report the end of the list; an
                // empty list turns load-more off instead.
                if (adapter.dataCount > 0) {
                    recyclerView?.setNoMore(true)
                } else {
                    recyclerView?.setLoadingMoreEnabled(false)
                }
            }
        }
    }
}
