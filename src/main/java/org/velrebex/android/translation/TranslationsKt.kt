/*
 * Resolves UI text from translations stored in the "Translations" shared preferences. A string
 * resource holds the lookup key, and the value stored under that key is returned, or an empty
 * string when it is absent. Plural lookups add a category suffix chosen from the stored language
 * tag and the count. The Fragment and dialog-builder helpers forward to the Context functions, so
 * every caller reads the same preference file.
 */
@file:JvmName("TranslationsKt")

package org.velrebex.android.translation

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Locale

import kotlin.ranges.IntRange
import kotlin.ranges.random

import org.velrebex.android.translation.plurals.PluralCategory
import org.velrebex.android.translation.plurals.getPluralCategory

const val TRANSLATION_PREF = "Translations"

const val LANGUAGE_KEY = "language"

/**
 * Builds a resource name from the prefix and a random number in the range; for example, prefix
 * "tip" with range 1..3 picking 2 gives "tip_2". It then looks up that string id and translates
 * it.
 */
fun Context.getRandomTranslation(prefix: String, range: IntRange): String {
    val randomVal = range.random()
    return getTranslation(resources.getIdentifier("${prefix}_${randomVal}", "string", packageName))
}

// The string resource holds the key under which the translated text is stored
fun Context.getTranslation(@StringRes id: Int): String {
    val prefs = getSharedPreferences(TRANSLATION_PREF, Context.MODE_PRIVATE)
    val localizedId = getString(id)
    return prefs.getString(localizedId, "")!!
}

fun Context.getPluralTranslation(@StringRes id: Int, count: Int): String {
    val prefs = getSharedPreferences(TRANSLATION_PREF, Context.MODE_PRIVATE)
    // The stored language tag selects the plural rules; with no stored tag, the locale's language
    // is empty.
    val lang = Locale.forLanguageTag(prefs.getString(LANGUAGE_KEY, ""))
    val pluralCategory = getPluralCategory(lang.language, count)

    // A plurals resource yields the key string the platform picks for count, while a plain string
    // resource yields its value directly.
    val localizedId = if (resources.getResourceTypeName(id) == "plurals") resources.getQuantityString(id, count) else getString(id)
    // Plural forms are stored as "<key>.<category>"
    return prefs.getString(
        if (pluralCategory == PluralCategory.NONE) localizedId else "$localizedId.${pluralCategory.key}",
        ""
    )!!
}

fun Fragment.getTranslation(@StringRes id: Int): String {
    return requireActivity().getTranslation(id)
}

fun Fragment.getPluralTranslation(@StringRes id: Int, count: Int): String {
    return requireActivity().getPluralTranslation(id, count)
}

fun MaterialAlertDialogBuilder.setTranslationTitle(@StringRes titleKey: Int): MaterialAlertDialogBuilder {
    return setTitle(context.getTranslation(titleKey))
}

fun MaterialAlertDialogBuilder.setTranslationMessage(@StringRes messageKey: Int): MaterialAlertDialogBuilder {
    return setMessage(context.getTranslation(messageKey))
}

/**
 * These builders resolve the text once, when the dialog is built. A button given a null listener
 * only dismisses the dialog.
 */
fun MaterialAlertDialogBuilder.setTranslationNegativeButton(@StringRes buttonTextKey: Int): MaterialAlertDialogBuilder {
    return setNegativeButton(context.getTranslation(buttonTextKey), null)
}

fun MaterialAlertDialogBuilder.setTranslationNegativeButton(
    @StringRes buttonTextKey: Int,
    clickListener: () -> Unit
): MaterialAlertDialogBuilder {
    return setNegativeButton(context.getTranslation(buttonTextKey)) { _, _ -> clickListener() }
}

fun MaterialAlertDialogBuilder.setTranslationPositiveButton(
    @StringRes buttonTextKey: Int,
    clickListener: () -> Unit
): MaterialAlertDialogBuilder {
    return setPositiveButton(context.getTranslation(buttonTextKey)) { _, _ -> clickListener() }
}

fun MaterialAlertDialogBuilder.setTranslationPositiveButton(@StringRes buttonTextKey: Int): MaterialAlertDialogBuilder {
    return setPositiveButton(context.getTranslation(buttonTextKey), null)
}
