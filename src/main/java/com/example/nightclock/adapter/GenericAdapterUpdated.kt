/*
 * Works like GenericAdapter, but also tracks one selected row. Each bind passes the current
 * selected position and a callback to the bindItem lambda. When the lambda invokes the callback
 * with a position, the adapter stores it and rebinds every row, so the lambda can highlight only
 * the row whose position matches.
 */
package com.example.nightclock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GenericAdapterUpdated<T>(
    private val layoutResId: Int,
    private var items: List<T>,
    private val bindItem: (View, T, Int, Int, (Int) -> Unit) -> Unit // View, Item, Position, SelectedItem, Callback
) : RecyclerView.Adapter<GenericAdapterUpdated<T>.ViewHolder>() {

    /**
     * -1 matches no position, since positions start at 0, so no row starts selected.
     */
    private var selectedItemPosition = -1  // Track selected item

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: T, position: Int, selectedItemPosition: Int, itemClickCallback: (Int) -> Unit) {
            bindItem(itemView, item, position, selectedItemPosition, itemClickCallback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new callback is built on every bind, and it forwards whatever position the lambda
        // passes.
        holder.bind(items[position], position, selectedItemPosition) { newSelectedPosition ->
            updateSelectedItem(newSelectedPosition)  // Callback to update selection
        }
    }

    // Updates the selected item and refreshes adapter
    private fun updateSelectedItem(newSelectedPosition: Int) {
        selectedItemPosition = newSelectedPosition
        // A full refresh redraws both the old and the new selected row. For example, moving the
        // selection from 2 to 5 rebinds row 2 as unselected and row 5 as selected.
        notifyDataSetChanged()
    }

    // Function to update the list dynamically
    fun submitList(newItems: List<T>) {
        // selectedItemPosition is kept, so the same index stays selected in the new list, and no
        // row matches if the new list is shorter.
        items = newItems
        notifyDataSetChanged()
    }

    fun getItemAtPosition(position: Int): T {
        return items[position]
    }
}
