/*
 * Stores Doubles in SharedPreferences as their raw Long bit pattern, so values round-trip exactly.
 */
package org.velrebex.app.data

import android.content.SharedPreferences

fun SharedPreferences.Editor.putDouble(key: String, double: Double) =
    putLong(key, double.toRawBits())

fun SharedPreferences.getDouble(key: String, default: Double) =
    Double.fromBits(getLong(key, default.toRawBits()))
