/*
 * Copies a piece of text, under a label, to a clipboard.
 */
package org.velrebex.core.share.clipboard

interface ISTMClipBoardManager {
    fun copyTextToClipboard(label: String, text: String)
}
