/*
 * Shows one row per Recent: the image is loaded by Glide from the recent's uri, and the prompt is
 * placed into the quote_text string. Clicks are passed to the Listener as positions. A tap on the
 * image reports the row as selected; a tap on the cancel icon reports it as deleted. The adapter
 * keeps the list it was given by reference, so changes the owner makes to that list show up in
 * getItemCount. The owner must call the matching notify method after each change.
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
import com.app.vieutopia.dataLayer.entities.Recent
import com.bumptech.glide.Glide

/**
 * Rows of the recents page: the image and its prompt, with a cancel icon that deletes the row.
 */
class RecentsAdapter(
    private val context: Fragment,
    private val recents: List<Recent>,
    private val listener: Listener
) : RecyclerView.Adapter<RecentsAdapter.ViewHolder>() {

    /**
     * It is an inner class so its click handlers can reach the adapter's listener.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recent_image_iv: ImageView = view.findViewById(R.id.recent_image_iv)
        val recent_image_title_tv: TextView = view.findViewById(R.id.recent_image_title_tv)
        val cancel_iv: ImageView = view.findViewById(R.id.cancel_iv)

        init {
            // bindingAdapterPosition is read when the click happens, not when the row is bound.
            // After an earlier row is removed, a click therefore reports the row's shifted
            // position.
            recent_image_iv.setOnClickListener {
                listener.recent_selected(bindingAdapterPosition)
            }
            cancel_iv.setOnClickListener {
                listener.recent_deleted(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.single_recent, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The prompt is substituted into the quote_text resource string, which is read from the
        // row view's resources.
        viewHolder.recent_image_title_tv.text = String.format(
            viewHolder.itemView.resources.getString(R.string.quote_text), recents[position].prompt)
        // Passing the Fragment ties the Glide load to that fragment's lifecycle.
        Glide.with(context)
            .load(recents[position].uri)
            .into(viewHolder.recent_image_iv)
    }

    /**
     * This is the live size of the shared list. For example, after the owner removes one of three
     * entries, it reports 2.
     */
    override fun getItemCount(): Int {
        return recents.size
    }

    interface Listener {
        fun recent_selected(position: Int)
        fun recent_deleted(position: Int)
    }
}
