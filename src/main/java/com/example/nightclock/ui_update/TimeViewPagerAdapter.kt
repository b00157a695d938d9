package com.example.nightclock.ui_update

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.nightclock.stop_watch.StopWatchFragment
import com.example.nightclock.world_clock.WorldClockFragment

/**
 * The tab count is fixed at 2: world clock, then stopwatch.
 */
class TimeViewPagerAdapter(fm : FragmentManager , lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> WorldClockFragment()
            1 -> StopWatchFragment()
            else -> WorldClockFragment()
        }
    }

    override fun getItemCount(): Int {
       return 2
    }
}
