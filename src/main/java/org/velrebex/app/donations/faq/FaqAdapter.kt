/*
 * Lists FAQ entries in a RecyclerView, one row per item of the given list, each row showing its
 * question and answer through setHtml.
 */
package org.velrebex.app.donations.faq

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.velrebex.app.databinding.ItemFaqBottomSheetBinding
import org.velrebex.core.api.models.faq.Faq
import org.velrebex.core.misc.util.setHtml

internal class FaqAdapter(private val faq: List<Faq>) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemFaqBottomSheetBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(faq: Faq) = binding.apply {
            faqQuestionLabel.setHtml(faq.questionHtml)
            faqAnswerLabel.setHtml(faq.answerHtml)
        }
    }

    /**
     * The position indexes straight into the list, which is fixed at construction, so getItemCount
     * keeps every position in range.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(faq[position])
    }

    override fun getItemCount() = faq.size

    /**
     * attachToRoot is false because RecyclerView adds the row view itself; the parent is passed
     * only for layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemFaqBottomSheetBinding = ItemFaqBottomSheetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
