/*
 * Walks the settings page and the pages it opens, plus the recents and daily-image flows.
 * Navigation is checked through AppDriver.destination after each click, since click idles the main
 * looper. Started activities are read from Robolectric's shadow activity, whose next… getters
 * consume what they return. The recents test makes a real result first, and the daily test reads
 * the daily entry from the local ImageServer.
 */
package com.app.vieutopia

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.vieutopia.constants.ConfigurationConstants
import com.app.vieutopia.constants.FirebaseAnalyticsConstants
import com.app.vieutopia.constants.NetworkConstants
import com.app.vieutopia.constants.ResourceConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    @Test
    fun settingsRowsOpenTheirPages() = AppDriver().use { app ->
        app.click(R.id.menu_trigger_iv)
        assertEquals(R.id.setting_dest, app.destination)
        // Each row should open its page. The loop then returns to settings so the next row can be
        // clicked.
        for ((row, page) in listOf(R.id.rencents_cv to R.id.recents_dest, R.id.faq_cl to R.id.webpage_dest,
                R.id.image_of_the_day_cl to R.id.daily_image_dest)) {
            app.click(row)
            assertEquals(page, app.destination)
            // With inclusive false, settings stays on the back stack as the current page. idle
            // lets the fragment transaction finish before the next click.
            app.navController.popBackStack(R.id.setting_dest, false)
            app.idle()
        }
        app.click(R.id.follow_us_on_twitter_cl)
        // Opening the Twitter row starts a view intent whose data is the profile URI.
        assertEquals(Uri.parse(NetworkConstants.VIEUTOPIA_TWITTER), shadowOf(app.activity).nextStartedActivity.data)
        app.click(R.id.leave_feedback_cl)
        // Feedback is started for a result through a chooser, so the mail intent is nested in
        // EXTRA_INTENT. The typed getParcelableExtra needs API 33 or later.
        val mail = shadowOf(app.activity).nextStartedActivityForResult.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(ConfigurationConstants.support_email, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        app.click(R.id.left_arrow_iv)
        assertEquals(R.id.home_dest, app.destination)
    }

    @Test
    fun termsPageLoadsItsAddressWithItsTitle() = AppDriver(withServer = false).use { app ->
        app.click(R.id.menu_trigger_iv)
        app.click(R.id.terms_and_conditions_cl)
        assertEquals(app.activity.getString(R.string.terms_and_conditions), app.view<TextView>(R.id.page_title_tv).text)
        // The shadow WebView records the URL without loading it. With no server, BASE_URL is the
        // unreachable address, and the check still holds.
        assertEquals(NetworkConstants.BASE_URL + "terms-and-conditions", shadowOf(app.view<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(app.logged(FirebaseAnalyticsConstants.ENTER_TERMS_AND_CONDITIONS_PAGE))
        app.click(R.id.left_arrow_iv)
        // Back from the web page returns to settings, not home.
        assertEquals(R.id.setting_dest, app.destination)
    }

    @Test
    fun recentsListOpenAndDeleteAKeptResult() = AppDriver().use { app ->
        app.generate("a red fox", style = 3)
        app.click(R.id.home_iv)
        app.click(R.id.menu_trigger_iv)
        app.click(R.id.rencents_cv)
        assertTrue(app.logged(FirebaseAnalyticsConstants.ENTER_RECENTS_PAGE))
        val list = app.view<RecyclerView>(R.id.recents_rv)
        fun row() = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The title is the prompt wrapped in curly quotation marks.
        assertEquals("\u201Ca red fox\u201D", row().findViewById<TextView>(R.id.recent_image_title_tv)!!.text)
        // The recent's uri is a file URI. Its path is kept so deletion can be checked later.
        val file = File(Uri.parse(app.viewModel.getRecents(app.activity).single().uri).path!!)

        row().findViewById<View>(R.id.recent_image_iv)!!.performClick()
        app.idle()
        assertEquals(R.id.result_dest, app.destination)
        assertTrue(app.logged(FirebaseAnalyticsConstants.ENTER_RESULT_PAGE_FROM_RECENTS_PAGE))
        // The result page loads the recent's image from the file asynchronously.
        app.waitUntil("the recent's image") { app.view<ImageView>(R.id.result_iv).drawable != null }
        app.click(R.id.home_iv)
        // Leaving a recent's result for home carries its prompt (and its style, 3) back into the
        // view model.
        assertEquals("a red fox" to 3, app.viewModel.userInputPrompt to app.viewModel.userSelectedStyle)

        app.click(R.id.menu_trigger_iv)
        app.click(R.id.rencents_cv)
        // The list is looked up again because returning to recents builds a new page view.
        app.view<RecyclerView>(R.id.recents_rv).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.cancel_iv)!!.performClick()
        app.idle()
        assertEquals(0, app.view<RecyclerView>(R.id.recents_rv).adapter!!.itemCount)
        assertTrue(app.viewModel.getRecents(app.activity).isEmpty())
        // Deleting a recent removes its image file as well as its entry.
        assertFalse(file.exists())
        assertTrue(app.logged(FirebaseAnalyticsConstants.DELETE_ONE_RECENTS))
    }

    @Test
    fun dailyImageFillsItsPageAndThePoster() = AppDriver().use { app ->
        app.click(R.id.menu_trigger_iv)
        app.click(R.id.image_of_the_day_cl)
        // The test treats the try-this-prompt card becoming visible as the sign that the daily
        // data has arrived.
        app.waitUntil("the daily image") { app.view<View>(R.id.try_this_prompt_cv).visibility == View.VISIBLE }
        assertNotNull(app.view<ImageView>(R.id.result_iv).drawable)
        val today = LocalDate.now()
        // The three text views joined must read day/month with zero padding; for example, 7
        // December gives "07/12".
        assertEquals("%02d/%02d".format(today.dayOfMonth, today.monthValue), listOf(R.id.day_tv, R.id.forward_slash_tv,
            R.id.month_tv).joinToString("") { app.view<TextView>(it).text })
        assertEquals(today.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()), app.view<TextView>(R.id.day_of_week_tv).text)
        val daily = app.viewModel.vieutopiaActivity.value!!
        // The event name comes from daily.json's event object, which ImageServer sends unchanged.
        assertEquals("winter_gallery", daily.activityName)

        app.click(R.id.try_this_prompt_cv)
        assertEquals(R.id.home_dest, app.destination)
        assertEquals(daily.image_of_the_day.prompt, app.viewModel.userInputPrompt)
        // stylesToServer maps the selected index back to the server's name, so this checks that
        // the daily style was turned into the right card.
        assertEquals(daily.image_of_the_day.style, ResourceConstants.stylesToServer[app.viewModel.userSelectedStyle])
        // Trying the daily prompt opens home with the poster shown; its close button sets it to
        // GONE.
        assertEquals(View.VISIBLE, app.view<View>(R.id.poster_include).visibility)
        app.click(R.id.close_tv)
        assertEquals(View.GONE, app.view<View>(R.id.poster_include).visibility)
    }
}
