/*
 * Lets the user find a car by typing a search or picking an earlier search, then hands the chosen
 * car back to the caller as an activity result and closes. Typed text goes to
 * SearchViewModel.searchCars, and its answers fill the result list. Taps on history or result rows
 * both end in setResultAndFinish, and a result row is also saved to history first. A grid of
 * perspectives can save a new default perspective. Once the view model reports success, the
 * keyword and hint are refreshed and a local broadcast is sent. The panels appear and disappear
 * through one shared LayoutTransition, whose single animator gets new float values just before
 * each visibility change.
 */
package com.evreza.hqcustomer.ui.monitor.search

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.baselib.ui.activity.BaseActivity
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.CarFilterBinding
import com.evreza.hqcustomer.broadcast.ChangeUserDefaultPerspectiveBroadcast
import com.evreza.hqcustomer.data.db.car.UserSearchCarEntityDB
import com.evreza.hqcustomer.data.entity.BaseCarEntity
import com.evreza.hqcustomer.data.entity.CarItemEntity
import java.util.ArrayList

@SuppressLint("ObjectAnimatorBinding")
class SearchActivity : BaseActivity<CarFilterBinding, SearchViewModel>() {

    /**
     * Name of the current default perspective, read from the view model in initView and after each
     * perspectiveEvent. A tapped perspective is compared against it to decide whether the tap only
     * closes the panel or saves a new default.
     */
    private var searchKeyword = ""

