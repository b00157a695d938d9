/*
 * Shows a header with a subscription button and a two-tab pager whose headings come from string
 * resources and whose tabs use a custom layout. onViewCreated fills tabsHeading before calling
 * setViewPager, because the tab mediator reads those headings while building each tab. The binding
 * exists only between onCreateView and onDestroyView, so every view access has to happen inside
 * that window. Tab selection is shown by swapping background drawables, and the first selected tab
 * is styled by hand because the listener is attached only after it is chosen.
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
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentClockTimeBinding
import com.example.nightclock.ui_update.removeadsPz.BillingUtilsIAP
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ClockTimeFragment : Fragment() {

    private var _binding: FragmentClockTimeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    private var tabsHeading = arrayOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager inserts the returned root into the
        // container itself.
        _binding = FragmentClockTimeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Premium users only lose the button; the click listener below is still set on the hidden
        // view.
        if (BillingUtilsIAP.isPremium()) {
            binding.subscription.visibility = View.GONE
        }
        binding.subscription.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), SubscriptionActivity::class.java
                )
            )
        }

        // setViewPager must run after this assignment, since the tab lambda indexes this array by
        // position.
        tabsHeading = arrayOf(
            resources.getString(R.string.world_clock),
            resources.getString(R.string.stop_watch)
        )

        setViewPager()

    }

    private fun setViewPager() {
        val adapter = TimeViewPagerAdapter(childFragmentManager, lifecycle)
        binding.apply {
            // A limit of 2 keeps pages beyond the visible one created, so with two tabs neither
            // page is torn down when switching.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = adapter

            tabLayout.setTabIconTint(null)

            // Swiping is disabled, so pages change only through tab taps.
            viewPager.isUserInputEnabled = false
            // The mediator calls this lambda once per adapter page, so the adapter may not report
            // more pages than the two headings or tabsHeading[position] throws.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val view = LayoutInflater.from(context).inflate(R.layout.custom_tab_time, null)
                val layout = view.findViewById<LinearLayout>(R.id.main_layout)
                val txt = view.findViewById<TextView>(R.id.tabText)
                txt!!.text = tabsHeading[position]
                tab.customView = view
            }.attach()

            // Retrieve position from arguments
            val position = arguments?.getInt("tab_position") ?: 0
            // An out-of-range tab_position gives a null tab, so nothing is selected or styled
            // below. Example: tab_position 1 selects the stop watch heading.
            tabLayout.getTabAt(position)?.select()


            // Style the initially selected tab
            val selectedTab = binding.tabLayout.getTabAt(position)?.customView
            val txt = selectedTab?.findViewById<TextView>(R.id.tabText)
            val layout = selectedTab?.findViewById<LinearLayout>(R.id.main_layout)

            txt?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white)) // Set default text color
            layout?.background = ContextCompat.getDrawable(requireContext(), R.drawable.tab_selected_bg) // Default background

            // From here on, the listener handles every later change by restyling the tab being
            // left and the tab being entered.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Update UI when tab is selected
                    val selectedTab = tab.customView
                    val selectedTabTextView = selectedTab?.findViewById<TextView>(R.id.tabText)
                    val layout = selectedTab?.findViewById<LinearLayout>(R.id.main_layout)
                    selectedTabTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white)) // Change text color to white
                    layout?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.tab_selected_bg)) // Set selected background

                }

                // Text stays white in both states; only the background drawable tells the selected
                // tab apart.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Update UI when tab is unselected
                    val unselectedTab = tab.customView
                    val unselectedTabTextView = unselectedTab?.findViewById<TextView>(R.id.tabText)
                    val layout = unselectedTab?.findViewById<LinearLayout>(R.id.main_layout)
                    unselectedTabTextView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white)) // Set text color to white
                    layout?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.tab_unselected_bg)) // Set unselected background

                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Do nothing
                }
            })
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to avoid holding
        // destroyed views.
        _binding = null
    }
}
