/*
 * Resolves translation keys to display strings through the shared TranslationHandler instance and
 * applies them to Material alert dialogs. Plural lookups first work out a plural category from the
 * active language and the quantity, then append that category's key to the base key. The active
 * language is the handler's locale when one is set, otherwise the device default. The dialog
 * helpers only fetch the text and pass it to the builder, returning it so calls can be chained.
 */
package org.velrebex.android.translation

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.velrebex.android.translation.plurals.getPluralCategory
import java.util.Locale

/**
 * Picks one key uniformly at random; an empty list makes random() throw NoSuchElementException.
 */
fun getRandomTranslation(ids: List<TranslationKey>): String {
    return getTranslation(ids.random())
}

/**
 * Get a translation
 */
fun getTranslation(key: TranslationKey): String {
    return TranslationHandler.getInstance().getTranslation(key.key)
}

fun getPluralTranslation(key: TranslationKey, quantity: Int): String {
    return getPluralTranslation(key, quantity.toLong())
}

fun getPluralTranslation(key: TranslationKey, quantity: Long): String {
    // If the category's key were "one", the base key "items" would be looked up as "items.one".
    val pluralCategory = getPluralCategory(getLanguage(), quantity)

    return TranslationHandler.getInstance().getTranslation(key.key + "." + pluralCategory.key)
}

fun getLanguage(): String {
    val locale = TranslationHandler.getInstance().locale

    return if (locale == null) {
        Locale.getDefault().language
    } else {
        // Only the language subtag is kept, so a tag like "pt-BR" yields "pt".
        Locale.forLanguageTag(locale).language
    }
}

/**
 * Set a title from a translation
 */
fun MaterialAlertDialogBuilder.setTranslationTitle(key: TranslationKey): MaterialAlertDialogBuilder {
    return setTitle(getTranslation(key))
}

/**
 * Set a message from a translation
 */
fun MaterialAlertDialogBuilder.setTranslationMessage(key: TranslationKey): MaterialAlertDialogBuilder {
    return setMessage(getTranslation(key))
}

/**
 * Set a negative button from a translation
 */
fun MaterialAlertDialogBuilder.setTranslationNegativeButton(
    key: TranslationKey
): MaterialAlertDialogBuilder {
    // A null listener means pressing the button just dismisses the dialog.
    return setNegativeButton(getTranslation(key), null)
}

/**
 * Set a negative button from a translation
 */
fun MaterialAlertDialogBuilder.setTranslationNegativeButton(
    key: TranslationKey,
    clickListener: () -> Unit
): MaterialAlertDialogBuilder {
    // Adapts the no-argument lambda to the dialog click listener, ignoring the dialog and
    // button-index arguments.
    return setNegativeButton(getTranslation(key)) { _, _ ->
        clickListener.invoke()
    }
}


/**
 * Set a positive button from a translation
 */
fun MaterialAlertDialogBuilder.setTranslationPositiveButton(
    key: TranslationKey,
    clickListener: () -> Unit
): MaterialAlertDialogBuilder {
    return setPositiveButton(getTranslation(key)) { _, _ ->
        clickListener.invoke()
    }
}

/**
 * Set a positive button from a translation
 */
fun MaterialAlertDialogBuilder.setTranslationPositiveButton(
    key: TranslationKey
): MaterialAlertDialogBuilder {
    return setPositiveButton(getTranslation(key), null)
}
