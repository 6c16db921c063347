package com.bravevan.myapplication.ui.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.bravevan.myapplication.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher activity: the app bar with its toolbar above the navigation host, which starts at
 * the Settings screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NavActivity : Hilt_NavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav)
        // The screens' option menus show in the toolbar.
        setSupportActionBar(findViewById(R.id.toolbar))
        // Set only now: the screens look up the toolbar and the app bar when they are created.
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.setGraph(R.navigation.nav_graph)
    }
}
