/*
 * Base activity that builds its view from layoutRes, hooks up the toolbar and status bar, and
 * routes back presses and navigation commands for subclasses. onCreate first runs Toothpick
 * injection from the "server_scope" scope and then inflates the layout. While the activity is
 * resumed, the subclass's navigator is attached to navigatorHolder, and it is detached on pause.
 * Screens call setActivityConfiguration to apply a title, colours and a back icon to the given
 * toolbar.
 */
package com.lornevel.app.ui.global

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.lornevel.app.R
import com.lornevel.app.androidx.moxy.MvpAppCompatActivity
import com.lornevel.app.ui.global.navigation.ActivityConfiguration
import com.lornevel.app.ui.global.navigation.ConfigurationChanges
import com.lornevel.app.utils.getCompatColor

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder

import toothpick.Toothpick

abstract class BaseActivity : MvpAppCompatActivity(), ConfigurationChanges {

    abstract val layoutRes: Int
    abstract val navigator: Navigator
    abstract val currentFragment: OnBackPressedListener?


    lateinit var navigatorHolder: NavigatorHolder


    override fun onCreate(savedInstanceState: Bundle?) {
        // navigatorHolder is lateinit and this class never assigns it, yet onResume and onPause
        // read it, so it must be set by the time they run.
        Toothpick.inject(this, Toothpick.openScope("server_scope"))
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so the current fragment gets the
            // first chance to handle it, the same as the hardware back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun setActivityConfiguration(configuration: ActivityConfiguration) {
        setActivityConfiguration(configuration, null);
    }

    override fun setActivityConfiguration(configuration: ActivityConfiguration, toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        // When the configuration gives no colour, the status bar uses color_bg_window on API 23
        // and above, and color_bg_black on older versions.
        window.statusBarColor = configuration.colorStatusBar
            ?: getCompatColor(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) R.color.color_bg_window else R.color.color_bg_black)

        if (supportActionBar != null) {
            supportActionBar?.title = configuration.title
            supportActionBar?.setDisplayShowTitleEnabled(configuration.title != null)
            supportActionBar?.setDisplayHomeAsUpEnabled(configuration.isHasBackButton)
            supportActionBar?.setHomeButtonEnabled(configuration.isHasBackButton)
            // SRC_IN recolours the icon's shape with colorMenu. If the drawable can't be loaded,
            // also still passes null, and the action bar falls back to the theme's default
            // indicator.
            ResourcesCompat.getDrawable(resources, configuration.backButtonImage, null)?.apply {
                colorFilter =
                    PorterDuffColorFilter(getCompatColor(configuration.colorMenu, null), PorterDuff.Mode.SRC_IN)

            }.also { supportActionBar?.setHomeAsUpIndicator(it) }
        }

    }

    override fun onBackPressed() {
        // super.onBackPressed runs only when the left side gives null, as it does when there is no
        // current fragment.
        currentFragment?.onBackPressed() ?: super.onBackPressed()
    }

    override fun onPause() {
        // The navigator is removed before pausing, so commands issued in the background are not
        // applied to a stopped activity. onResume attaches it again after super.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

}
