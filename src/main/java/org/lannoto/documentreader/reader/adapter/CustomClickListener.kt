/*
 * Callbacks that report row, favorite and menu taps by adapter position.
 */
package org.lannoto.documentreader.reader.adapter

interface CustomClickListener {
    fun onClick(pos: Int)
    fun onFavClick(position: Int)
    fun onMenuClick(pos: Int)
}
