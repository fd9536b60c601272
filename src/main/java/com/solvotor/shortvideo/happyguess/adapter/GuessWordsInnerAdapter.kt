/*
 * Shows a list of strings, one row each. A row whose string equals a decoded marker shows a
 * placeholder view instead of the text. setItems replaces the contents without calling any notify
 * method.
 */
package com.solvotor.shortvideo.happyguess.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.happyguess.R

class GuessWordsInnerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<String>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        vh.text.text = items[position]
        // The text is assigned even for marker rows, but it is hidden while the placeholder is
        // visible.
        if (items[position] == StringDecoder.decode("")) {
            vh.empty.visibility = View.VISIBLE
            vh.text.visibility = View.GONE
        } else {
            vh.empty.visibility = View.GONE
            vh.text.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_guess_words_inner, viewGroup, false)
        return ViewHolder(view)
    }


    fun setItems(list: List<String>) {
        // The old contents are cleared first, so repeated calls replace the rows instead of adding
        // to them.
        items.clear()
        items.addAll(list)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.tv_text)
        val empty: TextView = itemView.findViewById(R.id.tv_empty)
    }
}
