/*
 * A RecyclerView of twelve month blocks that builds its own adapter and view holders, so it needs
 * no layout XML. Each bind computes its month from the current clock and the row position. The
 * cells are drawn from the shared startDate and endDate. A tap on a day goes through onDayClick,
 * which updates those two fields, redraws every month and then reports the pair to the listener.
 */
package com.evreza.hqcustomer.widget.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar for picking a date range: the last twelve months one below the other, the current
 * month last and shown first. The first tap picks the start day, a tap on the same or a later day
 * the end day, and any further tap starts a new range. Days after today cannot be picked. With
 * onlyStartTime every tap picks a new start day and the end stays null.
 */
public class CalendarList extends RecyclerView {

    /**
     * This must agree with the offset in onBindViewHolder and with the initial scroll position,
     * both of which derive from it.
     */
    private static final int MONTH_COUNT = 12;
    /**
     * Sunday comes first so that the column order matches firstCell in bind, where a Sunday gives
     * offset 0.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_IN_RANGE = Color.parseColor("#DCEBFB");

    /**
     * This is midnight on the day the view was built. It is never refreshed, so a view kept open
     * past midnight still blocks the new day as a future date.
     */
    private final Date today;
    private DateBean startDate;
    private DateBean endDate;
    private boolean onlyStartTime;
    private OnDateSelected onDateSelected;

    public CalendarList(@NonNull Context context) {
        this(context, null);
    }

    public CalendarList(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        today = dayOf(Calendar.getInstance()).getDate();
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MonthAdapter());
        // The last position is the current month, so the list opens on it and older months lie
        // above.
        scrollToPosition(MONTH_COUNT - 1);
    }

    /**
     * Drops a picked end day when switched on.
     */
    public void setOnlyStartTime(boolean onlyStartTime) {
        this.onlyStartTime = onlyStartTime;
        // The range is redrawn only when there was an end day to drop.
        if (onlyStartTime && endDate != null) {
            endDate = null;
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    private void onDayClick(DateBean day) {
        // A tap starts a new range in four cases: in start-only mode, when nothing is picked yet,
        // when a range is already complete, or when the tap lands before the start day. For
        // example, with the start on the 10th, a tap on the 5th moves the start to the 5th, while
        // a tap on the 10th or the 12th sets the end day. A tap on the start day itself gives a
        // one-day range.
        if (onlyStartTime || startDate == null || endDate != null
                || day.getDate().before(startDate.getDate())) {
            startDate = day;
            endDate = null;
        } else {
            endDate = day;
        }
        // A full redraw is needed because both the old and the new range can span any number of
        // month rows.
        getAdapter().notifyDataSetChanged();
        if (onDateSelected != null) {
            onDateSelected.onSelected(startDate, endDate);
        }
    }

    /**
     * Because the result is cut to midnight on a clone, the caller's Calendar is left unchanged.
     * It also means equals in isDay and the before and after checks compare whole days only.
     */
    private static DateBean dayOf(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return new DateBean(day.getTime());
    }

    /**
     * Position 0 is the month eleven months back, the last position the current month.
     */
    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            // The month is moved to its first day before it is shifted. Calendar.add then never
            // has to clamp a day such as the 31st, and bind can read the weekday of day 1 from it.
            // Position 11 adds 0 months, and position 0 adds -11.
            Calendar month = Calendar.getInstance();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, position - MONTH_COUNT + 1);
            holder.bind(month);
        }

        @Override
        public int getItemCount() {
            return MONTH_COUNT;
        }
    }

    /**
     * A month title, the week day names and six weeks of day cells, Sunday first.
     */
    private class MonthHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        /**
         * 42 cells make six rows of seven. The longest layout needed is a 31-day month starting on
         * Saturday, which takes 6 leading blanks plus 31 days, so 37 cells.
         */
        private final TextView[] dayViews = new TextView[42];

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            titleView = cell(context);
            titleView.setTextSize(15);
            root.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
            LinearLayout weekRow = row(root);
            for (String weekDay : WEEK_DAYS) {
                TextView weekDayView = cell(context);
                weekDayView.setText(weekDay);
                weekDayView.setTextColor(COLOR_DISABLED);
                weekRow.addView(weekDayView, new LinearLayout.LayoutParams(0, dp(32), 1));
            }
            // A new week row starts at every seventh cell. The cells in between go into the last
            // child added, which is that row.
            for (int i = 0; i < dayViews.length; i++) {
                LinearLayout week = i % 7 == 0
                        ? row(root) : (LinearLayout) root.getChildAt(root.getChildCount() - 1);
                dayViews[i] = cell(context);
                week.addView(dayViews[i], new LinearLayout.LayoutParams(0, dp(40), 1));
            }
        }

        void bind(Calendar month) {
            titleView.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            // DAY_OF_WEEK counts Sunday as 1, so this gives 0 to 6 blank cells before day 1. For a
            // month starting on Wednesday (4), it gives 3, and cell 3 shows "1".
            int firstCell = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int dayCount = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 0; i < dayViews.length; i++) {
                TextView dayView = dayViews[i];
                int dayOfMonth = i - firstCell + 1;
                // Cells outside the month are cleared fully, because holders are reused and may
                // still show another month's day or listener.
                if (dayOfMonth < 1 || dayOfMonth > dayCount) {
                    dayView.setText("");
                    dayView.setBackgroundColor(Color.TRANSPARENT);
                    dayView.setOnClickListener(null);
                    dayView.setClickable(false);
                    continue;
                }
                Calendar dayCalendar = (Calendar) month.clone();
                dayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateBean day = dayOf(dayCalendar);
                Date date = day.getDate();
                boolean selected = isDay(startDate, date) || isDay(endDate, date);
                // The range test is strict, so the start and end days themselves get the selected
                // color, not the in-range color.
                boolean inRange = startDate != null && endDate != null
                        && date.after(startDate.getDate()) && date.before(endDate.getDate());
                dayView.setText(String.valueOf(dayOfMonth));
                dayView.setBackgroundColor(
                        selected ? COLOR_SELECTED : inRange ? COLOR_IN_RANGE : Color.TRANSPARENT);
                // Today itself stays pickable, because only days strictly after midnight today are
                // disabled.
                if (date.after(today)) {
                    dayView.setTextColor(COLOR_DISABLED);
                    dayView.setOnClickListener(null);
                    dayView.setClickable(false);
                } else {
                    dayView.setTextColor(selected ? Color.WHITE : COLOR_TEXT);
                    // Android's setOnClickListener also makes the view clickable again. This
                    // undoes setClickable(false) left over from an earlier bind of the same cell.
                    dayView.setOnClickListener(v -> onDayClick(day));
                }
            }
        }

        private boolean isDay(DateBean bean, Date date) {
            return bean != null && bean.getDate().equals(date);
        }

        private LinearLayout row(LinearLayout root) {
            LinearLayout row = new LinearLayout(root.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }

        private TextView cell(Context context) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(COLOR_TEXT);
            return cell;
        }

        private int dp(int value) {
            // This rounds to the nearest pixel. For example, 40 dp at density 2.75 gives 110 +
            // 0.5, which truncates to 110.
            return (int) (value * itemView.getResources().getDisplayMetrics().density + 0.5f);
        }
    }

    public interface OnDateSelected {
        /**
         * end is null until a second day is picked, and always with onlyStartTime.
         */
        void onSelected(DateBean start, DateBean end);
    }
}
