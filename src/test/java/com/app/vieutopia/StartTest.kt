package com.app.vieutopia

import androidx.navigation.fragment.NavHostFragment
import com.app.vieutopia.constants.FirebaseAnalyticsConstants
import com.app.vieutopia.uiLayer.fragments.AIHomePageFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startOpensHomePageAndLogsOpenApp() {
        Firebase.analytics.events.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        assertEquals(R.id.home_dest, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AIHomePageFragment)
        val names = Firebase.analytics.events.map { it.first }
        assertTrue(names.toString(), FirebaseAnalyticsConstants.ENTER_HOME_PAGE in names)
        assertTrue(names.any { it.startsWith(FirebaseAnalyticsConstants.OPEN_APP_DAY) })
    }
}
