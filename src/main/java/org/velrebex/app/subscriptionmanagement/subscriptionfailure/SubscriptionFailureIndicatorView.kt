/*
 * Display contract the presenter drives to show or remove the failure indicator.
 */
package org.velrebex.app.subscriptionmanagement.subscriptionfailure

interface SubscriptionFailureIndicatorView {
    fun showIndicator()
    fun removeIndicator()
}
