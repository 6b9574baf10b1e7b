/*
 * The library's adapter asks subclasses for getViewHolder and an item-taking onBindViewHolder;
 * here they override RecyclerView's own.
 */
package com.ernestoyaquello.dragdropswiperecyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the drag-drop-swipe RecyclerView library's adapter (not served): an adapter over
 * [dataSet] whose items a [DragDropSwipeRecyclerView] moves and removes. Subclasses create and
 * bind the views as any RecyclerView adapter does, reading their items from [dataSet].
 */
abstract class DragDropSwipeAdapter<T, VH : RecyclerView.ViewHolder>(
    dataSet: List<T> = emptyList()
) : RecyclerView.Adapter<VH>() {

    private val items = dataSet.toMutableList()

    var dataSet: List<T>
        get() = items
        set(value) {
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    internal fun moveItem(from: Int, to: Int): Boolean {
        if (from !in items.indices || to !in items.indices) return false
        items.add(to, items.removeAt(from))
        notifyItemMoved(from, to)
        return true
    }

    internal fun removeItem(position: Int) {
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }
}
