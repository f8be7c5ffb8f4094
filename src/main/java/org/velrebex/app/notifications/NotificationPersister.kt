/*
 * Keeps the friend-donation message stack as a string set under one key in the private
 * "notifications" preferences file. As a singleton it gives the worker and the handler the same
 * view of that stack.
 */
package org.velrebex.app.notifications

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class NotificationPersister @Inject constructor(context: Application) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("notifications", Context.MODE_PRIVATE)

    fun getNotificationStack(): MutableSet<String> {
        // When nothing is stored, a new empty LinkedHashSet is returned, so an empty stack has
        // size 0.
        return sharedPreferences.getStringSet(NOTIFICATION_TAG, LinkedHashSet())!!
    }

    fun getNotificationStackSize(): Int {
        return getNotificationStack().size
    }

    fun deleteNotificationStack() {
        sharedPreferences.edit().remove(NOTIFICATION_TAG).apply()
    }

    fun addMessageToNotificationStack(message: String): Boolean {
        // Copy the stored set, SharedPreferences skips writing a modified instance of its own set
        val messages = LinkedHashSet(getNotificationStack())
        // Adding a string that is already present leaves the set unchanged.
        messages.add(message)
        // commit writes synchronously and returns whether it succeeded, so a size check made right
        // after this call sees the new entry.
        return sharedPreferences.edit().putStringSet(NOTIFICATION_TAG, messages).commit()
    }

    fun isFirstStackedNotification(): Boolean {
        // True only when exactly one message is stored; an empty stack gives false.
        return getNotificationStack().size == 1
    }
}

private const val NOTIFICATION_TAG = "friendsDonatedStack"
