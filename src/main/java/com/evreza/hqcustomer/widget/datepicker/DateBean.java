package com.evreza.hqcustomer.widget.datepicker;

import java.util.Date;

/**
 * One day picked in a CalendarList, at midnight local time.
 */
public class DateBean {

    private final long time;

    public DateBean(Date date) {
        this.time = date.getTime();
    }

    /**
     * Returns a new Date each time, so callers cannot change this day.
     */
    public Date getDate() {
        return new Date(time);
    }
}
