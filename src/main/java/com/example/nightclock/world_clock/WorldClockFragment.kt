/*
 * Shows the device's own time and zone above a Room-backed list of saved zones, each row with its
 * local time and its offset from the device. Data runs from ClockDao through ClockRepository to
 * ClockViewModel, whose getAllWorldClock LiveData feeds the GenericAdapter. Inserts and deletes go
 * back through the view model and reach the screen through that same LiveData. While the fragment
 * is resumed, a main-thread runnable refreshes the date line and rebinds every row each second, so
 * row times are worked out at bind time and never stored.
 */
package com.example.nightclock.world_clock

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.FragmentWorldClockBinding
import com.solvafen.analog.neonclock.nightclock.databinding.ItemViewWorldClockBinding
import com.example.nightclock.adapter.GenericAdapter
import com.example.nightclock.toast
import com.example.nightclock.utils.Utils
import com.example.nightclock.world_clock.db.ClockDao
import com.example.nightclock.world_clock.db.ClockDatabase
import com.example.nightclock.world_clock.db.ClockRepository
import com.example.nightclock.world_clock.db.ClockViewModel
import com.example.nightclock.world_clock.db.ClockViewModelFactory
import com.example.nightclock.world_clock.db.WorldClockEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * The device's own clock (analog, digital, zone and date) above the list of saved world-clock
 * zones. selectCountry picks a zone from Utils.getTimeZoneList(); a long press on a row removes it.
 */
class WorldClockFragment : Fragment() {
    /**
     * Set in onCreateView; updateTimer uses it, and onResume, which starts the timer, always comes
     * after onCreateView.
     */
    private lateinit var binding: FragmentWorldClockBinding
    private lateinit var clockRepository: ClockRepository
    private lateinit var clockViewModel: ClockViewModel
    private lateinit var databaseDao: ClockDao
    private lateinit var adapter: GenericAdapter<WorldClockEntity>

    /**
     * Bound to the main looper, so updateTimer touches the views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWorldClockBinding.inflate(layoutInflater)
        // getDatabase hands back the one process-wide database, so this screen and any other user
        // of ClockDatabase share it.
        databaseDao = ClockDatabase.getDatabase(requireContext()).clockDao()
        clockRepository = ClockRepository(databaseDao)
        // Scoped to this fragment, so the view model outlives a configuration change; the factory
        // is needed because the constructor takes a repository.
        clockViewModel = ViewModelProvider(this, ClockViewModelFactory(clockRepository))
            .get(ClockViewModel::class.java)

        // The TextClock follows the device's zone and ticks by itself.
        binding.textClockDate.timeZone = null
        // The TextClock chooses between these two patterns from the device's 24-hour setting.
        binding.textClockDate.format12Hour = "hh:mm a"
        binding.textClockDate.format24Hour = "HH:mm"
        updateDeviceZone()

        binding.selectCountry.setOnClickListener {
            showTimeZonePicker()
        }

        // Must run before observe: the observer calls adapter.submitList, and adapter is lateinit
        // until setUpRecyclerView assigns it.
        setUpRecyclerView()
        // Tied to the view's lifecycle, so list updates stop once the view is destroyed.
        clockViewModel.getAllWorldClock.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The first run happens at once; each run then posts the next one itself.
        handler.post(updateTimer)
    }

    override fun onPause() {
        super.onPause()
        // Breaks the self-posting chain, so no refresh runs while the fragment is paused.
        handler.removeCallbacks(updateTimer)
    }

    // Refreshes the device's date line and every row's time once a second while shown.
    private val updateTimer = object : Runnable {
        override fun run() {
            updateDeviceZone()
            // Rebinding every row makes bindItem read the clock again, which is how each row's
            // time advances.
            adapter.notifyDataSetChanged()
            handler.postDelayed(this, 1000)
        }
    }

    private fun updateDeviceZone() {
        binding.deviceTimeZone.text = getString(
            R.string.world_device_time_zone,
            TimeZone.getDefault().id,
            Utils.convertLongToDate(System.currentTimeMillis())
        )
    }

    private fun showTimeZonePicker() {
        val timeZoneList = Utils.getTimeZoneList()
        // names keeps the order of timeZoneList, so the tapped index which picks the matching
        // entry.
        val names = timeZoneList.map { "${it.countryName} (${it.timeZone})" }.toTypedArray()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.world_select_time_zone)
            .setItems(names) { _, which -> addTimeZone(timeZoneList[which]) }
            .setNegativeButton(R.string.world_cancel, null)
            .show()
    }

    // A zone is stored once only; picking it again shows a message instead.
    private fun addTimeZone(worldClockEntity: WorldClockEntity) {
        // The existence check answers later, and the fragment may be detached by then; the isAdded
        // guard keeps requireContext from throwing.
        clockViewModel.isTimeZoneExist(worldClockEntity.timeZone) { exists ->
            if (!isAdded) return@isTimeZoneExist
            if (exists) {
                requireContext().toast(getString(R.string.world_time_zone_exists))
            } else {
                clockViewModel.insertWorldClock(worldClockEntity)
            }
        }
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list starts empty and is filled by the LiveData observer; bindItem is passed as the
        // row binder.
        adapter = GenericAdapter(R.layout.item_view_world_clock, ArrayList(), ::bindItem)
        binding.recyclerView.adapter = adapter
    }

    private fun bindItem(view: View, data: WorldClockEntity, position: Int) {
        val itemBinding = ItemViewWorldClockBinding.bind(view)
        // Java's TimeZone.getTimeZone returns GMT for an id it does not recognise.
        val zone = TimeZone.getTimeZone(data.timeZone)
        // One reading of the clock for the whole row, so the time, the AM/PM marker and the offset
        // all describe the same instant.
        val now = System.currentTimeMillis()

        itemBinding.countryName.text = data.countryName
        itemBinding.timeZone.text = data.timeZone
        itemBinding.tvTime.text = formatIn(zone, "hh:mm", now)
        itemBinding.tvTimeStatus.text = formatIn(zone, "a", now)
        itemBinding.distance.text =
            getString(R.string.world_distance, offsetFromDevice(zone, now))

        view.setOnLongClickListener {
            // Returning true consumes the long press, so it does not also count as a plain click.
            confirmRemove(data)
            true
        }
    }

    private fun confirmRemove(data: WorldClockEntity) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.world_remove_title)
            .setMessage(getString(R.string.world_remove_message, data.countryName, data.timeZone))
            .setPositiveButton(R.string.world_remove) { _, _ ->
                clockViewModel.deleteWorldClockById(data.id)
            }
            .setNegativeButton(R.string.world_cancel, null)
            .show()
    }

    private fun formatIn(zone: TimeZone, pattern: String, time: Long): String {
        // A new formatter on each call carries its own zone, so no state is shared between rows.
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = zone
        return format.format(Date(time))
    }

    // The zone's offset minus the device's at this moment (daylight saving included), e.g. "+5:30".
    private fun offsetFromDevice(zone: TimeZone, time: Long): String {
        // Example: for a zone at +19,800,000 ms and a device at 0 ms, minutes = 330, giving
        // "+5:30". For -5,400,000 ms, minutes = -90: abs gives 1 hour and 30 minutes, so "-1:30".
        val minutes = (zone.getOffset(time) - TimeZone.getDefault().getOffset(time)) / 60000
        val sign = if (minutes < 0) "-" else "+"
        // Locale.US keeps the digits ASCII whatever the device's language.
        return String.format(Locale.US, "%s%d:%02d", sign, abs(minutes) / 60, abs(minutes) % 60)
    }
}
