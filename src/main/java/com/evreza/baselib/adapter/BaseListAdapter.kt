package com.evreza.baselib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.R
import com.evreza.baselib.widget.MyXRecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * 一个带footer的基础适配器
 * 1. 适合于 [XRecyclerView]
 * 2. 空数据时展示通用 footer
 * 3. 默认的 item 的子 view click 事件，直接在 view 的 root view 上处理
 * 4. 支持创建不同类型的 view
 *
 * @param context
 * @param recyclerView [XRecyclerView]
 * @constructor
 */
abstract class BaseListAdapter<T, VH : BaseViewHolder<T>> @JvmOverloads constructor(
    protected val context: Context,
    private val recyclerView: XRecyclerView? = null,
    private var emptyView: View? = null
) :
    RecyclerView.Adapter<BaseViewHolder<T>>() {

    /**
     * Every read and write goes through getItems(), so a subclass that overrides it supplies the
     * list used for counts, binding and updates.
     */
    private val itemList: MutableList<T> = mutableListOf()
    private var showEmpty = true // 是否显示空 footer
    private var extraValue: Int? = null

    abstract fun getItemLayoutId(viewType: Int): Int

    abstract fun createViewHolder(binding: ViewDataBinding): VH

    /**
     * With no empty view passed in, a default one is inflated without a parent, so it has no
     * layout params until it is attached.
     */
    init {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context)
                .inflate(R.layout.view_no_data, null, false)
        }
        initialize()
    }

    /**
     * The primary constructor and init have already run here, so showEmpty is only overwritten
     * afterwards.
     */
    constructor(context: Context, showEmpty: Boolean) : this(context) {
        this.showEmpty = showEmpty
    }

    private fun initialize() {

    }

    /**
     * clear all items and then notify
     */
    open fun clear() {
        getItems().clear()
        this.notifyDataSetChanged()
    }

    /**
     * 获取当前条目类型
     *
     * @param position
     * @return 此处的类型为计算后的类型
     */
    override fun getItemViewType(position: Int): Int {
        // With no items and the empty footer on, the single position gets the EMPTY_FOOTER type;
        // otherwise the default type 0 from the superclass is used.
        return if (getItems().isEmpty() && isShowEmpty()) {
            EMPTY_FOOTER //特殊的，给空footer一个固定的类型
        } else {
            super.getItemViewType(position)
        }
    }

    val dataCount: Int
        get() = getItems().size

    open fun getItems() = this.itemList

    /**
     * The same list as getItems and setItems, for callers that read and assign it as a property.
     */
    var items: List<T>
        @JvmName("itemsProperty") get() = getItems()
        @JvmName("itemsProperty") set(arr) = setItems(arr)

    open fun getItem(idx: Int) = getItems().getOrNull(idx)

    fun getRecyclerView() = this.recyclerView

    protected fun isShowEmptyAllowed() = this.showEmpty

    private fun isShowEmpty(): Boolean {
        return showEmpty
    }

    override fun onAttachedToRecyclerView(mRecyclerView: RecyclerView) {
        // 不处理header footer的情况
        if (mRecyclerView is MyXRecyclerView) {
            return
        }
        super.onAttachedToRecyclerView(mRecyclerView)
        val layoutManager = mRecyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The empty footer spans the full row when there is no data and showEmpty is true;
            // otherwise each item takes one span.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItems().isEmpty() && isShowEmpty()) layoutManager.spanCount else 1
                }
            }
        }
    }

    /**
     * 根据 [viewType] 创建 [BaseViewHolder]
     *
     * @param parent
     * @param viewType
     * @return [BaseViewHolder] 对应的 holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return if (viewType == EMPTY_FOOTER) {
            // One emptyView instance backs every empty holder. DataBindingUtil.bind returns null
            // for a layout without data binding, and the !! then throws.
            if (emptyView == null) {
                emptyView = LayoutInflater.from(context).inflate(R.layout.view_no_data, null, false)
            }
            // 此处特殊情况，在无数据时，展示通用 empty body
            val binding = DataBindingUtil.bind<ViewDataBinding>(emptyView!!)!!
            return EmptyViewHolder(binding, binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                this.getItemLayoutId(viewType),
                parent,
                false
            )
            createViewHolder(binding)
        }
    }

    /**
     * 将 [T] 中的数据，通过 [BaseViewHolder] 绑定到对应 view
     *
     * @param holder     [BaseViewHolder]
     * @param position   当前位置
     */
    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // AdapterView throws if setOnClickListener is called on it, so such roots get no row
        // click.
        val itemView = holder.itemView
        if (itemView !is AdapterView<*>) {
            itemView.setOnClickListener(ItemClickListener(holder))
        }
        // Set before bind, because bind and doClick read this position.
        holder.bindingPosition = position
        // When extraValue is null the holder keeps whatever tag it had before, including one from
        // an earlier bind.
        this.extraValue?.let {
            holder.tag = it
        }
        // The empty footer position has no item, so getItem returns null and bind is skipped.
        this.getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * @return 1 (empty footer) when there is no data and the empty footer is shown, otherwise the number of data.
     */
    override fun getItemCount(): Int {
        // For example, 0 items with showEmpty gives 1; 3 items gives 3; 0 items without showEmpty
        // gives 0.
        return if (getItems().isEmpty() && isShowEmpty()) {
            1
        } else getItems().size
    }

    open fun addItems(pos: Int, list: List<T>?) {
        // A null list throws here, and pos must lie in 0..size or addAll throws.
        getItems().addAll(pos, list!!)
        this.notifyDataSetChanged()
    }

    open fun appendItems(list: List<T>?) {
        // New items go after the current last item. begin passed below is their start position.
        val begin = dataCount
        getItems().addAll(begin, list!!)
        // isRecyclerViewAbsent itself notifies when there is no recycler view.
        if (!isRecyclerViewAbsent()) {
            getRecyclerView()?.notifyItemInserted(list, begin)
        } else {
            this.notifyDataSetChanged()
        }
    }

    /**
     * set all items and then notify
     *
     * @param arr
     */
    fun setItems(arr: List<T>) {
        // Replaces the contents in place, so the list reference returned by getItems stays the
        // same.
        getItems().clear()
        getItems().addAll(arr)
        this.notifyDataSetChanged()
    }

    protected fun setShowEmpty(showEmpty: Boolean) {
        this.showEmpty = showEmpty
    }

    /**
     * Not a pure check: when there is no recycler view it also calls notifyDataSetChanged.
     */
    open fun isRecyclerViewAbsent(): Boolean {
        if (recyclerView == null) {
            this.notifyDataSetChanged()
            return true
        }
        return false
    }

    open fun notifyLoadFinished(total: Int) {
        if (isRecyclerViewAbsent()) return

        getRecyclerView()?.notifyItemChanged(total)
    }

    private val observerLazy = lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (isShowEmptyAllowed()) {
                    if (getItems().isEmpty() && emptyView != null) {
                        showEmpty = true
                        notifyItemRangeChanged(0, itemCount)
                    } else {
                        showEmpty = false
                    }
                }
            }
        }
    }

    //item点击时间处理类，主要是将点击传给data.click()方法来处理
    private class ItemClickListener<T> constructor(private val holder: BaseViewHolder<T>) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            view?.let {
                holder.doClick(it)
            }
        }
    }

    /**
     * Holder for the empty footer; onBindViewHolder finds no item at its position, so bind is not
     * called on it.
     */
    class EmptyViewHolder<T>(view: ViewDataBinding, binding: ViewDataBinding) : BaseViewHolder<T>(binding)

    companion object {
        /**
         * Negative sentinel kept apart from the default view type 0.
         */
        private const val EMPTY_FOOTER = -100000
    }
}
