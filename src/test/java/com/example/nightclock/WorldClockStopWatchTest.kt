/*
 * Robolectric tests for the stopwatch and world-clock fragments, each hosted in a bare
 * AppCompatActivity, with the system clock and main looper driven by hand. Rows reach the lists
 * through Room LiveData on other threads. Checks therefore poll in real time until the adapter
 * holds the expected count, then lay the list out and read its rows. Setup empties the shared
 * database and its lap ids, and teardown puts back any default time zone a test changed.
 */
package com.example.nightclock

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.nightclock.stop_watch.StopWatchFragment
import com.example.nightclock.ui_update.ParentActivity
import com.example.nightclock.utils.Utils
import com.example.nightclock.world_clock.WorldClockFragment
import com.example.nightclock.world_clock.db.ClockDatabase
import com.example.nightclock.world_clock.db.ClockRepository
import com.solvafen.analog.neonclock.nightclock.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class WorldClockStopWatchTest {

    /**
     * Read once per test instance, so before each test, since JUnit makes a new instance for every
     * test.
     */
    private val savedZone = TimeZone.getDefault()

    @Before
    fun clearDatabase() {
        ParentActivity.isCollapsibleOpen = false
        // ClockDatabase is a process-wide singleton: empty both tables and restart the lap ids.
        val db = ClockDatabase.getDatabase(RuntimeEnvironment.getApplication())
        // Room refuses clearAllTables on the main thread, so the work runs on IO while this thread
        // blocks until both steps end.
        runBlocking(Dispatchers.IO) {
            db.clearAllTables()
            // The lap assertions below expect the first lap of a test to get id 1.
            ClockRepository(db.clockDao()).clearTableAndResetPrimaryKey()
        }
    }

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    @Test
    fun lapsKeepIntervalAndTotalNewestFirstAndResetRestartsIds() {
        // Redraws run at once, so running a timer does not first move the clock on by a frame.
        ShadowChoreographer.setFrameDelay(Duration.ZERO)
        val view = host(StopWatchFragment())
        val list = view.requireViewById<RecyclerView>(R.id.recyclerView)

        // Trace: start, then after 5 s session closes lap 1 (5 s interval, 5 s total). After 3 s
        // more, session closes lap 2 (3 s interval, 8 s total). After 1 s more, stop adds no row.
        click(view, R.id.start)
        tick(view, 5000, R.id.timer to "00:05:00")
        click(view, R.id.session)
        tick(view, 3000, R.id.timer to "00:08:00", R.id.timerSession to "00:03:00")
        click(view, R.id.session)
        tick(view, 1000, R.id.timerSession to "00:01:00")
        click(view, R.id.stop)
        // Rows are newest first, each read as id, interval and total.
        assertEquals(
            listOf("2 00:03:00 00:08:00", "1 00:05:00 00:05:00"),
            waitRows(list, 2).map(::lapText)
        )

        // Reset zeroes the timer and removes the stored laps; the next run expects ids to start
        // again at 1.
        click(view, R.id.reset)
        assertEquals("00:00:00", view.requireViewById<TextView>(R.id.timer).text.toString())
        waitRows(list, 0)

        click(view, R.id.start)
        tick(view, 2000, R.id.timer to "00:02:00")
        click(view, R.id.session)
        tick(view, 1000, R.id.timerSession to "00:01:00")
        click(view, R.id.stop)
        assertEquals(listOf("1 00:02:00 00:02:00"), waitRows(list, 1).map(::lapText))
    }

    @Test
    fun timersEndWithTheStopwatchScreen() {
        ShadowChoreographer.setFrameDelay(Duration.ZERO)
        val fragment = StopWatchFragment()
        val view = host(fragment)
        click(view, R.id.start)
        tick(view, 1000, R.id.timer to "00:01:00")
        // With the fragment removed, a further second and up to 50 looper tasks must leave the
        // timer text unchanged.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
        assertEquals("00:01:00", text(view, R.id.timer))
    }

    @Test
    fun zoneIsAddedOnceListedWithItsTimeAndRemoved() {
        // The distance is expected relative to this default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        val view = host(WorldClockFragment())
        val list = view.requireViewById<RecyclerView>(R.id.recyclerView)
        // The index is looked up, and pickZone checks that the dialog shows Kabul at it, so the
        // list order may change.
        val kabul = Utils.getTimeZoneList().indexOfFirst { it.timeZone == "Asia/Kabul" }

        pickZone(view, kabul)
        val row = waitRows(list, 1).single()
        // The time is read between two clock readings; if the minute turns in between, either
        // formatted value is accepted.
        val before = System.currentTimeMillis()
        assertEquals("Afghanistan", text(row, R.id.countryName))
        assertEquals("Asia/Kabul", text(row, R.id.timeZone))
        // Kabul is UTC+4:30 and Tokyo UTC+9 all year.
        assertEquals("-4:30 h", text(row, R.id.distance))
        val shown = text(row, R.id.tvTime) + " " + text(row, R.id.tvTimeStatus)
        val after = System.currentTimeMillis()
        assertTrue(shown, shown in setOf(kabulTime(before), kabulTime(after)))

        // The same zone a second time is refused with a message and stored no second time.
        pickZone(view, kabul)
        val refused = RuntimeEnvironment.getApplication().getString(R.string.world_time_zone_exists)
        // Polled, since the refusal may come only after background work.
        poll("refusal message") { ShadowToast.getTextOfLatestToast() == refused }
        assertEquals(1, waitRows(list, 1).size)

        // A long press asks for confirmation; the positive button deletes the zone and the list
        // empties.
        assertTrue(row.performLongClick())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitRows(list, 0)
    }

    private fun host(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow makes the view exist on return, so requireView() cannot fail on a pending
        // transaction.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /**
     * performClick returns true only when a click listener was set, so a view without one fails
     * here.
     */
    private fun click(view: View, id: Int) = assertTrue(view.requireViewById<View>(id).performClick())

    /** Moves the clock on, then lets the stopwatch's self-reposting timers run until the texts show. */
    private fun tick(view: View, ms: Long, vararg shown: Pair<Int, String>) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms))
        val looper = shadowOf(Looper.getMainLooper())
        // Stops at the first task after which every expected text shows, so no more timer ticks
        // run than needed; after 500 tasks it fails, listing the texts seen.
        repeat(500) {
            if (shown.all { (id, s) -> text(view, id) == s }) return
            looper.runOneTask()
        }
        fail("timers show " + shown.map { text(view, it.first) } + ", expected " + shown.map { it.second })
    }

    private fun pickZone(view: View, index: Int) {
        click(view, R.id.select_country)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Afghanistan (Asia/Kabul)", shadowOf(dialog).items[index].toString())
        shadowOf(dialog).clickOnItem(index)
    }

    private fun poll(what: String, done: () -> Boolean) {
        repeat(500) {
            // Idles the looper, then sleeps 20 ms so Room's threads can work; 500 rounds give
            // about ten seconds.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Waits for Room's LiveData to bring [count] rows, lays the list out and returns its rows in order. */
    private fun waitRows(list: RecyclerView, count: Int): List<View> {
        poll("$count rows") { list.adapter!!.itemCount == count }
        // A RecyclerView binds view holders only during layout; without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return List(count) { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    private fun lapText(row: View) =
        listOf(R.id.id, R.id.interval, R.id.total).joinToString(" ") { text(row, it) }

    /**
     * Uses the default locale and a 12-hour pattern, so it must match the row's time and status
     * joined by a space.
     */
    private fun kabulTime(millis: Long) = DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
        .format(Instant.ofEpochMilli(millis).atZone(ZoneId.of("Asia/Kabul")))
}
