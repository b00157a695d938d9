package com.example.nightclock.ui_update.languages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvafen.analog.neonclock.nightclock.R
import com.solvafen.analog.neonclock.nightclock.databinding.ItemLangBinding

import java.util.ArrayList

class LangAdapter(
    private val courseList: ArrayList<Lang>,
    private val callBack: (String, Int) -> Unit
) :
    RecyclerView.Adapter<LangAdapter.CourseViewHolder>() {
    /**
     * Defaults to row 0 until setPos is called. The value is not range-checked, so an index
     * outside courseList leaves no row checked.
     */
    private var lastCheckedPosition: Int = 0

    fun setPos(pos: Int) {
        this.lastCheckedPosition = pos
    }

    class CourseViewHolder(val binding: ItemLangBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding = ItemLangBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {

        holder.binding.apply {

            // Only the row equal to lastCheckedPosition shows the check icon, giving single
            // selection.
            holder.binding.img.setImageResource(if (lastCheckedPosition == position) R.drawable.ic_language_check else R.drawable.ic_language_uncheck)

            holder.binding.imgLang.setImageResource(courseList[position].img)
            holder.binding.tvLang.text = courseList[position].txt
            holder.binding.tvLangSub.text = courseList[position].subTxt



            root.setOnClickListener {
                callBack.invoke(courseList[position].txt, position)
                val previousCheckedPosition = lastCheckedPosition
                lastCheckedPosition = holder.position
                // Both the old and new rows are rebound so the old one loses its check. Tapping
                // the checked row notifies the same row twice, which only redraws it.
                notifyItemChanged(previousCheckedPosition)
                notifyItemChanged(lastCheckedPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return this.courseList.size
    }
}
