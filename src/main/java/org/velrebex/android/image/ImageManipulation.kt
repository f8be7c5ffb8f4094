package org.velrebex.android.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader

/**
 * Shapes an image is cut to: the centre square of the image, outside the shape left transparent.
 */
enum class ImageManipulation {
    Circle,
    Diamond,
    Heart;

    internal fun cut(source: Bitmap): Bitmap {
        val side = minOf(source.width, source.height)
        val result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(Matrix().apply { setTranslate((side - source.width) / 2f, (side - source.height) / 2f) })
            }
        }
        Canvas(result).drawPath(outline(side.toFloat()), paint)
        return result
    }

    private fun outline(side: Float) = Path().apply {
        when (this@ImageManipulation) {
            Circle -> addCircle(side / 2, side / 2, side / 2, Path.Direction.CW)
            Diamond -> {
                moveTo(side / 2, 0f)
                lineTo(side, side / 2)
                lineTo(side / 2, side)
                lineTo(0f, side / 2)
            }
            Heart -> {
                // The point at the bottom, then the left lobe, the dip at the top and the right lobe, as cubic curves
                // on a unit square.
                val points = floatArrayOf(
                    .5f, .92f,
                    .2f, .7f, 0f, .5f, 0f, .3f,
                    0f, .12f, .13f, 0f, .28f, 0f,
                    .38f, 0f, .46f, .05f, .5f, .14f,
                    .54f, .05f, .62f, 0f, .72f, 0f,
                    .87f, 0f, 1f, .12f, 1f, .3f,
                    1f, .5f, .8f, .7f, .5f, .92f,
                ).map { it * side }
                moveTo(points[0], points[1])
                for (i in 2 until points.size step 6) {
                    cubicTo(points[i], points[i + 1], points[i + 2], points[i + 3], points[i + 4], points[i + 5])
                }
            }
        }
        close()
    }
}
