/*
 * Lists fourteen fixed language codes, each shown by its own name, e.g. de as Deutsch. The checked
 * row is whichever code equals the activity's selectedLang, which is read on every bind. A tap
 * writes selectedLang and redraws only the old and the new row.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.LangSelectActivity
import org.lannoto.documentreader.reader.databinding.ItemLanguageBinding

/**
 * The languages of the language screen, each named in itself; the one in the activity's
 * selectedLang is checked, and a tap makes the tapped one selectedLang.
 */
class LangAdapter(private val activity: LangSelectActivity) : RecyclerView.Adapter<LangAdapter.LangHolder>() {

    /**
     * The list order is the row order, and these positions are the ones passed to
     * notifyItemChanged.
     */
    private val languages = listOf("en", "de", "es", "fr", "it", "pt", "ru", "uk", "tr", "ar", "hi", "ja", "ko", "zh")

    class LangHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LangHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: LangHolder, position: Int) {
        val code = languages[position]
        val locale = Locale(code)
        // replaceFirstChar capitalizes by the language's own rules, since some names start in
        // lowercase, e.g. français becomes Français.
        holder.binding.lang.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        holder.binding.checkImg.setImageResource(
            if (code == activity.selectedLang) R.drawable.checkbox_state_selected else R.drawable.checkbox_state_disabled
        )
        holder.binding.root.setOnClickListener {
            // The previous row is looked up before selectedLang changes; a selection not in the
            // list gives -1, and then only the tapped row is redrawn.
            val previous = languages.indexOf(activity.selectedLang)
            activity.selectedLang = code
            if (previous >= 0) notifyItemChanged(previous)
            // bindingAdapterPosition is read at tap time, so it stays correct even if rows moved
            // after binding.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
