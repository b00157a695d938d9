package com.example.nightclock.fragments.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.solvafen.analog.neonclock.nightclock.R
import com.example.nightclock.ui_update.SubscriptionActivity
import com.example.nightclock.ui_update.languages.ActivityLanguages
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP

/**
 * Settings tab: the language entry reopens ActivityLanguages with origin="settings", so Done
 * there returns to ParentActivity; the remove-ads entry opens SubscriptionActivity.
 */
class SettingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.requireViewById<View>(view, R.id.setting_language).setOnClickListener {
            val intent = Intent(requireContext(), ActivityLanguages::class.java)
            intent.putExtra("origin", "settings")
            startActivity(intent)
        }

        val subscription = ViewCompat.requireViewById<View>(view, R.id.setting_subscription)
        // Premium users never see the subscription entry.
        if (BillingUtilsIAP.isPremium()) {
            subscription.visibility = View.GONE
        }
        subscription.setOnClickListener {
            startActivity(Intent(requireContext(), SubscriptionActivity::class.java))
        }
    }
}
