/*
 * Shows a full-screen calendar dialog, anchored at the bottom, for choosing a start date and
 * optionally an end date. The embedded CalendarList reports each change through OnDateSelected,
 * which stores both dates here. Confirm hands them to onRangeSelected and will not close without a
 * start date. onlyStartTime is passed to the calendar when the view is created, so it must be set
 * before showing.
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
import com.evreza.baselib.util.ToastUtils
import com.evreza.hqcustomer.R
import com.evreza.hqcustomer.binding.CalendarDialogBinding
import com.evreza.hqcustomer.widget.datepicker.CalendarList
import com.evreza.hqcustomer.widget.datepicker.DateBean
import java.util.Date

class DateRangeDialog : DialogFragment(), View.OnClickListener {

    private lateinit var mBinding: CalendarDialogBinding

    /**
     * Both fields are replaced on every calendar callback, so a null from the calendar clears an
     * earlier pick.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null

    var onlyStartTime: Boolean = false
    /**
     * The end date may be null whenever the calendar last reported no end.
     */
    var onRangeSelected: ((startTime: Date, endTime: Date?) -> Unit)? = null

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
            R.id.btn_confirm -> {
                val startTime = startDate
                // With no start date a hint is shown and the dialog stays open; a missing end date
                // is accepted.
                if (startTime == null) {
                    ToastUtils.showShortRes(R.string.hint_choose_time)
                    return
                }
                onRangeSelected?.invoke(startTime, endDate)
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
            R.layout.dialog_choose_date,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.clickListener = this
        // Applied once here, so changing onlyStartTime after the view exists has no effect on the
        // calendar.
        mBinding.calendarList.setOnlyStartTime(onlyStartTime)
        mBinding.calendarList.setOnDateSelected(object : CalendarList.OnDateSelected {
            override fun onSelected(
                startDate: DateBean?,
                endDate: DateBean?
            ) {
                // getDate is called only on a non-null bean; a null bean leaves the matching field
                // null.
                this@DateRangeDialog.startDate = startDate?.getDate()
                this@DateRangeDialog.endDate = endDate?.getDate()
            }

        })
    }

}
