/*
 * Declares a file-private sweep constant of 100, the number of degrees ArcSeekBar's arc spans.
 */
package org.velrebex.app.ui

private const val SWEEP_ANGLE = 100f
