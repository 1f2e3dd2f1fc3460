/*
 * Adapter with one layout: every view type inflates layoutId and gets a plain BaseViewHolder. A
 * click on a row calls itemClickListener with that row's item and position. The empty footer is
 * off unless the four-argument constructor passes showEmpty true.
 */
package com.evreza.baselib.adapter

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

class SimpleAdapter<T>(
    context: Context,
    @LayoutRes private val layoutId: Int,
    private val itemClickListener: ((t: T, position: Int) -> Unit)?
) : BaseListAdapter<T, BaseViewHolder<T>>(context) {

    init {
        // Runs after the base init, so the empty footer is hidden by default; the secondary
        // constructor runs after this and may turn it back on.
        setShowEmpty(false)
    }

    constructor(
        context: Context,
        @LayoutRes layoutId: Int,
        itemClickListener: ((t: T, position: Int) -> Unit)?,
        showEmpty: Boolean
    ) : this(context, layoutId, itemClickListener) {
        setShowEmpty(showEmpty)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return layoutId
    }

    override fun createViewHolder(binding: ViewDataBinding): BaseViewHolder<T> {
        return object : BaseViewHolder<T>(binding) {
            override fun bind(data: T) {
                super.bind(data)
            }

            override fun doClick(view: View) {
                super.doClick(view)
                // bindingPosition is the position from the last bind. getItem returns null for an
                // index out of range, so no call is made then, and a null listener makes this a
                // no-op.
                getItem(bindingPosition)?.let {
                    itemClickListener?.invoke(it, bindingPosition)
                }
            }
        }
    }
}
