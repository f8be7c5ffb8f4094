package org.velrebex.app.utils

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.core.view.drawToBitmap
import org.velrebex.app.core.logging.STMLog

/**
 * Hands [onCaptured] a bitmap of [view] as [window] shows it. From Android O the pixels are copied from the
 * window, so images held as hardware bitmaps are captured too; before it the view is drawn again.
 */
fun captureView(window: Window, view: View, onCaptured: (Bitmap) -> Unit) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        onCaptured(view.drawToBitmap())
        return
    }
    val location = IntArray(2)
    view.getLocationInWindow(location)
    val area = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    PixelCopy.request(window, area, bitmap, { result ->
        if (result == PixelCopy.SUCCESS) {
            onCaptured(bitmap)
        } else {
            STMLog.error("Unable to capture the view: PixelCopy result $result")
        }
    }, Handler(Looper.getMainLooper()))
}
