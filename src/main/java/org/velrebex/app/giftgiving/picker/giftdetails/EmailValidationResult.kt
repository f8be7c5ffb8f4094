package org.velrebex.app.giftgiving.picker.giftdetails

/**
 * The state of an e-mail field of the gift form.
 */
enum class EmailValidationResult {
    EMPTY,
    INVALID,
    VALID
}
