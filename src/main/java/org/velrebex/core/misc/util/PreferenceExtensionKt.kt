/*
 * Stores doubles in SharedPreferences, which has no double type, by saving their raw IEEE 754 bits
 * as a long.
 */
@file:JvmName("PreferenceExtensionKt")

package org.velrebex.core.misc.util

import android.content.SharedPreferences

fun SharedPreferences.Editor.putDouble(
    key: String,
    value: Double
): SharedPreferences.Editor {
    return this.putLong(key, value.toRawBits())
}

fun SharedPreferences.getDouble(
    key: String,
    default: Double
): Double {
    // The default goes through the same bit conversion, so a missing key returns exactly that
    // default.
    return Double.fromBits(this.getLong(key, default.toRawBits()))
}
