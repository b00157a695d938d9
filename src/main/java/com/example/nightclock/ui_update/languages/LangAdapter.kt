/*
 * Shows a single-choice list of Lang rows and tracks the checked row by its index in
 * lastCheckedPosition. Binding picks the check or uncheck icon for each row. A click reports the
 * row's label and index to callBack, then moves the check.
 */
package com.example.nightclock.ui_update.languages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.ItemLangBinding

import java.util.ArrayList

class LangAdapter(
    private val langList: ArrayList<Lang>,
    private val callBack: (String, Int) -> Unit
) :
    RecyclerView.Adapter<LangAdapter.LangViewHolder>() {
    /**
     * Defaults to row 0 until setPos is called. The value is not range-checked, so an index
     * outside langList leaves no row checked.
     */
    private var lastCheckedPosition: Int = 0

    /**
     * Does not notify the adapter, so it affects only rows bound afterwards; ActivityLanguages
     * calls it right after attaching the adapter.
     */
    fun setPos(pos: Int) {
        this.lastCheckedPosition = pos
    }

    class LangViewHolder(val binding: ItemLangBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangViewHolder {
        val binding = ItemLangBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LangViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {

        holder.binding.apply {

            // Example: with lastCheckedPosition 2, row 2 gets ic_language_check and every other
            // row gets ic_language_uncheck.
            holder.binding.img.setImageResource(if (lastCheckedPosition == position) R.drawable.ic_language_check else R.drawable.ic_language_uncheck)

            holder.binding.imgLang.setImageResource(langList[position].img)
            holder.binding.tvLang.text = langList[position].txt
            holder.binding.tvLangSub.text = langList[position].subTxt



            root.setOnClickListener {
                callBack.invoke(langList[position].txt, position)
                // Rebinding only the old and new rows moves the check. For example, moving from 0
                // to 3 refreshes rows 0 and 3, and tapping the checked row refreshes that row
                // twice.
                val previousCheckedPosition = lastCheckedPosition
                lastCheckedPosition = holder.position
                notifyItemChanged(previousCheckedPosition)
                notifyItemChanged(lastCheckedPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return this.langList.size
    }
}
