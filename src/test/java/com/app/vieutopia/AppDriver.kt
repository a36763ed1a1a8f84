package com.app.vieutopia

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.vieutopia.constants.NetworkConstants
import com.app.vieutopia.dataLayer.mPreference.DevicePreference
import com.app.vieutopia.uiLayer.viewmodels.AigcViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import imageserver.ImageServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as a user would, through MainActivity and its navigation graph, optionally with the
 * image server stand-in on this machine.
 */
class AppDriver(withServer: Boolean = true) : AutoCloseable {
    val server = if (withServer) ImageServer() else null
    val controller: ActivityController<MainActivity>

    init {
        Firebase.analytics.events.clear()
        // Nothing listens on port 9 of this machine: a request there can't connect.
        NetworkConstants.BASE_URL = server?.baseUrl ?: "http://127.0.0.1:9/"
        // Home opens the image of the day on its first return each day: it counts as seen today.
        DevicePreference.isFirstTimeOpenDailyImageToday(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    val activity: MainActivity get() = controller.get()
    val viewModel get() = ViewModelProvider(activity)[AigcViewModel::class.java]
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
    val navController: NavController get() = host.navController
    val destination get() = navController.currentDestination!!.id
    val page: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = page.requireView().findViewById<T>(id)!!

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Types the prompt on the home page and taps Create. */
    fun create(prompt: String, style: Int = 0) {
        view<TextInputEditText>(R.id.prompt_input_tiet).setText(prompt)
        viewModel.userSelectedStyle = style
        click(R.id.generate_ai_bt)
    }

    fun generate(prompt: String, style: Int = 0) {
        create(prompt, style)
        waitUntil("the result page") { destination == R.id.result_dest }
    }

    /** Whether the app logged the analytics event since this driver started it. */
    fun logged(name: String) = Firebase.analytics.events.any { it.first == name }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the server's answers and the image loads arrive until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    override fun close() {
        server?.close()
    }
}
