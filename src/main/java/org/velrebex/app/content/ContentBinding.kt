/*
 * Fills the content layout from a ContentUIModel: the title, the date as relative time, and the
 * body rendered as HTML.
 */
package org.velrebex.app.content

import org.velrebex.app.databinding.LayoutContentBinding
import org.velrebex.app.utils.toTimeAgo
import org.velrebex.core.misc.util.ViewUtils
import org.velrebex.core.misc.util.extensions.gone

fun LayoutContentBinding.setData(uiModel: ContentUIModel) {
    setTitle(uiModel.title)
    contentTimeTextView.text = uiModel.date.toTimeAgo(root.context)
    ViewUtils.setHtml(contentBodyTextView, uiModel.bodyHtml)
}

private fun LayoutContentBinding.setTitle(title: String?) {
    // A null title hides the view, and nothing here makes it visible again.
    if (title == null) contentTitleTextView.gone()
    else contentTitleTextView.text = title
}
