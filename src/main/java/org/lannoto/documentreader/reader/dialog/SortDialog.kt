/*
 * Lets the user pick a sort order for files: a field (last modified, name or size) plus a
 * direction. The chosen SortItem's ordinal is stored in the default preferences under "sort" and
 * read back in onViewCreated. Every click goes through applyAndUpdate, which saves the choice,
 * recolors the five text views and notifies the host through OnSortChangeListener. onAttach
 * requires the host context to implement that listener. On start, the dialog's bottom-sheet
 * container is set to fully expanded.
 */
package org.lannoto.documentreader.reader.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.data.Preference
import org.lannoto.documentreader.reader.databinding.SortLayoutBinding

@AndroidEntryPoint
class SortDialog : Hilt_SortDialog() {

    companion object {

        fun show(fragmentManager: FragmentManager) {
            SortDialog().show(fragmentManager, "doc_menu")
        }

    }

    interface OnSortChangeListener {
        fun onSortChanged()
    }

    @Inject
    lateinit var preference: Preference

    /**
     * Ordinals are what gets stored, so reordering or inserting entries changes what saved values
     * mean.
     */
    enum class SortItem {

        NewToOld,
        OldToNew,
        AlphaAZ,
        AlphaZA,
        SizeToSmall,
        SizeToLarge;

        companion object {

            /**
             * Maps a stored ordinal back to an entry, for example 2 to AlphaAZ; an ordinal outside
             * 0 to 5 throws.
             */
            fun fromOrdinal(ordinal: Int): SortItem {
                return values()[ordinal]
            }
        }
    }

    private var onSortChangeListener: OnSortChangeListener? = null
    /**
     * Holds a default only until onViewCreated loads the saved value.
     */
    private var currentSort = SortItem.NewToOld

    /**
     * Inflated once for this instance; onCreateView returns this same root.
     */
    private val binding by lazy {
        SortLayoutBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onSortChangeListener = if (context is OnSortChangeListener) {
            context
        } else {
            throw ClassCastException(
                "The activity calling SortDialog should implement an OnSortChangeListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSortChangeListener = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            // Looks up the sheet container by the Material design id and forces it fully expanded,
            // so all options are visible at once.
            val sheet = it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            // full expand
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields 0, which is NewToOld.
        val order = preference.defaultPref.int("sort", 0)
        currentSort = SortItem.fromOrdinal(order)

        // Each field button selects that field in a fixed direction: newest first, A to Z, or
        // largest first.
        binding.lastModified.setOnClickListener {
            applyAndUpdate(SortItem.NewToOld)
        }

        binding.name.setOnClickListener {
            applyAndUpdate(SortItem.AlphaAZ)
        }

        binding.size.setOnClickListener {
            applyAndUpdate(SortItem.SizeToSmall)
        }

        // Keeps the current field and switches to its downward variant; for example AlphaAZ
        // becomes AlphaZA, whose label is Z to A.
        binding.toDown.setOnClickListener {
            applyAndUpdate(
                when (currentSort) {
                    SortItem.NewToOld, SortItem.OldToNew -> SortItem.NewToOld
                    SortItem.AlphaAZ, SortItem.AlphaZA -> SortItem.AlphaZA
                    SortItem.SizeToSmall, SortItem.SizeToLarge -> SortItem.SizeToSmall
                }
            )
        }

        // The upward counterpart; for example SizeToSmall becomes SizeToLarge.
        binding.toUp.setOnClickListener {
            applyAndUpdate(
                when (currentSort) {
                    SortItem.NewToOld, SortItem.OldToNew -> SortItem.OldToNew
                    SortItem.AlphaAZ, SortItem.AlphaZA -> SortItem.AlphaAZ
                    SortItem.SizeToSmall, SortItem.SizeToLarge -> SortItem.SizeToLarge
                }
            )
        }

        // The first highlight is applied directly rather than through applyAndUpdate, so opening
        // the dialog neither saves the preference nor notifies the host.
        binding.root.post {
            updateSelect()
        }
    }

    private fun applyAndUpdate(sort: SortItem) {
        // Picking the active order again does nothing: no save, no recolor and no callback.
        if (sort == currentSort) {
            return
        }
        currentSort = sort
        // The preference is written before the host is notified, so a listener that reads "sort"
        // sees the new order.
        preference.defaultPref.put("sort", currentSort.ordinal)
        updateSelect()
        onSortChangeListener?.onSortChanged()
    }

    private fun updateSelect() {
        // Clears every highlight first, so only the two views matching the new order stay colored.
        unselectAll()
        selectCurrent()
        updateDirectionText()
    }

    private fun updateDirectionText() {
        when (currentSort) {
            SortItem.NewToOld, SortItem.OldToNew -> {
                binding.toDown.setText(R.string.str_new_to_old)
                binding.toUp.setText(R.string.str_old_to_new)
            }
            SortItem.AlphaAZ, SortItem.AlphaZA -> {
                binding.toDown.setText(R.string.str_z_a)
                binding.toUp.setText(R.string.str_a_z)
            }
            SortItem.SizeToSmall, SortItem.SizeToLarge -> {
                binding.toDown.setText(R.string.str_large_to_small)
                binding.toUp.setText(R.string.str_small_to_large)
            }
        }
    }

    private fun selectCurrent() {
        // Each case highlights exactly two views: its field view and its direction view.
        when (currentSort) {
            SortItem.NewToOld -> {
                updateTextView(binding.lastModified, true)
                updateTextView(binding.toDown, true)
            }
            SortItem.OldToNew -> {
                updateTextView(binding.lastModified, true)
                updateTextView(binding.toUp, true)
            }
            SortItem.AlphaAZ -> {
                updateTextView(binding.name, true)
                updateTextView(binding.toUp, true)
            }
            SortItem.AlphaZA -> {
                updateTextView(binding.name, true)
                updateTextView(binding.toDown, true)
            }
            SortItem.SizeToSmall -> {
                updateTextView(binding.size, true)
                updateTextView(binding.toDown, true)
            }
            SortItem.SizeToLarge -> {
                updateTextView(binding.size, true)
                updateTextView(binding.toUp, true)
            }
        }
    }

    private fun unselectAll() {
        binding.run {
            updateTextView(lastModified, false)
            updateTextView(name, false)
            updateTextView(size, false)
            updateTextView(toDown, false)
            updateTextView(toUp, false)
        }
    }

    /**
     * Text and the left drawable get the accent color when selected and the primary text color
     * otherwise. The right drawable is mutated before tinting, so the change does not reach other
     * users of the same drawable. It is tinted with color 0 when not selected, which renders it
     * transparent.
     */
    private fun updateTextView(textView: TextView, selected: Boolean) {
        val color = if (selected) {
            textView.context.getColor(R.color.colorAccent)
        } else {
            textView.context.getColor(R.color.text_primary)
        }
        textView.setTextColor(color)
        textView.compoundDrawables[0]?.setTint(color)
        textView.compoundDrawables[2]?.mutate()?.setTint(if (selected) color else 0)
    }

}
