/*
 * Base holder that pushes the row position, tag, item and a click listener into the data binding's
 * variables. The list adapter sets bindingPosition and tag just before calling bind, and clicks
 * from the layout reach doClick.
 */
package com.evreza.baselib.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evreza.baselib.BindingVariables

/**
 * 基础的 view holder
 */
abstract class BaseViewHolder<T>(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by the list adapter on every bind, before bind runs; stays 0 until the first bind.
     */
    var bindingPosition: Int = 0

    var tag: Int = 0

    open fun bind(item: T) {
        binding.setVariable(BindingVariables.position, bindingPosition)
        binding.setVariable(BindingVariables.tag, tag)
        binding.setVariable(this.getDataId(), item)
        binding.setVariable(
            this.getClickId(),
            View.OnClickListener { view: View? ->
                view?.let {
                    doClick(it)
                }
            })
        // Applies the variables now so the row shows the new item at once instead of on the next
        // frame.
        binding.executePendingBindings()
    }

    open fun doClick(view: View) {
    }

    private fun getDataId(): Int {
        return BindingVariables.item
    }

    private fun getClickId(): Int {
        return BindingVariables.click
    }
}
