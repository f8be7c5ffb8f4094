package org.velrebex.android.translation.plurals

/**
 * A plural form; [key] is the suffix of the translation key that holds it ("<key>.<category>").
 */
enum class PluralCategory(val key: String) {
    ZERO("zero"),
    ONE("one"),
    TWO("two"),
    FEW("few"),
    MANY("many"),
    OTHER("other"),

    /** Languages without plural forms: one text for every count. */
    NONE("other")
}

interface PluralCategoryRetreiver {
    fun getPlural(n: Int): PluralCategory
}

/**
 * English-like rule: 1 is ONE, every other count OTHER.
 */
object DefaultPluralCategoryRetriever : PluralCategoryRetreiver {

    override fun getPlural(n: Int) = if (n == 1) PluralCategory.ONE else PluralCategory.OTHER
}

private val languagesWithoutPlurals = setOf("ja", "ko", "zh")

/**
 * The plural category of [quantity] under the rules of [language] (an ISO 639 code such as "fr").
 */
fun getPluralCategory(language: String, quantity: Int): PluralCategory =
    when (language) {
        "ar" -> ArabicPluralCategoryRetriever.getPlural(quantity)
        "fr" -> FrenchPluralCategoryRetriever.getPlural(quantity)
        "ru" -> RussianPluralCategoryRetriever.getPlural(quantity)
        in languagesWithoutPlurals -> PluralCategory.NONE
        else -> DefaultPluralCategoryRetriever.getPlural(quantity)
    }

fun getPluralCategory(language: String, quantity: Long): PluralCategory =
    // Beyond the Int range the rules only look at the last two digits, which 100..199 keep.
    getPluralCategory(language, if (quantity > Int.MAX_VALUE) (quantity % 100 + 100).toInt() else quantity.toInt())
