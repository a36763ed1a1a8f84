/*
 * Activity-scoped state shared by the app's pages. It holds the user's request, the results from
 * the image server and the list of recents stored on the device. generateImage and getDailyImage
 * fetch bytes over HttpURLConnection on the IO dispatcher, decode them into bitmaps and publish
 * them through LiveData. request maps failures to errorMessage. A generated image is also written
 * to a PNG under filesDir. Its uri, prompt and style are stored at the front of a JSON list in
 * SharedPreferences. getRecents, deleteRecent and deleteRecents read and rewrite that list.
 */
package com.app.vieutopia.uiLayer.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.vieutopia.constants.ErrorConstants
import com.app.vieutopia.constants.NetworkConstants
import com.app.vieutopia.constants.ResourceConstants
import com.app.vieutopia.dataLayer.entities.DailyImageFromServer
import com.app.vieutopia.dataLayer.entities.Recent
import com.app.vieutopia.dataLayer.mPreference.DevicePreference
import com.app.vieutopia.utils.FirebaseUserBehaviorUtils
import com.app.vieutopia.utils.NotificationUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by the pages through activityViewModels(): what the user picked, the image server's
 * answers and the recents kept on the device.
 */
class AigcViewModel : ViewModel() {
    // The request that was sent; userInputPrompt and userSelectedStyle are what the home page shows
    var prompt = ""
    var style = 0
    var userInputPrompt = ""
    var userSelectedStyle = 0
    var userSelectedBackground: Bitmap? = null

    // "" for a fresh result, the recent's uri when the result page opens from recents
    var uriOfResultImage = ""
    /**
     * These are read by WebPageFragment for its title and for the address it loads.
     */
    var webTitle = ""
    var webAddress = ""
    /**
     * This becomes true only when generateImage sends the ready notification, and each new
     * generation resets it to false.
     */
    var isNotified = false
    /**
     * These are filled by getDailyImage from the server's image_of_the_day entry.
     */
    var dailyImagePrompt = ""
    var dailyImageStyle = 0

    /**
     * Each of these holds null until a result arrives, or again after the matching reset method
     * runs.
     */
    val bitmapOfResultImage = MutableLiveData<Bitmap?>()
    val bitmapOfDailyImage = MutableLiveData<Bitmap?>()
    val errorMessage = MutableLiveData<String?>()
    val vieutopiaActivity = MutableLiveData<DailyImageFromServer?>()

    /**
     * The running generation is kept here so resetWaitingPageRelatedVariables can cancel it.
     */
    private var generation: Job? = null

    fun generateImage(context: Context) {
        // The request is captured before launching, so later edits to prompt or style do not
        // change what this request sends or stores.
        val prompt = prompt
        val style = style
        isNotified = false
        generation = viewModelScope.launch {
            val image = request {
                // URLEncoder escapes each value; for example, the prompt "a cat & dog" is sent as
                // a+cat+%26+dog.
                val address = NetworkConstants.BASE_URL + "generate?prompt=" + encode(prompt) +
                        "&style=" + encode(ResourceConstants.stylesToServer[style]) +
                        "&device_id=" + encode(DevicePreference.getDeviceId(context))
                // The recent is stored on the IO thread inside the request, so only an image that
                // decoded successfully is kept.
                decode(fetch(address)).also { keepRecent(context, it, prompt, style) }
            } ?: return@launch
            // The waiting page observes the result while it is on screen; with no active observer
            // the app is in the background, and a notification brings the user back.
            if (!bitmapOfResultImage.hasActiveObservers()) {
                // The bitmap is posted just after this, so the waiting page sees it when the app
                // comes back to the foreground.
                NotificationUtils.sendImageReadyNotification(context, image, prompt)
                FirebaseUserBehaviorUtils.sendAIGCDoneNotification()
                isNotified = true
            }
            bitmapOfResultImage.value = image
        }
    }

    suspend fun getDailyImage() {
        val answer = request {
            val daily = Gson().fromJson(
                String(fetch(NetworkConstants.BASE_URL + "daily")), DailyImageFromServer::class.java
            )
            // The image address is resolved against BASE_URL: a relative imageUrl is joined to it,
            // while an absolute one replaces it.
            val imageAddress = URL(URL(NetworkConstants.BASE_URL), daily.image_of_the_day.imageUrl)
            daily to decode(fetch(imageAddress.toString()))
        } ?: return
        val daily = answer.first
        dailyImagePrompt = daily.image_of_the_day.prompt
        // indexOf gives -1 for a style name not in stylesToServer, and coerceAtLeast turns that
        // into style 0.
        dailyImageStyle =
            ResourceConstants.stylesToServer.indexOf(daily.image_of_the_day.style).coerceAtLeast(0)
        // The prompt and style fields are set before these LiveData values, so observers of either
        // value can already read them.
        vieutopiaActivity.value = daily
        bitmapOfDailyImage.value = answer.second
    }

