/*
 * Shows the main clock screen: a tab strip bound to a pager of clock pages, plus a subscription
 * button that opens SubscriptionActivity and is hidden for premium users. onViewCreated fills the
 * tab headings before setViewPager, because the mediator's tab callback reads them by position.
 * The starting tab comes from the tab_position argument, and the code sets the selected and
 * unselected look of each custom tab view by hand. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.example.nightclock.ui_update

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentClockMainBinding
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ClockMainFragment : Fragment() {

    private var _binding: FragmentClockMainBinding? = null
    /**
     * Throws outside that window, where _binding is null.
     */
    private val binding: FragmentClockMainBinding get() = _binding!!

    private var tabsHeading: Array<String> = emptyArray()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentClockMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (BillingUtilsIAP.isPremium()) {
            binding.subscription.visibility = View.GONE
        }
        //initialization of tab heading
        tabsHeading = arrayOf(
            resources.getString(R.string.digital),
            resources.getString(R.string.analog),
            resources.getString(R.string.anim),
            resources.getString(R.string.smart)
        )

        binding.subscription.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), SubscriptionActivity::class.java
                )
            )
        }

        setViewPager()
    }

    private fun setViewPager() {
        val adapter = ClockViewPagerAdapter(
            childFragmentManager, lifecycle
        )
        // Keeps up to four pages on each side of the current one alive. Swiping is disabled below,
        // so the page changes only through tab taps.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = adapter
        binding.tabLayout.tabIconTint = null
        binding.viewPager.isUserInputEnabled = false
        // Each tab gets an inflated custom_tab view whose text is the heading at its position; the
        // !! throws if that layout has no tabText.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // You can customize how the tab item looks
            val view: View = LayoutInflater.from(context).inflate(R.layout.custom_tab, null)
            val mainLayout = view.findViewById<LinearLayout>(R.id.main_layout)
            val tabText = view.findViewById<TextView>(R.id.tabText)
            tabText!!.text = tabsHeading[position]
            tab.customView = view
        }.attach()

        // select the tab position passed in the arguments
        val navigateToTabPosition = arguments?.getInt("tab_position") ?: 0
        binding.tabLayout.getTabAt(navigateToTabPosition)?.select()
        // The selected tab is styled here directly because the listener is attached only
        // afterwards, so this first selection never reaches onTabSelected.
        val selectedTab = binding.tabLayout.getTabAt(navigateToTabPosition)
        selectedTab?.customView?.findViewById<TextView>(R.id.tabText)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        selectedTab?.customView?.findViewById<LinearLayout>(R.id.main_layout)
            ?.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.tab_selected_bg
            )
        // handle tab selection from the user
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tabText)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                tab.customView?.findViewById<LinearLayout>(R.id.main_layout)
                    ?.setBackground(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.tab_selected_bg
                        )
                    )
            }

            // The text stays white in both states; only the background switches between the
            // selected and unselected drawables.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tabText)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                tab.customView?.findViewById<LinearLayout>(R.id.main_layout)
                    ?.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.tab_unselected_bg
                    )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
