/*
 * Checks that the split picker lists only the PDFs found in device storage. It also checks that
 * tapping one starts SplittingActivity with that file's URI as data.
 */
package org.lannoto.documentreader.reader.tools.split

import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.databinding.MergeItemFileBinding
import org.lannoto.documentreader.reader.activity.ReaderScreens.idleUntil
import org.lannoto.documentreader.reader.tools.pdfFile
import org.lannoto.documentreader.reader.tools.shownList
import org.lannoto.documentreader.reader.tools.split.activity.SplitFileSelectActivity
import org.lannoto.documentreader.reader.tools.split.activity.SplittingActivity
import org.lannoto.documentreader.reader.tools.tapRow
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Environment

@RunWith(RobolectricTestRunner::class)
class SplitFileSelectActivityTest {

    @Test
    fun listsTheDevicesPdfsAndOpensTheChosenOneForSplitting() {
        val doc = pdfFile("doc.pdf", 101)
        // A .docx in Download must not be listed, which keeps the row count at 1.
        File(Environment.getExternalStorageDirectory(), "Download/notes.docx").writeText("x")
        val activity = Robolectric.buildActivity(SplitFileSelectActivity::class.java).setup().get()
        val list = activity.shownList()
        // The storage scan finishes off the main thread, so the test waits until the list has
        // rows.
        idleUntil { list.adapter!!.itemCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("doc.pdf", MergeItemFileBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).itemTitle.text)

        tapRow(list, 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplittingActivity::class.java.name, next.component!!.className)
        // The chosen file travels as a file URI in the intent data, not as an extra.
        assertEquals(Uri.fromFile(doc), next.data)
    }
}
