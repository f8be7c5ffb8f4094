/*
 * Sets up the FAQ sheet's RecyclerView and binds a new adapter over the given items.
 */
package org.velrebex.app.donations.faq

import androidx.recyclerview.widget.LinearLayoutManager

import org.velrebex.app.databinding.FragmentFaqBottomSheetBinding
import org.velrebex.core.api.models.faq.Faq

internal fun FragmentFaqBottomSheetBinding.setData(faqs: List<Faq>) {
    faqRecyclerView.setHasFixedSize(true)
    faqRecyclerView.layoutManager = LinearLayoutManager(root.context)
    // Each call replaces any earlier adapter, so repeated calls show only the latest list.
    faqRecyclerView.adapter = FaqAdapter(faqs)
}