    //动画
    private val translationAnimator by lazy {
        // Created with no target because LayoutTransition sets the animated view itself. With one
        // value it runs from the view's current translationY to that value. With two values, for
        // example a root bottom of 1200, it slides from 1200 up to 0.
        ObjectAnimator.ofFloat(null, "translationY", 0f)
    }
    private val historyAdapter by lazy {
        //选择车辆回调
        SimpleAdapter<UserSearchCarEntityDB>(this, R.layout.item_search_history, ::clickHistoryItem)
    }
    private val resultAdapter by lazy {
        SimpleAdapter<CarItemEntity>(this, R.layout.item_search_result, ::clickSearchResultItem)
    }
    /**
     * The same animator instance serves all four change types, so views that appear, views that
     * disappear and the neighbours that move all use whatever values the last show or hide helper
     * set.
     */
    private val layoutTransition by lazy {
        LayoutTransition().apply {
            setAnimator(LayoutTransition.APPEARING, translationAnimator)
            setAnimator(LayoutTransition.CHANGE_APPEARING, translationAnimator)
            setAnimator(LayoutTransition.DISAPPEARING, translationAnimator)
            setAnimator(LayoutTransition.CHANGE_DISAPPEARING, translationAnimator)
        }
    }
    private val broadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }

    override fun getLayoutId() = R.layout.activity_search

    //选中结果
    private fun clickHistoryItem(item: UserSearchCarEntityDB, position: Int) {
        // History rows are wrapped in a BaseCarEntity and, unlike search results, are not saved to
        // history again.
        setResultAndFinish(BaseCarEntity(item))
    }

    private fun clickSearchResultItem(item: CarItemEntity, position: Int) {
        // The save is only started here. Its outcome is not awaited before the activity finishes.
        viewModel.addToHistory(item)
        setResultAndFinish(item)
    }

    private fun setResultAndFinish(entity: BaseCarEntity) {
        val data = Intent()
        // The caller can read the terminal id alone or the whole entity. Passing the entity as an
        // extra needs BaseCarEntity to be Serializable or Parcelable.
        data.putExtra("keySearchResultTerminalId", entity.terminalId)
        data.putExtra("keySearchResultCarInfo", entity)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun animateHideResults() {
        // The single value slides the list down to the root's bottom edge as it becomes GONE.
        translationAnimator.setFloatValues(mBinding.clRoot.bottom.toFloat())
        mBinding.listSearchResult.visibility = View.GONE
    }

    private fun animateHideSearchType() {
        translationAnimator.setFloatValues(mBinding.clRoot.bottom.toFloat())
        mBinding.clSearchType.visibility = View.GONE
    }

    private fun initSearchInput() {
        //搜索框
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text hides the clear icon and the results without starting a search. Any
                // answer that arrives later is dropped by the observer in loadData.
                if (s.isNullOrEmpty() || TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClearSearchContent.visibility = View.GONE
                    //搜索结果
                    animateHideResults()
                } else {
                    mBinding.ivClearSearchContent.visibility = View.VISIBLE
                    //搜索车辆
                    viewModel.searchCars(s.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }
        })
        // Focus covers the first entry into the field. The click listener below covers taps while
        // the field already has focus, when no focus change fires.
        mBinding.etSearch.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    //筛选类型
                    if (mBinding.clSearchType.visibility != View.GONE) {
                        animateHideSearchType()
                    }
                }
            }
        mBinding.etSearch.setOnClickListener {
            //筛选类型
            if (mBinding.clSearchType.visibility != View.GONE) {
                animateHideSearchType()
            }
        }
    }

    private fun initHistoryList() {
        mBinding.listSearchHistory.layoutManager = FlexboxLayoutManager(this)
        mBinding.listSearchHistory.adapter = historyAdapter
        ArrayList<UserSearchCarEntityDB>()
    }

    private fun initResultList() {
        mBinding.listSearchResult.layoutManager = LinearLayoutManager(this)
        mBinding.listSearchResult.adapter = resultAdapter
    }

    private fun initSearchTypeList() {
        // Three perspectives per row.
        mBinding.listSearchType.layoutManager = GridLayoutManager(this, 3)
        //选择视角回调
        val searchTypeAdapter = SimpleAdapter<String>(
            this,
            R.layout.item_search_type
        ) { item, position ->
            if (TextUtils.equals(item, searchKeyword)) {
                //如果选择的和当前相同，关闭
                if (mBinding.listSearchType.visibility != View.GONE) {
                    animateHideSearchType()
                }
            } else {
                //切换视角,搜索结果关闭
                resultAdapter.clear()
                // Old results belong to the previous perspective, so they are cleared and hidden
                // before the save is sent.
                if (mBinding.listSearchResult.visibility != View.GONE) {
                    animateHideResults()
                }
                //切换默认视角
                viewModel.switchPerspective(position)
            }
            // searchKeyword is not changed here. It takes the saved perspective from the cache
            // once perspectiveEvent fires, so a failed save can be retried by tapping again.
        }
        mBinding.listSearchType.adapter = searchTypeAdapter
        // The position passed to switchPerspective is the index of the tapped name in this list.
        searchTypeAdapter.setItems(viewModel.perspectiveList)
    }

    private fun updateDefaultPerspective() {
        mBinding.setKeyword(searchKeyword)
        mBinding.setHintText(viewModel.defaultPerspectiveHint)
    }

    private fun animateShowResults() {
        translationAnimator.setFloatValues(mBinding.clRoot.bottom.toFloat(), 0f)
        mBinding.listSearchResult.visibility = View.VISIBLE
    }

    private fun animateShowSearchType() {
        translationAnimator.setFloatValues(mBinding.clRoot.bottom.toFloat(), 0f)
        mBinding.clSearchType.visibility = View.VISIBLE
    }

    override fun doClick(view: View) {
        super.doClick(view)
        when (view.id) {
            // Setting empty text goes through afterTextChanged, which hides the clear icon and the
            // results.
            R.id.iv_clear_search_content -> {
                //清空搜索框
                mBinding.etSearch.setText("")
            }
            R.id.btn_search -> animateShowSearchType()
            // A tap on the page background closes an open perspective panel.
            R.id.all_page -> {
                //筛选类型
                if (mBinding.clSearchType.visibility != View.GONE) {
                    animateHideSearchType()
                }
            }
            R.id.tv_cancel -> finish()
            R.id.text_history_clear -> {
                //清除历史记录
                viewModel.clearSearchHistory()
            }
        }
    }

    override fun createViewModel(): SearchViewModel {
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun loadData() {
        // Fires only after a save that ends in onEmpty. Reading the name from the cache then picks
        // up the saved perspective. The keyword and hint are refreshed, the panel closes, and
        // other screens are told through a local broadcast whose action is the broadcast class
        // name.
        viewModel.perspectiveEvent.observe(this, {
            searchKeyword = viewModel.defaultPerspectiveName
            updateDefaultPerspective()
            //关闭切换视角
            animateHideSearchType()
            //发送视角变更广播
            val intent = Intent(ChangeUserDefaultPerspectiveBroadcast::class.java.name)
            broadcastManager.sendBroadcast(intent)
        })
        viewModel.searchResultLiveData.observe(this, {
            // An answer that comes after the field was cleared leaves the results hidden.
            if (mBinding.etSearch.text.isNullOrEmpty()) {
                return@observe
            }
            // setItems replaces the whole list with the latest answer.
            resultAdapter.setItems(it)
            animateShowResults()
        })
        viewModel.historyLiveData.observe(this, {
            // An empty list returns before setChecked(true), so that flag only turns true when
            // there is history to show.
            if (it.isEmpty()) {
                return@observe
            }
            mBinding.setChecked(true)
            historyAdapter.setItems(it)
        })
        // Runs after the repository has cleared the stored history. The flag is reset, and both
        // the list held in the LiveData and the adapter are emptied so neither shows stale rows.
        viewModel.clearHistoryEvent.observe(this, {
            mBinding.setChecked(false)
            (viewModel.historyLiveData.value as MutableList<UserSearchCarEntityDB>?)?.apply {
                this.clear()
            }
            historyAdapter.clear()
        })
        viewModel.loadSearchHistory()
    }

    override fun initView() {
        // Set first so every later visibility change animates.
        mBinding.clRoot.layoutTransition = layoutTransition
        initSearchInput()
        // Must be read before updateDefaultPerspective, which binds it as the keyword.
        searchKeyword = viewModel.defaultPerspectiveName
        updateDefaultPerspective()
        initSearchTypeList()
        initHistoryList()
        initResultList()
    }
}
