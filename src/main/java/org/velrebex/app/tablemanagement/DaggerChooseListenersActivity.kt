package org.velrebex.app.tablemanagement

/** The paying screens' base, which hands each activity result to the listeners that Dagger chooses: one class. */
typealias DaggerChooseListenersActivity = org.velrebex.app.payments.PaymentActivity
