package com.app.vieutopia

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.vieutopia.utils.FirebaseUserBehaviorUtils

/**
 * The only activity: activity_main holds the NavHostFragment on main_scene_nav_graph, whose start
 * is the home page.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        FirebaseUserBehaviorUtils.openApp(this)
    }
}
