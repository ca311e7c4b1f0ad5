package com.zendetor.gui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.base.LanguageEnum
import com.zendetor.base.ParticleNetwork

/**
 * Lists the languages, each under its own name, and marks the one currently set. Replace the
 * languages list and notify the adapter to change what is shown; a tap is passed to the listener.
 */
class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    var languages: List<LanguageEnum> = ArrayList()
    var listener: LanguageChangeListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pn_item_language, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.ivSelectStatus.visibility =
            if (language == ParticleNetwork.getLanguage()) View.VISIBLE else View.GONE
        holder.tvLanguage.text = language.value
        holder.itemView.setOnClickListener {
            listener?.onLanguageChanged(language)
        }
    }

    override fun getItemCount(): Int = languages.size

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvLanguage: TextView = checkNotNull(view.findViewById<TextView>(R.id.tvLanguage))
        val ivSelectStatus: ImageView = checkNotNull(view.findViewById<ImageView>(R.id.ivSelectStatus))
    }
}
