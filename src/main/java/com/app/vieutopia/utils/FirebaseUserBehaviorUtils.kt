/*
 * Records user actions as Firebase Analytics events through one shared object, with one method per
 * tracked action. Each method builds an event name and logs it with a single parameter under the
 * VALUE key. Most names are fixed constants, while some append runtime text such as a style, error
 * or activity name. openApp also asks DevicePreference whether the current year, month, day and
 * hour have already been seen. It logs a period event only for those that DevicePreference reports
 * as new. Every method sends through the one firebaseAnalytics instance.
 */
package com.app.vieutopia.utils

import android.content.Context

import com.app.vieutopia.constants.FirebaseAnalyticsConstants
import com.app.vieutopia.dataLayer.mPreference.DevicePreference
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

import java.time.LocalDateTime

object FirebaseUserBehaviorUtils {

    /**
     * Public and mutable, so other code can replace the instance, and every method logs through
     * whatever it holds at call time.
     */
    var firebaseAnalytics: FirebaseAnalytics

    /**
     * Runs once, on the first access to the object, so the default Firebase app must be ready
     * before any tracking method is first called.
     */
    init {
        firebaseAnalytics = Firebase.analytics
    }

    /**
     * Always logs the home-page event, then logs up to four period events, each gated by its own
     * DevicePreference check with a key built from the same timestamp.
     */
    fun openApp(context: Context) {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ENTER_HOME_PAGE) {
            param(FirebaseAnalyticsConstants.VALUE, FirebaseAnalyticsConstants.ENTER_HOME_PAGE)
        }

        // One now() snapshot feeds every key and name, so the checks cannot straddle an hour or
        // midnight boundary between reads.
        val current = LocalDateTime.now()
        val currentDate = current.toLocalDate().toString()
        val currentYear = current.year.toString()

