/*
 * Prints a text outline of the first page the app shows, so the start can be inspected without a
 * device. It prints the local server's address, the current destination's label, each visible view
 * and the analytics events logged during launch.
 */
package com.app.vieutopia

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start: opens MainActivity under Robolectric with the image server stand-in running
 * and prints what the first page shows. Run it with mvn -B -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() = AppDriver().use { app ->
        println("Image server stand-in at ${app.server!!.baseUrl}")
        // The label is the one the navigation graph gives the start destination.
        println("Page: ${app.navController.currentDestination!!.label}")
        show(app.page.requireView(), "  ")
        println("Logged events: " + Firebase.analytics.events.joinToString { it.first })
    }

    /**
     * Walks the view tree depth-first and skips any view that isn't visible, together with
     * everything beneath it. The order of the when branches matters. RecyclerView is itself a
     * ViewGroup, so it must come first, or its rows would be walked instead of summarised. Buttons
     * are TextViews and are printed with their text. A TextView with empty text but a hint prints
     * as empty quotes.
     */
    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val name = view.javaClass.simpleName
        when (view) {
            is RecyclerView -> println("$indent$name with ${view.adapter?.itemCount} items, showing: " +
                (0 until view.childCount).joinToString { view.getChildAt(it).findViewById<TextView>(R.id.style_name_tv)!!.text })
            is TextView -> if (view.text.isNotEmpty() || view.hint != null) println("$indent$name \"${view.text}\"")
            is ImageView -> println("$indent$name (${view.contentDescription ?: "image"})")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i), indent)
            else -> println("$indent$name")
        }
    }
}
