/*
 * Checks the language picker. It opens with the device language checked, and a row tap moves both
 * the check and the selected language code. It also checks that the native ad lands in its frame
 * and that confirm finishes the screen.
 */
package org.lannoto.documentreader.reader.activity

import android.content.Intent
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.databinding.NativeAdsV1Binding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.LangAdapter

@RunWith(RobolectricTestRunner::class)
class LangSelectActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Rows are read through their view holders, so only laid-out positions can be asked for; any
     * other position gives null and the cast throws.
     */
    private fun RecyclerView.row(position: Int) =
        (findViewHolderForAdapterPosition(position) as LangAdapter.LangHolder).binding

    /**
     * A row counts as checked when its image shares its constant state with the selected-checkbox
     * drawable, that is, when it was loaded from that resource.
     */
    private fun isChecked(position: Int, list: RecyclerView) =
        list.row(position).checkImg.drawable.constantState ==
            ContextCompat.getDrawable(app, R.drawable.checkbox_state_selected)!!.constantState

    @Test
    fun theCurrentLanguageIsCheckedATapChecksAnotherAndConfirmCloses() {
        val activity = Robolectric.buildActivity(LangSelectActivity::class.java,
            Intent(app, LangSelectActivity::class.java)).setup().get()
        // Idling runs the posted binding work so the rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.binding.recyclerView

        // the device's language (English) is checked, the others are not
        assertEquals("English", list.row(0).lang.text.toString())
        assertTrue(isChecked(0, list))
        assertFalse(isChecked(1, list))

        list.row(1).root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity stores the tapped row's language code, here "de" for row 1, not the name
        // shown in the row.
        assertEquals("de", activity.selectedLang)
        assertTrue(isChecked(1, list))
        assertFalse(isChecked(0, list))

        // the native ad shows in its frame
        val ad = NativeAdsV1Binding.bind(activity.binding.nativeFrame.getChildAt(0))
        // Once filled, the inflated ad layout holds exactly one view in its template container.
        assertEquals(1, ad.adTemplate.childCount)

        activity.binding.confirm.performClick()
        assertTrue(activity.isFinishing)
    }
}
