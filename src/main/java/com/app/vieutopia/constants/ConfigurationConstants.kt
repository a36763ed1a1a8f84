package com.app.vieutopia.constants

class ConfigurationConstants {
    companion object{

        /**
         * Builds for Google Play give their device ids GOOGLE_USER_PREFIX, so the server can tell
         * the stores' users apart.
         */
        val GOOGLE_USER=true
        val GOOGLE_USER_PREFIX="google_"

        val DAYS_FOR_FLEXIBLE_UPDATE_MINIMUM=1

        val SHARE_REQUEST_CODE=101

        val EMAIL_FEEDBACK_REQUEST_CODE=102

        /**
         * The rate dialog shows when the interaction count reaches this value.
         */
        val USER_INTERACTION_COUNT=3

        val RATE_FRAGMENT_DIALOG_TAG="rate_fragment_dialog"

        // The Twitter app's package name
        val TWITTER="com.twitter.android"

        /**
         * The web pages live on the image server, so they follow NetworkConstants.BASE_URL.
         */
        val TERMS_AND_CONDITIONS_WEB_ADDRESS get()=NetworkConstants.BASE_URL+"terms-and-conditions"

        val FAQ_ADDRESS get()=NetworkConstants.BASE_URL+"faq"

        val PRIVACY_AND_POLICY_WEB_ADDRESS get()=NetworkConstants.BASE_URL+"privacy-policy"

        val support_email="support@example.com"
    }
}
