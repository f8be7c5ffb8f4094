/*
 * Puts text on the system clipboard as a plain-text clip that carries the given label.
 */
package org.velrebex.core.share.clipboard

import android.content.ClipData
import android.content.ClipboardManager

import javax.inject.Inject

class STMClipboardManager @Inject constructor(
    private val clipboardManager: ClipboardManager
) : ISTMClipBoardManager {
    override fun copyTextToClipboard(label: String, text: String) {
        // setPrimaryClip replaces whatever clip the clipboard held before.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
