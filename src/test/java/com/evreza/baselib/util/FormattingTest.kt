/*
 * Checks the text formatting helpers on edge values. For TimeUtils.formatSeconds the cases are
 * under a minute, exact hours and leftover seconds. For NumberUtils the cases are half-up rounding
 * and input that is not a number.
 */
package com.evreza.baselib.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The number and duration texts that the statistics and alarm screens show. */
class FormattingTest {
    @Test
    fun durationsCountWholeHoursAndMinutes() {
        // Under 60 seconds the text has a space and no minutes. From 60 on, minutes appear, and
        // leftover seconds are dropped, so 3725 shows 2 minutes.
        assertEquals("0 小时", TimeUtils.formatSeconds(59))
        assertEquals("0小时1分", TimeUtils.formatSeconds(60))
        assertEquals("1小时0分", TimeUtils.formatSeconds(3600))
        assertEquals("1小时1分", TimeUtils.formatSeconds(3660))
        assertEquals("1小时2分", TimeUtils.formatSeconds(3725))
    }

    @Test
    fun decimalsRoundHalfUpToOnePlace() {
        assertEquals("0.2", NumberUtils.formatDouble(0.15))
        assertEquals("2.0", NumberUtils.formatDouble(2.0))
        // Empty or non-numeric text formats as "0.0" rather than throwing.
        assertEquals("0.0", NumberUtils.formatString(""))
        assertEquals("0.0", NumberUtils.formatString("abc"))
        assertEquals("12.3", NumberUtils.formatString("12.345"))
    }
}
