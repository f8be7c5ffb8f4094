/*
 * Holds the client token that PaypalMethodCreator uses to build its Braintree fragment.
 */
package org.velrebex.core.payments

data class PaypalCreationConfig(val clientToken: String)
