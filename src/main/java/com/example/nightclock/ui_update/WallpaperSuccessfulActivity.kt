package com.example.nightclock.ui_update

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.solvafen.analog.neonclock.nightclock.R
import com.example.nightclock.setStatusBarColor
import com.example.nightclock.ui_update.languages.BaseActivity

/**
 * Shown after a live wallpaper is set. The String extra "statusMessage" names the wallpaper that
 * was set; Done returns to the screen that opened it.
 */
class WallpaperSuccessfulActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_successful)
        setStatusBarColor(Color.parseColor("#000000"), false)

        ActivityCompat.requireViewById<TextView>(this, R.id.wallpaper_status_message).text =
            intent.getStringExtra("statusMessage")
        ActivityCompat.requireViewById<TextView>(this, R.id.wallpaper_done).setOnClickListener {
            finish()
        }
    }
}
