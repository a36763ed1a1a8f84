/*
 * Covers creating an image from start to finish: the home page, then the waiting page, then the
 * result page or the way back home. Each test drives the app against the local ImageServer, or
 * against no server at all. Each test opens its own AppDriver with use, so the server is closed
 * even when an assertion fails. The notifications property reads Robolectric's shadow
 * NotificationManager, which records posted notifications instead of showing them.
 */
package com.app.vieutopia

import android.app.NotificationManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.app.vieutopia.constants.ErrorConstants
import com.app.vieutopia.constants.FirebaseAnalyticsConstants
import com.app.vieutopia.constants.NetworkConstants
import com.app.vieutopia.uiLayer.viewmodels.AigcViewModel
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GenerateTest {
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .allNotifications

    @Test
    fun promptAndStyleGoThroughWaitingToTheServersImageAndARecent() = AppDriver().use { app ->
        app.create("a red fox", style = 14)
        // create idles only what is already queued on the main looper, so the test expects the app
        // to still be on the waiting page here.
        assertEquals(R.id.waiting_dest, app.destination)
        app.waitUntil("the result page") { app.destination == R.id.result_dest }

        val shown = (app.view<ImageView>(R.id.result_iv).drawable as BitmapDrawable).bitmap
        // ImageServer always renders 256×256, so this width shows the server's bitmap reached the
        // result view.
        assertEquals(256, shown.width)
        // single() also fails if Create sent more than one generate request.
        val request = app.server!!.requests.single()
        assertEquals("a red fox", request["prompt"])
        assertEquals("shanshui", request["style"])
        assertTrue(request["device_id"]!!.startsWith("google_android_"))
        // The recent keeps the style's index (14), while the request carried the style's server
        // name.
        val recent = app.viewModel.getRecents(app.activity).single()
        assertEquals("a red fox" to 14, recent.prompt to recent.style)
        // The app is in the foreground, so finishing must not post a notification.
        assertTrue("no notification in the foreground", notifications.isEmpty())

        // The waiting page left the back stack: back goes home.
        app.click(R.id.left_arrow_iv)
        // Back from the result page goes home, which shows the waiting page was popped rather than
        // left beneath.
        assertEquals(R.id.home_dest, app.destination)
    }

    @Test
    fun noServerShowsNoConnectionAndGoesHome() = AppDriver(withServer = false).use { app ->
        app.create("a red fox")
        // With no server, BASE_URL points at a port nothing listens on, so the connection fails.
        app.waitUntil("the way home") { app.destination == R.id.home_dest }
        assertEquals(app.activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast())
        // The error event's name is the shared prefix followed by the error constant.
        assertTrue(app.logged(FirebaseAnalyticsConstants.ERROR_HAPPENED + ErrorConstants.NO_CONNECTION))
    }

    @Test
    fun serverAnsweringAnErrorShowsServerWrong() = AppDriver().use { app ->
        // The server has nothing under this path and answers 404.
        NetworkConstants.BASE_URL = app.server!!.baseUrl + "missing/"
        app.create("a red fox")
        app.waitUntil("the way home") { app.destination == R.id.home_dest }
        // server_wrong, not no_connection: the connection worked, but the reply was an error
        // status.
        assertEquals(app.activity.getString(R.string.server_wrong), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun imageArrivingInTheBackgroundIsNotified() = AppDriver().use { app ->
        // The user leaves right after tapping Create: no idle lets the image arrive before that.
        app.view<TextInputEditText>(R.id.prompt_input_tiet).setText("a red fox")
        app.view<View>(R.id.generate_ai_bt).performClick()
        // The activity is paused and stopped before any idle, so the answer arrives while the app
        // is in the background.
        app.controller.pause().stop()
        app.waitUntil("the image") { app.viewModel.bitmapOfResultImage.value != null }
        assertTrue(app.viewModel.isNotified)
        assertNotNull(notifications.single().contentIntent)
        assertTrue(app.logged(FirebaseAnalyticsConstants.SEND_AIGC_DONE_NOTIFICATION))

        // Returning as if from the notification: the test expects the result page and the return
        // event.
        app.controller.start().resume()
        app.idle()
        assertEquals(R.id.result_dest, app.destination)
        assertTrue(app.logged(FirebaseAnalyticsConstants.COME_BACK_WAITING_PAGE_BASED_ON_NOTIFICATION))
    }

    @Test
    fun recentsStayBoundedByDroppingTheOldest() = AppDriver().use { app ->
        val viewModel = app.viewModel
        // The range is inclusive, so MAX_RECENTS + 1 images are made. With MAX_RECENTS = n,
        // prompts 0 through n are saved.
        for (i in 0..AigcViewModel.MAX_RECENTS) {
            viewModel.prompt = "prompt $i"
            viewModel.generateImage(app.activity)
            // Waiting for exactly i + 1 recents means generating never trims the list. Only
            // deleteRecents drops entries.
            app.waitUntil("image $i") { viewModel.getRecents(app.activity).size == i + 1 }
        }
        viewModel.deleteRecents(app.activity)
        val kept = viewModel.getRecents(app.activity)
        assertEquals(AigcViewModel.MAX_RECENTS, kept.size)
        // Recents are newest first, so "prompt 0" is the one dropped and the newest prompt leads
        // the list.
        assertEquals("prompt ${AigcViewModel.MAX_RECENTS}" to "prompt 1", kept.first().prompt to kept.last().prompt)
    }
}
