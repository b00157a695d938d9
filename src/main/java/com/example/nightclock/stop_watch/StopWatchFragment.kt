/*
 * Runs a stopwatch with two timers on one Handler: a main timer that adds up time across start and
 * stop pauses and drives the text readout and the stopWatch view, and a session timer that
 * measures time since the last session press. Start, stop and reset clicks switch the buttons and
 * post or remove the two Runnables, and each does nothing while ParentActivity reports its
 * collapsible open. A session press saves a StopWatchEntity holding the interval and running total
 * through ClockViewModel, then restarts the session timer from zero. Saved entries come back as
 * LiveData and are listed through GenericAdapter and bindItem.
 */
package com.example.nightclock.stop_watch

import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentStopWatchBinding
import com.solvafen.analog.neonclock.nightclock.databinding.ItemViewStopWatchBinding
import com.example.nightclock.adapter.GenericAdapter
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.world_clock.db.ClockDao
import com.example.nightclock.world_clock.db.ClockDatabase
import com.example.nightclock.world_clock.db.ClockRepository
import com.example.nightclock.world_clock.db.ClockViewModel
import com.example.nightclock.world_clock.db.ClockViewModelFactory

class StopWatchFragment : Fragment() {
    private lateinit var binding: FragmentStopWatchBinding
    private lateinit var clockRepository: ClockRepository
    private lateinit var clockViewModel: ClockViewModel
    private lateinit var databaseDao: ClockDao
    private lateinit var adapter: GenericAdapter<Any>

    /**
     * startTime is the uptime when the current run began, timeInMilliseconds is that run's length,
     * bufferTime is the sum of earlier runs, and updatedTime is their sum as shown. For example, a
     * run of 5000 ms, a stop, then 2000 ms more gives bufferTime 5000 and updatedTime 7000.
     */
    private var startTime = 0L
    private var timeInMilliseconds = 0L
    private var bufferTime = 0L
    private var updatedTime = 0L
    /**
     * The no-argument Handler uses the Looper of the thread that builds the fragment, and both
     * Runnables post to it.
     */
    private var handler: Handler = Handler()

    /**
     * These play the same four roles for the session timer, which starts again at zero on every
     * session press.
     */
    private var startTimeSession = 0L
    private var timeInMillisecondsSession = 0L
    private var bufferTimeSession = 0L
    private var updatedTimeSession = 0L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStopWatchBinding.inflate(layoutInflater)
        databaseDao = ClockDatabase.getDatabase(requireContext()).clockDao()
        clockRepository = ClockRepository(databaseDao)
        clockViewModel = ViewModelProvider(this, ClockViewModelFactory(clockRepository))
            .get(ClockViewModel::class.java)

        binding.start.setOnClickListener {
            if (ParentActivity.isCollapsibleOpen()) {
                return@setOnClickListener
            }
            // uptimeMillis stops during deep sleep, so time spent asleep is not counted.
            startTime = SystemClock.uptimeMillis()
            handler.postDelayed(updateTimer, 0)
            binding.stop.visibility = View.VISIBLE
            binding.reset.isEnabled = false
            binding.reset.setImageResource(R.drawable.reset_timer_disable_icon)
            binding.start.visibility = View.INVISIBLE

            startTimeSession = SystemClock.uptimeMillis()
            binding.session.isEnabled = true
            binding.session.setImageResource(R.drawable.stopwatch_icon)
            // updatedTimeSession stays 0 until the first session press, so before that only the
            // main timer runs.
            if (updatedTimeSession != 0L) {
                handler.postDelayed(updateTimerSession, 0)
            }
        }

        binding.stop.setOnClickListener {
            if (ParentActivity.isCollapsibleOpen()) {
                return@setOnClickListener
            }
            // Folding this run into bufferTime lets the next start resume from the total instead
            // of from zero.
            bufferTime += timeInMilliseconds
            handler.removeCallbacks(updateTimer)
            binding.start.visibility = View.VISIBLE
            binding.stop.visibility = View.INVISIBLE
            binding.reset.isEnabled = true
            binding.reset.setImageResource(R.drawable.reset_timer_icon)

            binding.session.isEnabled = false
            binding.session.setImageResource(R.drawable.stopwatch_disable_icon)
            // The same fold for the session, so a resume continues the current interval.
            bufferTimeSession += timeInMillisecondsSession
            if (updatedTimeSession != 0L) {
                handler.removeCallbacks(updateTimerSession)
            }
        }

        binding.reset.setOnClickListener {
            if (ParentActivity.isCollapsibleOpen()) {
                return@setOnClickListener
            }
            // Reset is only enabled while stopped, so no timer is posted here. It also clears the
            // stored sessions through the view model, which empties the list along with the
            // readouts.
            clockViewModel.clearTableAndResetPrimaryKey()
            binding.stopWatch.updateSecond(0)
            startTime = 0L
            timeInMilliseconds = 0L
            bufferTime = 0L
            updatedTime = 0L
            binding.timer.text = "00:00:00"
            binding.start.visibility = View.VISIBLE
            binding.stop.visibility = View.INVISIBLE

            startTimeSession = 0L
            timeInMillisecondsSession = 0L
            updatedTimeSession = 0L
            bufferTimeSession = 0L
            binding.timerSession.text = "00:00:00"
            binding.timerSession.visibility = View.INVISIBLE
        }

