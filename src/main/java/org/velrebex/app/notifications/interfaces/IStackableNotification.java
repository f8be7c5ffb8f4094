package org.velrebex.app.notifications.interfaces;

/**
 * Notification types whose messages can be merged into one stack with a count.
 */
public interface IStackableNotification extends INotification {

    /*
     * generic placeholder will be replaced with number of stacked messages
     */
    String getStackTitle(int messageCount);

    String getStackMessage();
}
