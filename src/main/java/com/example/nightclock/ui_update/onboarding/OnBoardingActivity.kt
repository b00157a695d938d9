/*
 * Runs a three-page intro in a ViewPager2 and, after its last page, records that the first launch
 * is over and opens ParentActivity. The page-change callback and the button's click listener both
 * compare against pages.size, so the button label and the final step follow the length of the
 * list. Below the pager, the native ad preloaded in AdManager.nativeAdIntro fills the ad area,
 * unless the user is premium or no ad is held, in which case the area is removed from the layout.
 */
package com.example.nightclock.ui_update.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.ItemIntroBinding
import com.example.nightclock.disableViewForOneSecond
import com.example.nightclock.setStatusBarColor
import com.example.nightclock.ads.nativeads.NativeTemplateStyle
import com.example.nightclock.ads.nativeads.TemplateView
import com.example.nightclock.ads.subscriptions.AdManager
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.ui_update.languages.BaseActivity
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.example.nightclock.utils.PrefManagers
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Intro pages shown once, after the first language choice. The last page's button ends the first
 * launch and opens ParentActivity.
 */
class OnBoardingActivity : BaseActivity() {

    /**
     * Assigned in onCreate before either listener is registered, so both listeners can read them.
     */
    private lateinit var introPager: ViewPager2
    private lateinit var next: TextView

    /**
     * One page each: image, title, text.
     */
    private val pages = listOf(
        IntroPage(R.drawable.wheel_one, R.string.start_intro_title_1, R.string.start_intro_text_1),
        IntroPage(R.drawable.wallpaper_1, R.string.start_intro_title_2, R.string.start_intro_text_2),
        IntroPage(R.drawable.world_clock_dial, R.string.start_intro_title_3, R.string.start_intro_text_3)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        setStatusBarColor(Color.parseColor("#000000"), false)

        introPager = ActivityCompat.requireViewById(this, R.id.intro_pager)
        next = ActivityCompat.requireViewById(this, R.id.intro_next)
        introPager.adapter = IntroAdapter(pages)
        introPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three pages the last index is 2: page 2 shows the get-started label and
                // pages 0 and 1 show the next label.
                next.setText(if (position == pages.size - 1) R.string.start_get_started else R.string.start_next)
            }
        })

        next.setOnClickListener {
            disableViewForOneSecond(this, it)
            // Taps on pages 0 and 1 move forward by one page; only a tap on the last page ends
            // onboarding.
            if (introPager.currentItem < pages.size - 1) {
                introPager.currentItem = introPager.currentItem + 1
            } else {
                finishOnBoarding()
            }
        }

        val adContainer = ActivityCompat.requireViewById<View>(this, R.id.intro_ad_container)
        // Premium users get no ad area; with no preloaded intro ad the area is hidden too.
        if (BillingUtilsIAP.isPremium()) {
            adContainer.visibility = View.GONE
            // Returning here skips the read of AdManager, so a held intro ad is never shown to a
            // premium user.
            return
        }
        // The fallback after ?: runs only when nativeAdIntro is null, because showAd returns Unit,
        // which is not null.
        AdManager.nativeAdIntro?.let {
            showAd(it)
        } ?: run {
            Log.d("intro_native", "Native ad is null. Performing fallback action.")
            adContainer.visibility = View.GONE
        }
    }

    private fun showAd(nativeAd: NativeAd) {
        val adTemplateView = ActivityCompat.requireViewById<TemplateView>(this, R.id.intro_ad_template)
        // Only the template is made visible here; the container was left visible by onCreate.
        adTemplateView.visibility = View.VISIBLE
        adTemplateView.setStyles(NativeTemplateStyle.Builder().build())
        adTemplateView.setNativeAd(nativeAd)
    }

    /**
     * Ends the first launch, so later launches skip the languages and this intro.
     */
    private fun finishOnBoarding() {
        // apply writes to disk in the background, but the in-memory value changes at once, so the
        // next isFirstTimeLaunch() call reads false.
        PrefManagers(applicationContext).setFirstTimeLaunch(false)
        startActivity(Intent(this, ParentActivity::class.java))
        // Finishing removes the intro from the back stack, so Back from ParentActivity does not
        // return here.
        finish()
    }

    /**
     * Holds resource ids: a drawable for the image and two string resources for the title and the
     * text.
     */
    private class IntroPage(val image: Int, val title: Int, val text: Int)

    private class IntroAdapter(private val pages: List<IntroPage>) :
        RecyclerView.Adapter<IntroAdapter.PageViewHolder>() {

        class PageViewHolder(val binding: ItemIntroBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            /**
             * attachToParent is false because the RecyclerView attaches the page itself.
             */
            return PageViewHolder(
                ItemIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            // Position indexes the same list that getItemCount measures, so it is always in range.
            holder.binding.icIntroImg1.setImageResource(pages[position].image)
            holder.binding.icIntroText1.setText(pages[position].title)
            holder.binding.icIntroText2.setText(pages[position].text)
        }

        override fun getItemCount(): Int {
            return pages.size
        }
    }
}