    fun resetErrorMessage() {
        errorMessage.value = null
    }

    /**
     * Stops a generation still running; the result bitmap stays for the result page.
     */
    fun resetWaitingPageRelatedVariables() {
        // Cancelling makes request rethrow the cancellation, so no error and no bitmap are
        // published for the cancelled run.
        generation?.cancel()
    }

    fun resetResultPageRelatedVariables() {
        // Clearing uriOfResultImage as well means the next result page treats its image as a fresh
        // result.
        bitmapOfResultImage.value = null
        uriOfResultImage = ""
    }

    fun resetDailyImageRelatedVariables() {
        bitmapOfDailyImage.value = null
    }

    /**
     * Newest first.
     */
    fun getRecents(context: Context): MutableList<Recent> {
        // RECENTS is both the preferences file name and the key. If nothing has been saved yet,
        // the result is an empty mutable list.
        val saved = context.getSharedPreferences(RECENTS, Context.MODE_PRIVATE).getString(RECENTS, null)
            ?: return mutableListOf()
        // The TypeToken keeps the generic list type, so Gson builds Recent objects rather than
        // maps.
        return Gson().fromJson(saved, object : TypeToken<MutableList<Recent>>() {}.type)
    }

    fun deleteRecent(context: Context, recent: Recent) {
        val recents = getRecents(context)
        // The list is reread from storage, and the entry is removed by Recent's equality, not by
        // position.
        recents.remove(recent)
        // The stored uri comes from Uri.fromFile, so its path is the PNG file under filesDir.
        Uri.parse(recent.uri).path?.let { File(it).delete() }
        saveRecents(context, recents)
    }

    /**
     * Keeps at most MAX_RECENTS, removing the oldest.
     */
    fun deleteRecents(context: Context) {
        // Entries are stored newest first, so drop keeps the first MAX_RECENTS. With 32 stored,
        // the two oldest are deleted one by one, and each deletion rewrites the list.
        getRecents(context).drop(MAX_RECENTS).forEach { deleteRecent(context, it) }
    }

    private fun keepRecent(context: Context, image: Bitmap, prompt: String, style: Int) {
        // createTempFile gives each image a unique recent_*.png name in filesDir/recents, and
        // mkdirs makes that folder on first use.
        val file = File.createTempFile("recent_", ".png", File(context.filesDir, RECENTS).apply { mkdirs() })
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The new entry goes in at index 0, which keeps the list newest first.
        saveRecents(context, getRecents(context).apply { add(0, Recent(Uri.fromFile(file).toString(), prompt, style)) })
    }

    private fun saveRecents(context: Context, recents: List<Recent>) {
        // commit writes the list before returning, so a following getRecents reads the new list.
        context.getSharedPreferences(RECENTS, Context.MODE_PRIVATE).edit()
            .putString(RECENTS, Gson().toJson(recents)).commit()
    }

    /**
     * Runs the server request off the main thread. A request that can't reach the server gives
     * NO_CONNECTION, any other failure SERVER_WRONG; both end in errorMessage and null.
     */
    private suspend fun <T> request(block: () -> T): T? {
        // The block runs on the IO dispatcher. The catches and fail run back in the calling
        // coroutine's context, where the LiveData value is set.
        try {
            return withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            fail(ErrorConstants.NO_CONNECTION)
        } catch (e: Exception) {
            fail(ErrorConstants.SERVER_WRONG)
        }
        return null
    }

    private fun fail(error: String) {
        FirebaseUserBehaviorUtils.somethingWrongHappened(error)
        errorMessage.value = error
    }

    private fun fetch(address: String): ByteArray {
        // A failure to connect or to read the response is an IOException, which request reports as
        // NO_CONNECTION.
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            // A reply other than 200 throws an IllegalStateException through check, which request
            // reports as SERVER_WRONG.
            check(connection.responseCode == HttpURLConnection.HTTP_OK) { "server answered ${connection.responseCode}" }
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    private fun decode(bytes: ByteArray): Bitmap {
        // decodeByteArray gives null for bytes that are not an image, and checkNotNull turns that
        // into SERVER_WRONG.
        return checkNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size)) { "the answer is no image" }
    }

    /**
     * The values are encoded as UTF-8 so that any character fits in a query parameter.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    companion object {
        // This one name serves as the preferences file, the key and the image folder.
        private const val RECENTS = "recents"
        const val MAX_RECENTS = 30
    }
}
