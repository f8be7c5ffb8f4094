/*
 * Crops a bitmap to a circle or a rounded rectangle. It paints the shape onto a new ARGB_8888
 * bitmap with a BitmapShader of the source, so only pixels inside the shape are copied and the
 * rest stays transparent. Both shapes go through cutOut, which centres the source in the output;
 * the source bitmap is not changed.
 */
package org.velrebex.core.misc.images

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/**
 * Cut-outs of a bitmap; the parts outside the shape are transparent.
 */
internal object BitmapUtils {

    /**
     * The largest circle centred in the bitmap.
     */
    fun makeCircular(bitmap: Bitmap): Bitmap {
        // For a 200×100 bitmap the size is 100, so the circle has radius 50 and cutOut takes the
        // middle square of the source.
        val size = minOf(bitmap.width, bitmap.height)
        return cutOut(bitmap, size, size) { canvas, paint ->
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        }
    }

    /**
     * The whole bitmap with its corners rounded by [cornerRadius] pixels.
     */
    fun makeRoundedRect(bitmap: Bitmap, cornerRadius: Float): Bitmap =
        cutOut(bitmap, bitmap.width, bitmap.height) { canvas, paint ->
            canvas.drawRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), cornerRadius, cornerRadius, paint)
        }

    private fun cutOut(bitmap: Bitmap, width: Int, height: Int, draw: (Canvas, Paint) -> Unit): Bitmap {
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            val matrix = Matrix()
            // Centres the source in the output: a 200×100 source with a 100×100 output gives a
            // shift of (-50, 0), and equal sizes give (0, 0).
            matrix.setTranslate(-(bitmap.width - width) / 2f, -(bitmap.height - height) / 2f)
            setLocalMatrix(matrix)
        }
        // Anti-aliasing smooths the edge of the shape. CLAMP would only matter where the shape
        // reaches past the source, and output sizes no larger than the source keep that from
        // happening.
        draw(Canvas(output), Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader })
        return output
    }
}
