/*
 * Supplies the four clock pages of a ViewPager2, creating a new fragment per position. Positions 0
 * to 3 map to the digital, analog, animated and circle-customizing clocks.
 */
package com.example.nightclock.ui_update

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.nightclock.fragments.analog.AnalogFragment
import com.example.nightclock.fragments.animated.AnimatedFragment
import com.example.nightclock.fragments.digital.DigitalFragment
import com.example.nightclock.fragments.digital_AWS.CustomizeDigitalClockCircleFragment

class ClockViewPagerAdapter(fm : FragmentManager , lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> DigitalFragment()
            // Only this analog page receives the "custom_dashboard" argument through its factory
            // method.
            1 -> AnalogFragment.newInstance("custom_dashboard")   //Analog
            2 -> AnimatedFragment()
            3 -> CustomizeDigitalClockCircleFragment()
            else -> AnalogFragment()
        }
    }

    override fun getItemCount(): Int {
       // Because the count is 4, the else branch above is reached only if a position outside 0 to
       // 3 is requested.
       return 4
    }
}
