package org.velrebex.app.popups

/**
 * The popups the app shows; the dialog's call to action depends on it. Kept in a parcel by name.
 */
enum class PopupType { FacebookConnect, RateApp, SendGift, TransactionHistory, PastDue, Retainer, GenericUpdate }
