/*
 * Checks the result page's download, share and rate-dialog actions after a real generate against
 * the local ImageServer. Robolectric's shadow ContentResolver stands in for MediaStore: it records
 * inserts and hands out registered output streams. Saving and sharing finish off the main looper,
 * so the tests wait on a toast or on a started activity. The rate dialog is found by its tag after
 * each step.
 */
package com.app.vieutopia

import android.content.ContentUris
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import com.app.vieutopia.constants.ConfigurationConstants
import com.app.vieutopia.dataLayer.mPreference.DevicePreference
import com.app.vieutopia.uiLayer.fragments.RateDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResultPageTest {
    /**
     * Returns null while no dialog with that tag is added, including after it is dismissed.
     */
    private fun rateDialog(app: AppDriver) =
        app.activity.supportFragmentManager.findFragmentByTag(ConfigurationConstants.RATE_FRAGMENT_DIALOG_TAG) as DialogFragment?

    @Test
    fun downloadWritesAPngAndSaysSaved() = AppDriver().use { app ->
        app.generate("a red fox")
        val saved = ByteArrayOutputStream()
        // The test relies on the download's insert being given row 1, so the PNG written to that
        // URI lands in saved.
        shadowOf(app.activity.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        app.click(R.id.download_iv)
        // Saving ends with the saved toast, which shows that the stream has been written.
        app.waitUntil("the saved toast") { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.saved) }

        val png = saved.toByteArray()
        // Decoding the bytes proves a valid PNG at the server's 256-pixel width.
        assertEquals(256, BitmapFactory.decodeByteArray(png, 0, png.size).width)
        val insert = shadowOf(app.activity.contentResolver).insertStatements.single().contentValues
        assertEquals("image/png", insert.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun shareSendsAContentUriThatTheReceiverCanRead() = AppDriver().use { app ->
        app.generate("a red fox")
        // First a plain file where the share folder belongs: the share file can't be made.
        val folder = File(app.activity.cacheDir, "images").apply { deleteRecursively(); writeText("") }
        app.click(R.id.share_iv)
        // The sleep gives the background write time to fail before idle runs what it posted.
        Thread.sleep(200)
        app.idle()
        assertNull(shadowOf(app.activity).peekNextStartedActivityForResult())

        // A later tap shares once the folder can be made.
        folder.delete()
        // Each pass taps share again until one tap starts an activity, since the folder is created
        // on a later attempt.
        app.waitUntil("the share") {
            app.click(R.id.share_iv)
            shadowOf(app.activity).peekNextStartedActivityForResult() != null
        }

        val send = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SEND, send.action)
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.app.vieutopia.fileprovider", uri.authority)
        // Reading through the content resolver, as a receiving app would, must give back the saved
        // PNG.
        val png = app.activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertEquals(256, BitmapFactory.decodeByteArray(png, 0, png.size).width)
    }

    @Test
    fun rateDialogOpensAtTheCountAndItsButtonsAct() = AppDriver().use { app ->
        app.generate("a red fox")
        // The count is left one short of the threshold, so the download that follows is the
        // interaction that reaches it.
        repeat(ConfigurationConstants.USER_INTERACTION_COUNT - 1) { DevicePreference.increaseUserInteractionCount(app.activity) }
        app.click(R.id.download_iv)
        app.waitUntil("the rate dialog and the save") {
            rateDialog(app) != null && ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.saved)
        }
        // Later dismisses the dialog.
        rateDialog(app)!!.requireView().findViewById<android.view.View>(R.id.later_bt)!!.performClick()
        app.idle()
        assertNull(rateDialog(app))

        // Past the count, no interaction asks again.
        app.click(R.id.download_iv)
        app.idle()
        assertNull(rateDialog(app))

        // Shown directly so the star button can be tested after the count has passed.
        RateDialogFragment().show(app.activity.supportFragmentManager, ConfigurationConstants.RATE_FRAGMENT_DIALOG_TAG)
        app.idle()
        rateDialog(app)!!.requireView().findViewById<android.view.View>(R.id.rate_star_ll)!!.performClick()
        app.idle()
        // The stars open the store page for this package and close the dialog.
        assertEquals(Uri.parse("market://details?id=com.app.vieutopia"), shadowOf(app.activity).nextStartedActivity.data)
        assertNull(rateDialog(app))
    }
}
