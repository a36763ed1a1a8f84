package com.app.vieutopia.utils

import java.time.DayOfWeek
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/**
 * Labels of the image-of-the-day page, from the strings of LocalDateTime's parts: "7", "DECEMBER"
 * and "THURSDAY" give "07", "12" and "Thursday".
 */
object TimeUtils {
    fun getDay(day: String): String {
        return day.padStart(2, '0')
    }

    fun getMonth(month: String): String {
        return Month.valueOf(month).value.toString().padStart(2, '0')
    }

    fun getDayOfWeek(dayOfWeek: String): String {
        return DayOfWeek.valueOf(dayOfWeek).getDisplayName(TextStyle.FULL, Locale.getDefault())
    }
}
