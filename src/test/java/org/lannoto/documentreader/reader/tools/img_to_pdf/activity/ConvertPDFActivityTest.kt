/*
 * Drives ConvertPDFActivity through its whole flow with three images and checks the PDF page
 * order. The images are given in the order b, c, a and differ only in width (30, 40, 50), so the
 * page widths of the result show the order. Then a tile is dragged from first to last, the list is
 * sorted by name both ways, and the PDF is made through PdfSaverDialog. The expected page widths
 * 40, 30, 50 are c, b, a, the order after the last sort.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import adapter.ConvertImagesAdapter
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConvertPDFActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A long press on [from], then a drag onto [to], as a finger would do it. */
    private fun drag(list: View, from: View, to: View) {
        // All events share this down time, as the events of one gesture do.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        // The tiles' positions are relative to the grid, and the events go to the grid, so these
        // are grid coordinates.
        val x0 = from.left + from.width / 2f
        val y0 = from.top + from.height / 2f
        send(MotionEvent.ACTION_DOWN, x0, y0)
        // One second held down is long enough for the long press that starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // a little past the target's middle, as the helper needs the dragged tile beyond it
        val x1 = to.left + to.width * 0.75f
        val y1 = to.top + to.height / 2f
        // the finger moves there and stays a moment, while the tiles make way
        for (step in 1..20) {
            // Steps 1 to 10 move the finger in tenths of the way, from 0.1 up to 1.0; steps 11 to
            // 20 keep it at the target for one more second.
            val progress = minOf(step, 10) / 10f
            send(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * progress, y0 + (y1 - y0) * progress)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        send(MotionEvent.ACTION_UP, x1, y1)
        // After the release, a second lets the drop and its moves finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theImagesAreDraggedSortedAndConvertedInTheGridsOrder() {
        ShadowEnvironment.addExternalDir("storage")
        val b = storageImage("DCIM/b.png", 30, 20)
        val c = storageImage("DCIM/c.png", 40, 20)
        val a = storageImage("DCIM/a.png", 50, 20)
        val activity = Robolectric.buildActivity(ConvertPDFActivity::class.java,
            Intent(app, ConvertPDFActivity::class.java)
                .putStringArrayListExtra("selected_list", arrayListOf(b.path, c.path, a.path))).setup().get()
        val grid = activity.binding.imagesRecycler
        val adapter = grid.adapter as ConvertImagesAdapter
        // Waits until all three tiles are laid out, since the drag needs their views.
        idleUntil { grid.childCount == 3 }
        assertEquals(listOf(b, c, a), adapter.dataSet)

        // dragging the first tile onto the last moves it there; the tiles are numbered anew
        drag(grid, grid.getChildAt(0), grid.getChildAt(2))
        // b is taken from the front and put last: b, c, a becomes c, a, b.
        assertEquals(listOf(c, a, b), adapter.dataSet)
        // The position numbers are redrawn after the move; the third tile must read 3.
        idleUntil { grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.imagePositionNum).text == "3" }

        // sort by name, then the other way
        activity.binding.sort.performClick()
        // The sort sheet is shown later, so the test waits for its tag before reading its view.
        idleUntil { activity.supportFragmentManager.findFragmentByTag(SortModalBottomSheetFragment.TAG) != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag(SortModalBottomSheetFragment.TAG)!!.requireView()
        sheet.findViewById<View>(R.id.name).performClick()
        assertEquals(listOf(a, b, c), adapter.dataSet)
        sheet.findViewById<View>(R.id.toDown).performClick()
        assertEquals(listOf(c, b, a), adapter.dataSet)

        // convert makes the PDF in that order, shows it and closes this screen
        activity.binding.convertBtn.performClick()
        // The saver dialog appears later, so the test waits for it before filling in the name.
        idleUntil { activity.supportFragmentManager.fragments.any { it is PdfSaverDialog } }
        val saver = activity.supportFragmentManager.fragments.filterIsInstance<PdfSaverDialog>().single()
        saver.requireView().findViewById<EditText>(R.id.nameEditText).setText("sorted")
        saver.requireView().findViewById<View>(R.id.convertBtn).performClick()
        idleUntil { activity.isFinishing }
        // The started screen gets the saved PDF's path in its path extra.
        val pdf = File(shadowOf(activity).nextStartedActivity.getStringExtra("path")!!)
        // PDFBox needs its resources loaded before a PDF is read.
        PDFBoxResourceLoader.init(app)
        PDDocument.load(pdf).use { assertEquals(listOf(40f, 30f, 50f), it.pages.map { page -> page.mediaBox.width }) }
    }
}
