/*
 * Screen contract for content: a loading state, a retry state, or a loaded model.
 */
package org.velrebex.app.content

interface ContentView {
    fun showLoading()
    fun showRetry()
    fun displayContent(model: ContentUIModel)
}
