/*
 * Keeps device-level flags, counters and last-seen values in a private SharedPreferences file
 * named by DEVICE_PREFERENCE, and every write is saved synchronously with commit. The change
 * checks (year, month, day, hour and the two daily-date checks) all go through isNotSame, which
 * compares and records in one step, so calling a check also marks the value as seen. The
 * flexible-update interval is stored as two ints: setDAYS_FOR_FLEXIBLE_UPDATE advances them,
 * getDAYS_FOR_FLEXIBLE_UPDATE reads the second, and resumeDAYS_FOR_FLEXIBLE_UPDATE resets it.
 * isNeedGuide is the only method that opens a different file, named after its own key.
 */
package com.app.vieutopia.dataLayer.mPreference

import android.content.Context
import com.app.vieutopia.constants.ConfigurationConstants
import java.time.LocalDateTime
import java.util.UUID

object DevicePreference {
    private const val DEVICE_PREFERENCE = "DevicePreference"
    private const val DEVICE_ID = "deviceId"
    private const val IS_USER_FIRST_TIME_SET_NOTIFICATION = "isUserFirstTimeSetNotification"
    private const val IS_USER_FIRST_TIME_SET_FCM_NOTIFICATION = "isUserFirstTimeSetFcmNotification"
    private const val YEAR = "year"
    private const val MONTH = "month"
    private const val DAY = "day"
    private const val HOUR = "hour"
    private const val GENERATED_IMAGE_NUM = "generatedImageNum"
    private const val IS_USER_FIRST_TIME_SET_VIEUTOPIA_EVENTS_NOTIFICATION =
        "isUserFirstTimeSetVieutopiaEventsNotification"
    private const val DATE_FOR_DAILY_IMAGE = "date_for_daily_image"
    private const val DATE_FOR_IN_APP_UPDATE = "date_for_in_app_update"
    private const val DAYS_FOR_FLEXIBLE_UPDATE_F1 = "DAYS_FOR_FLEXIBLE_UPDATE_F1"
    private const val DAYS_FOR_FLEXIBLE_UPDATE_F2 = "DAYS_FOR_FLEXIBLE_UPDATE_F2"
    private const val IS_NEED_GUIDE = "isNeedGuide"
    private const val USER_INTERACTION_COUNT = "user_interaction_count"


