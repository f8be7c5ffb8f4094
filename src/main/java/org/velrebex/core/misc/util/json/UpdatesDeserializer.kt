/*
 * Selects the Update subclass for an impact update from its type field and lets Gson deserialize
 * it; types outside the map produce an Unsupported update instead of an error.
 */
package org.velrebex.core.misc.util.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.time.ZonedDateTime

import org.velrebex.core.api.models.impact.Update

internal object UpdatesDeserializer : JsonDeserializer<Update> {
    /**
     * Eight recognized type strings, matched exactly and case-sensitively.
     */
    private val typeMap: Map<String, Class<out Update>> = mapOf(
        "matchedPurchaseDetails" to Update.MatchedPurchaseDetails::class.java,
        "matchedBeneficiaryDetails" to Update.MatchedBeneficiaryDetails::class.java,
        "snackableItemImage" to Update.SnackableItemImage::class.java,
        "snackableItemNumber" to Update.SnackableItemNumber::class.java,
        "snackableItemQuote" to Update.SnackableItemQuote::class.java,
        "countryBrief" to Update.CountryBrief::class.java,
        "scopeOnboarding" to Update.ScopeOnboarding::class.java,
        "beneficiaryStory" to Update.BeneficiaryStory::class.java
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Update {
        val objectOwner = json.asJsonObject
        // A missing type field makes get return null and this line throws, so only an unknown but
        // present type reaches the fallback.
        val type = objectOwner.get(TYPE).asString

        if (typeMap.containsKey(type)) {
            return context.deserialize(json, typeMap[type])
        }

        // The fallback stamps the current time and an empty string rather than reading any field,
        // so its time reflects parse time, not the server's.
        return Update.Unsupported(ZonedDateTime.now(), "")
    }
}

private const val TYPE = "type"
