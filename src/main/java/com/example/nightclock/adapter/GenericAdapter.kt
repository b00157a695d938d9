/*
 * Adapts a list to a RecyclerView by inflating the same row layout for every item and handing all
 * binding to the bindItem lambda, which receives the row view, the item and its position.
 * submitList replaces the backing list and redraws every row, and getItemAtPosition reads from
 * that same list.
 */
package com.example.nightclock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GenericAdapter<T>(
    private val layoutResId: Int,
    private var items: List<T>,
    private val bindItem: (view: View, item: T, position: Int) -> Unit
) : RecyclerView.Adapter<GenericAdapter<T>.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: T, position: Int) {
            bindItem(itemView, item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false keeps the row unattached, because RecyclerView attaches it itself, while
        // the parent still supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    // Function to update the list dynamically
    fun submitList(newItems: List<T>) {
        items = newItems
        // Without diffing, the whole list is marked changed and every visible row is rebound.
        notifyDataSetChanged()
    }

    fun getItemAtPosition(position: Int): T {
        // position must be in 0 until getItemCount().
        return items[position]
    }
}
