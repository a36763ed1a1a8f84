/*
 * Holds the event names and name pieces that the app logs to Firebase Analytics, as string
 * properties of a companion object, so callers read them without creating an instance. Most values
 * are complete event names. Those ending in an underscore are prefixes, and the caller appends a
 * suffix to form the full name.
 */
package com.app.vieutopia.constants

class FirebaseAnalyticsConstants {

    companion object{

        val VALUE="value"
        val OPEN_APP="open_app"

        val ENTER_HOME_PAGE="enter_home_page"

        /**
         * Built from OPEN_APP when the companion object is initialised, so this reads
         * "open_app_year_". The next three follow the same pattern, and a value appended after the
         * trailing underscore completes each name.
         */
        val OPEN_APP_YEAR=OPEN_APP+"_year_"
        val OPEN_APP_MONTH=OPEN_APP+"_month_"
        val OPEN_APP_DAY=OPEN_APP+"_day_of_week_"
        val OPEN_APP_HOUR=OPEN_APP+"_hour_"

        /**
         * The property name and its value differ: the logged prefix is "use_style_", and the
         * caller decides what follows the underscore.
         */
        val CLICK_CREATE_BUTTON = "use_style_"

        val ENTER_WAITING_PAGE="enter_waiting_page"

        val LEAVE_WAITING_PAGE="leave_waiting_page"

        val SEND_AIGC_DONE_NOTIFICATION="send_aigc_done_notification"

        val COME_BACK_WAITING_PAGE_BASED_ON_NOTIFICATION="come_back_based_on_notification"

        val ERROR_HAPPENED="error_happened_"

        val ENTER_RESULT_PAGE="enter_result_page"

        val SHARE_AIGC="share_generated_image"

        val DOWNLOAD_AIGC="download_generated_image"

        val PLAY_AGAIN_AIGC="play_again_by_click_homepage_icon"

        val PLAY_AGAIN_AIGC_BY_BACK_ICON="play_again_by_click_back_icon"

        val ENTER_SETTING_PAGE="enter_setting_page"

        val ENTER_PRIVACY_POLICY_PAGE="enter_privacy_policy_page"

        val ENTER_TERMS_AND_CONDITIONS_PAGE="enter_terms_and_conditions_page"

        val ENTER_RECENTS_PAGE="enter_recents_page"

        val ENTER_RESULT_PAGE_FROM_RECENTS_PAGE="enter_result_from_recents"

        val ENTER_FAQ_PAGE="enter_frequent_AQ_page"

        val REFUSE_VIEUTOPIA_NOTIFICATION="refuse_vieutopia_notification"

        val OPEN_VIEUTOPIA_NOTIFICATION="agree_vieutopia_notification"

        val REFUSE_AIGC_NOTIFICATION="refuse_image_generated_notification"

        val OPEN_AIGC_NOTIFICATION="agree_image_generated_notification"

        val USE_DAILY_IMAGE="use_daily_image"

        val CLOSE_DAILY_IMAGE="close_daily_image"

        val DELETE_ONE_RECENTS="delete_one_recents"

        val ENTER_DAILY_IMAGE_PAGE_FROM_SETTINGS="enter_daily_image_from_settings"

        val READ_INTRODUCTION_OF_A_STYLE="style_intro_"

        val LOYAL_FANS_RATING="loyal_fans_rating"

        /**
         * These three share the trailing-underscore pattern, so each needs an appended suffix to
         * become a complete event name.
         */
        val SHOW_POSTER="show_poster_"

        val CLOSE_POSTER="close_poster_"

        val JOIN_POSTER="join_poster_"
    }
}
