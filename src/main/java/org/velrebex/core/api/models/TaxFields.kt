/*
 * Tax field kinds, each mapped to its serialized network name.
 */
package org.velrebex.core.api.models

import org.velrebex.core.network.NetworkEnum

enum class TaxFields(override val serializationName: String) : NetworkEnum {
    Address("address"),
    TaxId("taxId"),
    Unknown("")
}
