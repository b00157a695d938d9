/*
 * Lets the user pick an app language, save it and move on. The index stored under "lang" in
 * MySharedPref seeds both pos and the adapter's check mark, and row clicks only change pos. Done
 * writes pos back, applies its locale through updateLocale and opens the next screen. A native ad
 * fills adRel unless the user is premium or no ad is cached.
 */
package com.example.nightclock.ui_update.languages

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvafen.analog.neonclock.nightclock.databinding.ActivityLanguagesBinding
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.getLangData
import com.example.nightclock.getMyLocales
import com.example.nightclock.setStatusBarColor
import com.example.nightclock.ads.nativeads.NativeTemplateStyle
import com.example.nightclock.ads.subscriptions.AdManager
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.onboarding.OnBoardingActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.google.android.gms.ads.nativead.NativeAd

class ActivityLanguages : BaseActivity() {
    private lateinit var binding: ActivityLanguagesBinding
    /**
     * Index of the chosen row, written to preferences only when Done is pressed.
     */
    var pos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.setStatusBarColor(Color.parseColor("#000000"), false)
        pos = getSharedPreferences("MySharedPref", MODE_PRIVATE).getInt("lang", 0)
        binding.previewBackButton.setOnClickListener {
            finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // The click callback only records the index, so leaving through previewBackButton keeps
        // the saved language as it was.
        val langAdapter = LangAdapter(this.getLangData()) { item, i ->
            Log.d("TAG", "item click: $item")
            pos = i
        }
        binding.recycler.adapter = langAdapter
        langAdapter.setPos(getSharedPreferences("MySharedPref", MODE_PRIVATE).getInt("lang", 0))
        binding.done.setOnClickListener {

            disableViewForOneSecond(this, it)
            // Saving before updateLocale keeps the stored index and the applied locale in step.
            getSharedPreferences("MySharedPref", MODE_PRIVATE).edit().putInt("lang", pos).apply()
            updateLocale(getMyLocales(pos))
            var intent: Intent
            // A missing origin extra gives null, and null.equals("settings") is false in Kotlin,
            // so any caller other than settings lands on onboarding.
            if (this@ActivityLanguages.intent.getStringExtra("origin").equals("settings") ){
                intent = Intent(this, ParentActivity::class.java)
            }else {
                intent = Intent(this, OnBoardingActivity::class.java)
            }
            // CLEAR_TOP drops any activities above an existing instance of the target in the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()


        }

        // Premium users get the ad container hidden and skip the ad lookup entirely.
        if (BillingUtilsIAP.isPremium()) {
            binding.adRel.visibility = View.GONE
            return
        }
        AdManager.nativeAdLan?.let {
            showAd(it)
        } ?: run {
            Log.d("language_native", "Native ad is null. Performing fallback action.")
            binding.adRel.visibility = View.GONE
        }

    }

    fun showAd(nativeAd: NativeAd) {
        val style = NativeTemplateStyle.Builder().build()

        if (BillingUtilsIAP.isPremium()) {
            binding.adRel.visibility = View.GONE
        } else {
            binding.adTemplateView.visibility = View.VISIBLE
            binding.adTemplateView.setStyles(style)
            binding.adTemplateView.setNativeAd(nativeAd)
        }
    }
}
