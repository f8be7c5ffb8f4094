package org.velrebex.android.translation

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

// The string-resource lookups of TranslationsKt in the plain-call form that some callers use,
// e.g. getTranslation(context, R.string.x). A separate file, as both forms share one JVM signature.

fun getTranslation(context: Context, @StringRes id: Int): String = context.getTranslation(id)

fun getTranslation(fragment: Fragment, @StringRes id: Int): String = fragment.getTranslation(id)

fun getPluralTranslation(context: Context, @StringRes id: Int, count: Int): String =
    context.getPluralTranslation(id, count)

fun getRandomTranslation(context: Context, prefix: String, range: IntRange): String =
    context.getRandomTranslation(prefix, range)
