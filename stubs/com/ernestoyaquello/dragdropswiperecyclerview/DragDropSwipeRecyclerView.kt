package com.ernestoyaquello.dragdropswiperecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the drag-drop-swipe RecyclerView library (not served): a RecyclerView whose items
 * are reordered by long-press dragging and, in a list orientation with horizontal swiping, removed
 * by a horizontal swipe. Both change the list of its [DragDropSwipeAdapter].
 */
class DragDropSwipeRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * Only the grid orientation exists here; the library also offers vertical and horizontal list
     * orientations.
     */
    enum class ListOrientation {
        GRID_LIST_WITH_HORIZONTAL_SWIPING
    }

    var orientation: ListOrientation? = null
        set(value) {
            field = value
            if (value == ListOrientation.GRID_LIST_WITH_HORIZONTAL_SWIPING) {
                layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
            }
        }

    init {
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                val swipe = if (orientation == ListOrientation.GRID_LIST_WITH_HORIZONTAL_SWIPING) {
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else 0
                return makeMovementFlags(drag, swipe)
            }

            override fun onMove(recyclerView: RecyclerView, from: ViewHolder, to: ViewHolder): Boolean {
                val dragAdapter = adapter as? DragDropSwipeAdapter<*, *> ?: return false
                return dragAdapter.moveItem(from.bindingAdapterPosition, to.bindingAdapterPosition)
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
                (adapter as? DragDropSwipeAdapter<*, *>)?.removeItem(viewHolder.bindingAdapterPosition)
            }
        }).attachToRecyclerView(this)
    }

    private companion object {
        const val GRID_SPAN_COUNT = 3
    }
}
