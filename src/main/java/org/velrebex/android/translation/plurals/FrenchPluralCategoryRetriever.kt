/*
 * Puts the counts 0 and 1 in ONE and every other count in OTHER.
 */
package org.velrebex.android.translation.plurals

object FrenchPluralCategoryRetriever : PluralCategoryRetreiver {

    override fun getPlural(n: Int) =
        when {
            n in 0..1 -> PluralCategory.ONE
            else -> PluralCategory.OTHER
        }
}
