/*
 * Shows a full-screen dialog, anchored at the bottom, where the user ticks cars from the cached
 * car list, searches them by text and confirms a selection. Each car's isSelectWithUser flag in
 * allCars holds the selection. selectedCount and the binding's checked and count fields mirror
 * that flag for the header. Typing sends the text to filterCars, which swaps the adapter's items
 * to filteredCars, and clearing the text puts allCars back. On confirm, all ticked cars in allCars
 * go to onConfirm, not just the visible ones, and the dialog closes.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.baselib.net.ThreadSchedulerTransformer
import com.evreza.baselib.util.ToastUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.cache.UserCarListCache
import com.evreza.hqcustomer.data.cache.UserDefaultPerspectiveCache
import com.evreza.hqcustomer.data.entity.CarItemEntity
import com.evreza.hqcustomer.binding.EditSearchBinding
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CarSelectDialog : DialogFragment(), View.OnClickListener {

    /**
     * Read lazily on first use, so the cache contents at that moment are what the dialog lists;
     * selection flags are set directly on these entity objects.
     */
    private val allCars: List<CarItemEntity> by lazy { UserCarListCache.cache }
    /**
     * One reused list that holds the latest filter result and is handed to the adapter; it is
     * cleared and refilled for each search.
     */
    private val filteredCars = ArrayList<CarItemEntity>()
    /**
     * Number of ticked cars shown in the header; clickItem, selectAll and updateCounts keep it in
     * step with the flags.
     */
    private var selectedCount = 0
    /**
     * Subscription of the running filter, disposed when a newer search starts or the text is
     * cleared, so an older result cannot replace the list.
     */
    private var filterDisposable: Disposable? = null

    /**
     * Set by the caller before showing; it receives the ticked cars only when confirm is pressed
     * with at least one selected.
     */
    var onConfirm: ((list: List<CarItemEntity>) -> Unit)? = null

    private lateinit var mBinding: EditSearchBinding

    /**
     * Built on first access because requireContext needs the fragment to be attached; each row tap
     * goes to clickItem with its position.
     */
    private val adapter by lazy {
        SimpleAdapter<CarItemEntity>(
            requireContext(),
            R.layout.item_choose_car
        ) { item, position ->
            clickItem(item, position)
        }
    }

    /**
     * Matches keyword as a case-insensitive substring of showCarInfo, so "ab" matches "XAB12" but
     * not "A-B". Cars with empty showCarInfo never match, and an empty keyword emits the whole
     * list.
     */
    private fun filterCars(keyword: String) {
        Observable.create(object : ObservableOnSubscribe<List<CarItemEntity>> {
            override fun subscribe(emitter: ObservableEmitter<List<CarItemEntity>>) {
                val result = ArrayList<CarItemEntity>()
                if (TextUtils.isEmpty(keyword)) {
                    emitter.onNext(allCars)
                } else {
                    allCars.forEach {
                        val showInfo = it.showCarInfo
                        if (!TextUtils.isEmpty(showInfo)) {
                            if (showInfo.contains(keyword, true)) {
                                result.add(it)
                            }
                        }

                    }
                    emitter.onNext(result)
                }
                emitter.onComplete()
            }
        }).compose(ThreadSchedulerTransformer.create())
            .subscribe(object : Observer<List<CarItemEntity>> {
                // Values from onNext are copied into filteredCars; the adapter is updated only on
                // completion, with filteredCars.
                override fun onComplete() {
                    adapter.items = filteredCars
                }

                override fun onNext(t: List<CarItemEntity>) {
                    filteredCars.clear()
                    filteredCars.addAll(t)
                }

                override fun onError(e: Throwable) {
                    Log.e("CarSelectDialog", "filterCars failed", e)
                }

                // Disposing the earlier subscription here means only the result for the latest
                // keyword reaches filteredCars and the adapter.
                override fun onSubscribe(d: Disposable) {
                    filterDisposable?.dispose()
                    filterDisposable = d
                }

            })
    }

    /**
     * 全选或全不选
     */
    private fun selectAll(checked: Boolean) {
        // Flags every car, including those hidden by the current search, so the count becomes
        // either allCars.size or zero.
        allCars.forEach {
            it.isSelectWithUser = checked
        }
        adapter.notifyDataSetChanged()
        if (checked) {
            selectedCount = allCars.size
            mBinding.setChecked(true)
        } else {
            selectedCount = 0
            mBinding.checked = false
        }
        mBinding.count = selectedCount
    }

    /**
     * Recounts from the flags rather than trusting selectedCount, so the header matches flags
     * already set on the cached entities. With no cars, checked becomes true because 0 equals 0.
     */
    private fun updateCounts() {
        selectedCount = 0
        allCars.forEach {
            if (it.isSelectWithUser) {
                selectedCount += 1
            }
        }
        mBinding.checked = selectedCount == allCars.size
        mBinding.count = selectedCount
    }

    /**
     * Walks allCars rather than the filtered list, so selected cars hidden by a search are still
     * returned.
     */
    private fun getSelectedCars(): List<CarItemEntity> {
        val list = ArrayList<CarItemEntity>()
        allCars.forEach {
            if (it.isSelectWithUser) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * 切换选中状态
     */
    private fun clickItem(
        item: CarItemEntity,
        position: Int
    ) {
        // The flag is flipped first, then the count moves by one toward the new state; checked
        // becomes true only when every car is ticked, e.g. 5 of 5.
        item.isSelectWithUser = !item.isSelectWithUser
        adapter.notifyLoadFinished(position)
        if (item.isSelectWithUser) {
            selectedCount += 1
        } else {
            selectedCount -= 1
        }
        mBinding.count = selectedCount
        mBinding.checked = selectedCount == allCars.size

    }

    override fun getTheme(): Int {
        return R.style.DialogFragmentTheme
    }

    /**
     * Window attributes are set here, once the dialog exists, to fill the screen and sit at the
     * bottom; ADJUST_NOTHING keeps the soft keyboard from resizing or panning the dialog.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = requireDialog().window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            window.setWindowAnimations(R.style.DialogWindowAnim)
            window.attributes = layoutParams
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_close -> {
                dismiss()
            }
            R.id.btn_confirm -> {
                // 确认
                val selected = getSelectedCars()
                // The dialog stays open with a hint when nothing is ticked, so onConfirm never
                // receives an empty list.
                if (selected.isEmpty()) {
                    ToastUtils.showShortRes(R.string.hint_select_at_least)
                    return
                }
                onConfirm?.invoke(selected)
                dismiss()
            }
            R.id.check_all -> {
                // 全部复选
                selectAll(!(mBinding.checked ?: false))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_choose_car,
            container,
            false
        )
        mBinding.clickListener = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cache = UserDefaultPerspectiveCache.getInstance()
        mBinding.keyword = cache.getHintWithPerspectiveOrPlate()
        // Counting before the list is bound makes the header right on first display; the adapter
        // then starts with every car.
        updateCounts()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        adapter.items = allCars
        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text starts a new filter. On empty text the pending filter is
                // disposed before allCars is restored, so a late result cannot overwrite the full
                // list.
                if (s != null && !TextUtils.isEmpty(s)) {
                    filterCars(s.toString())
                } else {
                    filterDisposable?.dispose()
                    adapter.items = allCars
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

}
