/*
 * Finds the Arabic plural category for a count, where the first matching branch wins.
 */
package org.velrebex.android.translation.plurals

object ArabicPluralCategoryRetriever : PluralCategoryRetreiver {

    override fun getPlural(n: Int) =
        when {
            n == 0 -> PluralCategory.ZERO
            n == 1 -> PluralCategory.ONE
            n == 2 -> PluralCategory.TWO
            n % 100 in 3..10 -> PluralCategory.FEW
            // Only 11..99 reach this branch, because 3..10 was taken above; for example 111 gives
            // 11, so MANY.
            n % 100 in 3..99 -> PluralCategory.MANY
            else -> PluralCategory.OTHER
        }
}
