/*
 * Shows a list of style cards, each with a name from the given array and an icon from
 * ResourceConstants.styleIconsInResource at the same index, and keeps one of them selected. A tap
 * on a card refreshes the old and the new selection, which onBindViewHolder draws with a border,
 * and reports the new index to the Listener.
 */
package com.app.vieutopia.uiLayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.app.vieutopia.R
import com.app.vieutopia.constants.ResourceConstants
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

class StylesAdapter(
    private val fragment: Fragment,
    private val stylesUINames: Array<String>,
    private val listener: Listener
) : RecyclerView.Adapter<StylesAdapter.ViewHolder>() {
    /**
     * Index of the card with the border; it starts at 0, so the first style is selected before any
     * tap.
     */
    var selected_position = 0

    /**
     * Only sets the field and calls no notify method, so rows that are already bound keep their
     * old border until they are rebound.
     */
    fun set_selected_position(number: Int) {
        selected_position = number
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val style_iv: ImageView = view.findViewById(R.id.style_iv)
        val style_name_tv: TextView = view.findViewById(R.id.style_name_tv)
        val style_cv: MaterialCardView = view.findViewById(R.id.style_cv)

        init {
            style_cv.setOnClickListener {
                // The tag holds the position written in onBindViewHolder, and tapping the card
                // that is already selected does nothing. Both rows are refreshed so that only one
                // keeps the border: moving from 0 to 3 rebinds items 0 and 3, then reports 3.
                if (it.tag != selected_position) {
                    notifyItemChanged(selected_position)
                    selected_position = it.tag as Int
                    notifyItemChanged(selected_position)
                    listener.style_selected(selected_position)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.single_style, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (position == selected_position) {
            viewHolder.style_cv.strokeWidth =
                viewHolder.style_iv.resources.getDimension(R.dimen.border).toInt()
        } else {
            viewHolder.style_cv.strokeWidth =
                viewHolder.style_iv.resources.getDimension(R.dimen.no_border).toInt()
        }

        viewHolder.style_name_tv.text = stylesUINames[position]
        Glide.with(fragment)
            .load(ResourceConstants.styleIconsInResource[position])
            .into(viewHolder.style_iv)

        // The position is stored on the card so that the click listener in ViewHolder can tell
        // which item was tapped.
        viewHolder.style_cv.tag = position
    }

    override fun getItemCount(): Int {
        return stylesUINames.size
    }

    interface Listener {
        fun style_selected(pos: Int)
    }
}
