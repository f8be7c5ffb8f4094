/*
 * Picks the category from the last digit and the last two digits: 21 is ONE but 11 is OTHER, and
 * 23 is FEW.
 */
package org.velrebex.android.translation.plurals

object RussianPluralCategoryRetriever : PluralCategoryRetreiver {

    override fun getPlural(n: Int) =
        when {
            n % 10 == 1 && n % 100 != 11 -> PluralCategory.ONE
            n % 10 in 2..4 && n % 100 !in 12..14 -> PluralCategory.FEW
            else -> PluralCategory.OTHER
        }
}