    /**
     * Returns the stored id if there is one. Otherwise it builds prefix + "android_" + a random
     * UUID, saves it and returns it. A stored empty string counts as missing, so the id would be
     * generated again in that case.
     */
    fun getDeviceId(context: Context): String {
        var deviceId = ""
        var prefix = ""

        // The prefix only matters when the id is first generated, so changing GOOGLE_USER later
        // leaves an id that is already stored as it is.
        if (ConfigurationConstants.GOOGLE_USER) {
            prefix = ConfigurationConstants.GOOGLE_USER_PREFIX
        }

        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).apply {
            if (this.getString(DEVICE_ID, "") != "") {
                return this.getString(DEVICE_ID, "").toString()
            } else {
                deviceId = prefix + "android_" + UUID.randomUUID().toString()

                val editor = this.edit()
                editor.putString(DEVICE_ID, deviceId)
                editor.commit()
            }
        }
        return deviceId
    }

    /**
     * Reads true until setUserFirstTimeSetNotification stores false, and nothing in this object
     * sets it back to true.
     */
    fun isUserFirstTimeSetNotification(context: Context): Boolean {
        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE)
            .apply {
                return this.getBoolean(IS_USER_FIRST_TIME_SET_NOTIFICATION, true)
            }
    }

    fun setUserFirstTimeSetNotification(context: Context) {
        val editor = context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).edit()
        editor.putBoolean(IS_USER_FIRST_TIME_SET_NOTIFICATION, false)
        editor.commit()
    }

    // Stores the value and returns true when it is empty or differs from the stored one.
    fun isNotSame(context: Context, key: String, value: String): Boolean {
        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).apply {
            // Worked cases: stored "3" with value "3" returns false and writes nothing; value "4"
            // stores "4" and returns true; stored "" with value "" stores "" again and returns
            // true on every call.
            if (!value.equals(this.getString(key, "").toString())
                || this.getString(key, "").toString().equals("")
            ) {
                val editor = this.edit()
                editor.putString(key, value)
                editor.commit()

                return true
            } else {
                return false
            }
        }
    }

    /**
     * Year, month, day and hour each use their own key, so each check only compares its own part.
     * For example, day "5" recorded in one month and then day "5" in the next month makes
     * isNotSameDay return false.
     */
    fun isNotSameYear(context: Context, year: String): Boolean {
        return isNotSame(context, YEAR, year)
    }

    fun isNotSameMonth(context: Context, month: String): Boolean {
        return isNotSame(context, MONTH, month)
    }

    fun isNotSameDay(context: Context, day: String): Boolean {
        return isNotSame(context, DAY, day)
    }

    fun isNotSameHour(context: Context, hour: String): Boolean {
        return isNotSame(context, HOUR, hour)
    }

    /**
     * Reads the counter that increaseGeneratedImages keeps. It is false while the count is 0 or 1
     * and true from the second increment on.
     */
    fun hasGeneratedAtLeastTwoImages(context: Context): Boolean {
        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE)
            .apply { return (this.getInt(GENERATED_IMAGE_NUM, 0) >= 2) }
    }

    fun increaseGeneratedImages(context: Context) {
        var countGeneratedImage = 0

        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE)
            .apply {
                // The missing key reads as 0, so the first call stores 1.
                countGeneratedImage = this.getInt(GENERATED_IMAGE_NUM, 0)

                val editor = this.edit()
                editor.putInt(GENERATED_IMAGE_NUM, ++countGeneratedImage)
                editor.commit()
            }
    }

    fun isUserFirstTimeSetVieutopiaEventsNotification(context: Context): Boolean {
        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE)
            .apply {
                return this.getBoolean(IS_USER_FIRST_TIME_SET_VIEUTOPIA_EVENTS_NOTIFICATION, true)
            }
    }

    fun setUserFirstTimeSetVieutopiaEventsNotification(context: Context) {
        val editor = context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).edit()
        editor.putBoolean(IS_USER_FIRST_TIME_SET_VIEUTOPIA_EVENTS_NOTIFICATION, false)
        editor.commit()
    }

    /**
     * Returns only F2. Before any call to setDAYS_FOR_FLEXIBLE_UPDATE, or after a resume, this is
     * the minimum constant.
     */
    fun getDAYS_FOR_FLEXIBLE_UPDATE(context: Context): Int {
        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).apply {
            return this.getInt(
                DAYS_FOR_FLEXIBLE_UPDATE_F2,
                ConfigurationConstants.DAYS_FOR_FLEXIBLE_UPDATE_MINIMUM
            )
        }
    }

    // Advances the interval like a Fibonacci sequence: F1 <- F2, F2 <- F1 + F2.
    fun setDAYS_FOR_FLEXIBLE_UPDATE(context: Context) {
        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).apply {
            // F1 starts at 0 and F2 at the minimum m, so successive calls store (m, m), (m, 2m),
            // (2m, 3m), (3m, 5m), and the getter then returns m, m, 2m, 3m, 5m.
            val f1 = this.getInt(DAYS_FOR_FLEXIBLE_UPDATE_F1, 0)
            val f2 = this.getInt(
                DAYS_FOR_FLEXIBLE_UPDATE_F2,
                ConfigurationConstants.DAYS_FOR_FLEXIBLE_UPDATE_MINIMUM
            )

            val editor = this.edit()
            editor.putInt(DAYS_FOR_FLEXIBLE_UPDATE_F1, f2)
            editor.putInt(DAYS_FOR_FLEXIBLE_UPDATE_F2, f1 + f2)
            editor.commit()
        }
    }

    /**
     * Only F2 is reset; F1 keeps its last value. For example, with F1 = 3m, a resume and then one
     * set store F1 = m and F2 = 4m.
     */
    fun resumeDAYS_FOR_FLEXIBLE_UPDATE(context: Context) {
        val editor = context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).edit()
        editor.putInt(
            DAYS_FOR_FLEXIBLE_UPDATE_F2,
            ConfigurationConstants.DAYS_FOR_FLEXIBLE_UPDATE_MINIMUM
        )
        editor.commit()
    }

    /**
     * Compares the stored date with today's LocalDate text without writing anything, so it can be
     * asked any number of times. It shares its key with isFirstTimeOpenDailyImageToday, which is
     * the variant that records the date. The date comes from the system default time zone.
     */
    fun isFirstTimeOpenDailyImageTodayReadOnly(context: Context): Boolean {
        val current = LocalDateTime.now()
        val currentDate = current.toLocalDate().toString()
        var firstTimeOpenDailyImageToday = true

        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).apply {

            val dailyDate = this.getString(DATE_FOR_DAILY_IMAGE, "").toString()

            firstTimeOpenDailyImageToday = !dailyDate.equals(currentDate)
        }

        return firstTimeOpenDailyImageToday
    }

    /**
     * Stores today's date, so only the first call of each day returns true. Later calls of this
     * method and of the read-only variant return false until the date changes.
     */
    fun isFirstTimeOpenDailyImageToday(context: Context): Boolean {
        val current = LocalDateTime.now()
        val dailyImageCurrentDate = current.toLocalDate().toString()

        return isNotSame(context, DATE_FOR_DAILY_IMAGE, dailyImageCurrentDate)
    }

    /**
     * Follows the same pattern as the daily-image check but uses its own key, so the update check
     * and the image check do not affect each other.
     */
    fun isFirstTimeCheckInAppUpdateToday(context: Context): Boolean {
        val current = LocalDateTime.now()
        val appUpdateCurrentDate = current.toLocalDate().toString()

        return isNotSame(context, DATE_FOR_IN_APP_UPDATE, appUpdateCurrentDate)
    }

    fun isNeedGuide(context: Context): Boolean {
        // Opens a file named by IS_NEED_GUIDE rather than DEVICE_PREFERENCE. It returns true once,
        // stores false at the same time, and returns false from then on.
        context.getSharedPreferences(IS_NEED_GUIDE, Context.MODE_PRIVATE).apply {
            val value = this.getBoolean(IS_NEED_GUIDE, true)
            if (value) {
                val editor = this.edit()
                editor.putBoolean(IS_NEED_GUIDE, false)
                editor.commit()
                return value
            } else {
                return value
            }
        }
    }

    fun increaseUserInteractionCount(context: Context) {
        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).apply {
            // The count starts from 0 when the key is missing and grows by one per call.
            val value = this.getInt(USER_INTERACTION_COUNT, 0)
            val editor = this.edit()
            editor.putInt(USER_INTERACTION_COUNT, value + 1)
            editor.commit()
        }
    }

    /**
     * Zero until increaseUserInteractionCount has been called.
     */
    fun getUserInteractionCount(context: Context): Int {
        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).apply {
            return this.getInt(USER_INTERACTION_COUNT, 0)
        }
    }

    /**
     * The activity name itself is used as the boolean key in the shared file. The first call for
     * each name returns true and stores false, and later calls return false.
     */
    fun isFirstTimeOpenThisVieutopiaActivity(
        context: Context,
        vieutopiaActivityName: String
    ): Boolean {
        context.getSharedPreferences(DEVICE_PREFERENCE, Context.MODE_PRIVATE).apply {
            val value = this.getBoolean(vieutopiaActivityName, true)
            if (value) {
                val editor = this.edit()
                editor.putBoolean(vieutopiaActivityName, false)
                editor.commit()
                return value
            } else {
                return value
            }
        }
    }


}
