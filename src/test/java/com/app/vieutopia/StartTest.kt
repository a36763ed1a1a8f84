/*
 * Checks the first screen after launch with no server: home is the destination, AIHomePageFragment
 * is the page, and the launch analytics events are logged. AppDriver clears the event list before
 * starting, so only this launch's events count.
 */
package com.app.vieutopia

import com.app.vieutopia.constants.FirebaseAnalyticsConstants
import com.app.vieutopia.uiLayer.fragments.AIHomePageFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startOpensHomePageAndLogsOpenApp() = AppDriver(withServer = false).use { app ->
        assertEquals(R.id.home_dest, app.destination)
        assertTrue(app.page is AIHomePageFragment)
        val names = Firebase.analytics.events.map { it.first }
        // The event names are the failure message, so a miss shows what was logged.
        assertTrue(names.toString(), FirebaseAnalyticsConstants.ENTER_HOME_PAGE in names)
        // The open-day event has text appended after this prefix, so only the start is matched.
        assertTrue(names.any { it.startsWith(FirebaseAnalyticsConstants.OPEN_APP_DAY) })
    }
}
