/*
 * Enumerates payment failure reasons, including declines, card problems and bad amounts, plus an
 * Unsupported entry.
 */
package org.velrebex.core.misc.util

enum class InternalErrorCodes {
    Payment_Cannot_Be_Processed,
    Insufficient_Funds,
    Expired_Credit_Card,
    CVC_Verification_Failed,
    Generic_Decline,
    Currency_Not_Supported,
    Do_Not_Honor,
    Bad_Amount,
    Card_Declined,
    Transaction_Not_Allowed,
    Unsupported,
}