        // The year key is the year alone, so this event fires at most once per year for as long as
        // DevicePreference keeps the key.
        if (DevicePreference.isNotSameYear(context, currentYear)) {
            firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.OPEN_APP_YEAR + currentYear) {
                param(FirebaseAnalyticsConstants.VALUE, currentYear)
            }
        }
        // Month.toString() gives the enum name, such as MARCH, so the key is the year followed by
        // that name, and the same month in a later year counts as new.
        val currentMonth = current.month.toString()
        if (DevicePreference.isNotSameMonth(context, currentYear + currentMonth)) {
            firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.OPEN_APP_MONTH + currentMonth) {
                param(FirebaseAnalyticsConstants.VALUE, currentMonth)
            }
        }
        // The event name carries the weekday name, such as FRIDAY, but the check key is the full
        // ISO date, so each calendar day is counted once.
        val currentDay = current.dayOfWeek.toString()
        if (DevicePreference.isNotSameDay(context, currentDate)) {
            firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.OPEN_APP_DAY + currentDay) {
                param(FirebaseAnalyticsConstants.VALUE, currentDay)
            }
        }
        // The hour is unpadded, from 0 to 23. Appending it to the fixed-length ISO date still
        // yields a distinct key for each hour, for example the date followed by 9 or by 14.
        val currentHour = current.hour.toString()
        if (DevicePreference.isNotSameHour(context, currentDate + currentHour)) {
            firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.OPEN_APP_HOUR + currentHour) {
                param(FirebaseAnalyticsConstants.VALUE, currentHour)
            }
        }
    }

    /**
     * Fixed-name events like this one repeat the event constant as their VALUE parameter, so the
     * parameter adds no data beyond the name.
     */
    fun openVieutopiaNotification() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.OPEN_VIEUTOPIA_NOTIFICATION) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.OPEN_VIEUTOPIA_NOTIFICATION)
        }
    }

    fun refuseVieutopiaNotification() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.REFUSE_VIEUTOPIA_NOTIFICATION) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.REFUSE_VIEUTOPIA_NOTIFICATION)
        }
    }

    /**
     * Collapses each run of whitespace into one underscore before the style joins the event name,
     * for example "Oil  Painting" becomes "Oil_Painting". Firebase event names accept only
     * letters, digits and underscores.
     */
    fun clickCreateButton(style: String) {
        val newStyle = style.replace(Regex("\\s+"), "_")
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.CLICK_CREATE_BUTTON + newStyle) {
            param(FirebaseAnalyticsConstants.VALUE, newStyle)
        }
    }

    /**
     * Pairs with leaveWaitingPage, so entries and exits of the waiting page can be counted
     * separately.
     */
    fun enterWaitingPage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ENTER_WAITING_PAGE) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.ENTER_WAITING_PAGE)
        }
    }

    fun openAIGCNotification() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.OPEN_AIGC_NOTIFICATION) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.OPEN_AIGC_NOTIFICATION)
        }
    }

    fun refuseAIGCNotification() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.REFUSE_AIGC_NOTIFICATION) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.REFUSE_AIGC_NOTIFICATION)
        }
    }


    fun leaveWaitingPage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.LEAVE_WAITING_PAGE) {
            param(FirebaseAnalyticsConstants.VALUE, FirebaseAnalyticsConstants.LEAVE_WAITING_PAGE)
        }
    }

    /**
     * Pairs with comeBackFromAIGCDoneNotification: this one marks the notification being sent, the
     * other a return to the waiting page through it.
     */
    fun sendAIGCDoneNotification() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.SEND_AIGC_DONE_NOTIFICATION) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.SEND_AIGC_DONE_NOTIFICATION)
        }
    }

    fun comeBackFromAIGCDoneNotification() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.COME_BACK_WAITING_PAGE_BASED_ON_NOTIFICATION) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.COME_BACK_WAITING_PAGE_BASED_ON_NOTIFICATION)
        }
    }

    /**
     * The error text is appended to the event name unchanged, so each distinct message produces
     * its own event name, and the parameter carries the raw text.
     */
    fun somethingWrongHappened(error: String) {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ERROR_HAPPENED + error) {
            param(FirebaseAnalyticsConstants.VALUE, error)
        }
    }

    fun enterResultPage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ENTER_RESULT_PAGE) {
            param(FirebaseAnalyticsConstants.VALUE, FirebaseAnalyticsConstants.ENTER_RESULT_PAGE)
        }
    }

    fun clickShareButton() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.SHARE_AIGC) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.SHARE_AIGC)
        }
    }

    fun clickDownloadButton() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.DOWNLOAD_AIGC) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.DOWNLOAD_AIGC)
        }
    }

    /**
     * Logs the same play-again event that the back icon's variant below refines, so the two routes
     * home can be told apart.
     */
    fun clickHomePageButton() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.PLAY_AGAIN_AIGC) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.PLAY_AGAIN_AIGC)
        }
    }

    fun backHomePageByBackIcon() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.PLAY_AGAIN_AIGC_BY_BACK_ICON) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.PLAY_AGAIN_AIGC_BY_BACK_ICON)
        }
    }

    fun enterSettingPage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ENTER_SETTING_PAGE) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.ENTER_SETTING_PAGE)
        }
    }

    fun enterRecentsPage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ENTER_RECENTS_PAGE) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.ENTER_RECENTS_PAGE)
        }
    }

    fun enterResultsPageFromRecentsPage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ENTER_RESULT_PAGE_FROM_RECENTS_PAGE) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.ENTER_RESULT_PAGE_FROM_RECENTS_PAGE)
        }
    }

    fun enterTermsAndConditionsPage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ENTER_TERMS_AND_CONDITIONS_PAGE) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.ENTER_TERMS_AND_CONDITIONS_PAGE)
        }
    }

    fun enterPrivacyPolicyPage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ENTER_PRIVACY_POLICY_PAGE) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.ENTER_PRIVACY_POLICY_PAGE)
        }
    }

    fun closeDailyImage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.CLOSE_DAILY_IMAGE) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.CLOSE_DAILY_IMAGE)
        }
    }

    fun useDailyImage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.USE_DAILY_IMAGE) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.USE_DAILY_IMAGE)
        }
    }

    fun deleteOneRecents() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.DELETE_ONE_RECENTS) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.DELETE_ONE_RECENTS)
        }
    }

    fun enterImageOfTheDayFromSettings() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ENTER_DAILY_IMAGE_PAGE_FROM_SETTINGS) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.ENTER_DAILY_IMAGE_PAGE_FROM_SETTINGS)
        }
    }

    /**
     * The style is appended without whitespace replacement, and the VALUE parameter holds the full
     * prefixed name rather than the style alone.
     */
    fun readIntroductionOfAStyle(style: String) {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.READ_INTRODUCTION_OF_A_STYLE + style) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.READ_INTRODUCTION_OF_A_STYLE + style)
        }
    }


    /**
     * The event name constant is LOYAL_FANS_RATING, although the method is called showRateEvent.
     */
    fun showRateEvent() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.LOYAL_FANS_RATING) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.LOYAL_FANS_RATING)
        }
    }

    /**
     * showVieutopiaActivity, closeVieutopiaActivity and joinVieutopiaActivity share one pattern: a
     * poster prefix plus activityName, used as both the event name and the VALUE parameter.
     */
    fun showVieutopiaActivity(activityName: String) {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.SHOW_POSTER + activityName) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.SHOW_POSTER + activityName)
        }
    }

    fun closeVieutopiaActivity(activityName: String) {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.CLOSE_POSTER + activityName) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.CLOSE_POSTER + activityName)
        }
    }

    fun joinVieutopiaActivity(activityName: String) {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.JOIN_POSTER + activityName) {
            param(FirebaseAnalyticsConstants.VALUE,
                FirebaseAnalyticsConstants.JOIN_POSTER + activityName)
        }
    }

    /**
     * Like the other fixed events, this repeats its constant as the VALUE parameter.
     */
    fun enterFAQPage() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsConstants.ENTER_FAQ_PAGE) {
            param(FirebaseAnalyticsConstants.VALUE, FirebaseAnalyticsConstants.ENTER_FAQ_PAGE)
        }
    }
}
