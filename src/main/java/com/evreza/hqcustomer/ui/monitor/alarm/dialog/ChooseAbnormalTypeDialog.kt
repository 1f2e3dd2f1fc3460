/*
 * Shows a full-screen grid dialog, anchored at the bottom, in three columns, from which the user
 * picks one abnormal type. The caller sets types and onItemSelected before showing, and
 * onViewCreated loads types into the adapter. A tap goes to clickItem, which moves the select flag
 * to the tapped item and records it in selectedType. Confirm passes that item to onItemSelected
 * and then closes.
 */
package com.evreza.hqcustomer.ui.monitor.alarm.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.evreza.baselib.adapter.SimpleAdapter
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.data.entity.alarm.ChooseAbnormalTypeEntity
import com.evreza.hqcustomer.binding.RecyclerViewBinding

class ChooseAbnormalTypeDialog : DialogFragment(), View.OnClickListener {

    /**
     * Read when the view is created; if it is null the grid stays empty. The select flags on these
     * entities are changed in place.
     */
    var types: List<ChooseAbnormalTypeEntity>? = null
    var onItemSelected: ((item: ChooseAbnormalTypeEntity) -> Unit)? = null

    /**
     * Only a tap in this dialog sets it, so a type already flagged when types was passed in is not
     * reported, even if tapped, because clickItem returns early for it.
     */
    private var selectedType: ChooseAbnormalTypeEntity? = null
    private lateinit var mBinding: RecyclerViewBinding

    private val adapter by lazy {
        SimpleAdapter<ChooseAbnormalTypeEntity>(
            requireContext(),
            R.layout.item_choose_abnormal_type
        ) { item, position ->
            clickItem(item, position)
        }
    }

    /**
     * Clears the first selected entity found and stops, so at most one is cleared, then selects
     * the tapped one. Tapping the item that is already selected returns without a refresh.
     */
    private fun clickItem(item: ChooseAbnormalTypeEntity, position: Int) {
        val it = adapter.items.iterator()
        while (it.hasNext()) {
            val entity = it.next()
            if (entity.select) {
                if (entity != item) {
                    entity.select = false
                } else {
                    // 避免和上次已选的一样，重复点击
                    return
                }
                break
            }
        }
        item.select = true
        adapter.notifyDataSetChanged()
        selectedType = item
    }

    override fun getTheme(): Int {
        return R.style.DialogFragmentTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = requireDialog().window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            window.setWindowAnimations(R.style.DialogWindowAnim)
            window.attributes = layoutParams
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_close -> dismiss()
            // The dialog closes even when nothing was picked, and then onItemSelected is not
            // called.
            R.id.btn_confirm -> {
                selectedType?.let {
                    onItemSelected?.invoke(it)
                }
                dismiss()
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
            R.layout.dialog_abnormal_type,
            container,
            false
        )
        mBinding.clickListener = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.adapter = adapter
        types?.let {
            adapter.items = it
        }
    }

}
