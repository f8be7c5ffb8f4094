/*
 * Converts between pixels and dp using densityDpi divided by 160; at 480 dpi, 30 px is 10 dp.
 */
@file:JvmName("ResourceExtensionsKt")

package org.velrebex.core.misc.util

import android.content.res.Resources

fun Resources.convertPixelsToDp(pixels: Float): Float {
    return pixels / (this.displayMetrics.densityDpi / 160f)
}

fun Resources.convertDpToPixel(dp: Float): Float {
    return dp * (this.displayMetrics.densityDpi / 160f)
}