        // The session button starts disabled. Start enables it and stop disables it again.
        binding.session.isEnabled = false
        binding.session.setImageResource(R.drawable.stopwatch_disable_icon)
        binding.session.setOnClickListener {
            // Before the first session press the session timer has never run, so the interval is
            // taken from the main total. A first press at 12.34 s saves 00:12:34 as both the
            // interval and the total.
            if (updatedTimeSession != 0L) {
                totalTimeSession()
            } else {
                updatedTimeSession = updatedTime
                totalTimeSession()
            }
            // This has to follow totalTimeSession, because it zeroes the session values that were
            // just saved.
            stopResetSession()
            binding.timerSession.visibility = View.VISIBLE
            startTimeSession = SystemClock.uptimeMillis()
            handler.postDelayed(updateTimerSession, 0)
            Log.d("updateTimeSession", updatedTimeSession.toString())
        }

        setUpRecyclerView()
        // The list is reversed before display, so its last item shows at the top. The !! throws if
        // the LiveData delivers null.
        clockViewModel.getAllStopWatchSession.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items!!.reversed())
            // requireContext throws once the fragment is detached, so the animation is only loaded
            // while it is added.
            if (isAdded) {
                val layoutAnimationController = AnimationUtils.loadLayoutAnimation(
                    requireContext(),
                    R.anim.layout_bottom_to_top_rec_anim
                )
                binding.recyclerView.layoutAnimation = layoutAnimationController
                binding.recyclerView.scheduleLayoutAnimation()

            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timers write to this view's binding, so they end with it.
        handler.removeCallbacks(updateTimer)
        handler.removeCallbacks(updateTimerSession)
    }


    /**
     * Reposts itself with zero delay, so it runs on every pass of the handler's queue until
     * removeCallbacks. For 3,725,430 ms: secs 3725, mins 62, hours 1, hundredths 43, giving
     * "01:02:05:43". Under an hour the text is mins:secs:hundredths.
     */
    private val updateTimer = object : Runnable {
        override fun run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime
            updatedTime = bufferTime + timeInMilliseconds

            val secs = (updatedTime / 1000).toInt()
            val mins = secs / 60
            val hours = mins / 60
            val hundredths = ((updatedTime % 1000) / 10).toInt()

            binding.timer.text = if (hours > 0) {
                String.format("%02d:%02d:%02d:%02d", hours, mins % 60, secs % 60, hundredths)
            } else {
                String.format("%02d:%02d:%02d", mins % 60, secs % 60, hundredths)
            }

            // The stopWatch view gets the whole seconds elapsed, 3725 in the example above.
            binding.stopWatch.updateSecond(secs)
            handler.postDelayed(this, 0)
        }
    }

    /**
     * Works like updateTimer but on the session fields, and it updates only timerSession.
     */
    private val updateTimerSession = object : Runnable {
        override fun run() {
            timeInMillisecondsSession = SystemClock.uptimeMillis() - startTimeSession
            updatedTimeSession = bufferTimeSession + timeInMillisecondsSession

            val secs = (updatedTimeSession / 1000).toInt()
            val mins = secs / 60
            val hours = mins / 60
            val hundredths = ((updatedTimeSession % 1000) / 10).toInt()

            binding.timerSession.text = if (hours > 0) {
                String.format("%02d:%02d:%02d:%02d", hours, mins % 60, secs % 60, hundredths)
            } else {
                String.format("%02d:%02d:%02d", mins % 60, secs % 60, hundredths)
            }

            handler.postDelayed(this, 0)
        }
    }

    /**
     * Clears all session state and removes the session callback. Callers post the callback again
     * when they want the session to run.
     */
    private fun stopResetSession() {
        bufferTimeSession += timeInMillisecondsSession
        handler.removeCallbacks(updateTimerSession)
        startTimeSession = 0L
        timeInMillisecondsSession = 0L
        updatedTimeSession = 0L
        bufferTimeSession = 0L
        binding.timerSession.text = "00:00:00"
    }

    /**
     * Formats updatedTime as the total and updatedTimeSession as the interval, in the same layout
     * the timers use. It writes a header and a total row to the log, then saves both strings as a
     * StopWatchEntity.
     */
    private fun totalTimeSession() {

        val secs = (updatedTime / 1000).toInt()
        val mins = secs / 60
        val hours = mins / 60
        val hundredths = ((updatedTime % 1000) / 10).toInt()

        var total = if (hours > 0) {
            String.format("%02d:%02d:%02d:%02d", hours, mins % 60, secs % 60, hundredths)
        } else {
            String.format("%02d:%02d:%02d", mins % 60, secs % 60, hundredths)
        }
        var logHeader = "ID          Interval          Total                    Time_Recorded"
        var logTotalRow="            --------          $total           -------------"
        Log.d("session",logHeader)
        Log.d("session",logTotalRow)

        val intervalSecs = (updatedTimeSession / 1000).toInt()
        val intervalMins = intervalSecs / 60
        val intervalHours = intervalMins / 60
        val intervalHundredths = ((updatedTimeSession % 1000) / 10).toInt()

        val interval = if (intervalHours > 0) {
            String.format("%02d:%02d:%02d:%02d", intervalHours, intervalMins % 60, intervalSecs % 60, intervalHundredths)
        } else {
            String.format("%02d:%02d:%02d", intervalMins % 60, intervalSecs % 60, intervalHundredths)
        }

        val lap = StopWatchEntity(interval = interval, total = total)
        clockViewModel.insertStopWatchSession(lap)
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = GenericAdapter(R.layout.item_view_stop_watch, ArrayList(), ::bindItem)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Only StopWatchEntity items are filled in, because the adapter is typed Any. Items of any
     * other type keep the inflated layout as it is.
     */
    private fun bindItem(view: View, data: Any, position: Int) {
        val itemBinding = ItemViewStopWatchBinding.bind(view)

        when (data) {
            is StopWatchEntity -> {
                itemBinding.id.text = data.id.toString()
                itemBinding.interval.text = data.interval
                itemBinding.total.text = data.total

                view.setOnClickListener {
                }
            }
        }
    }

}
