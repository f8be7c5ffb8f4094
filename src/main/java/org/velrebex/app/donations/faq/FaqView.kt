/*
 * Callback the FAQ presenter uses to deliver loaded entries.
 */
package org.velrebex.app.donations.faq

import org.velrebex.core.api.models.faq.Faq

interface FaqView {
    fun showFaq(faqs: List<Faq>)
}
