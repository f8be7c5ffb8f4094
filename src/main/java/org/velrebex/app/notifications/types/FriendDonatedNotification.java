/*
 * Friend-donated push that can be stacked. It pins a fixed notification id so all such pushes
 * share one slot. It builds the stack title by replacing a count placeholder in the stackTitle
 * extra.
 */
package org.velrebex.app.notifications.types;

import android.os.Bundle;

import com.google.gson.Gson;

import lombok.ToString;

import org.velrebex.app.notifications.interfaces.IStackableNotification;

@ToString
public class FriendDonatedNotification extends BasicNotification implements IStackableNotification {

    private static final int ID = 666;
    private static final String TEXT_PLACEHOLDER_COUNT = "{count}";

    String stackTitle = "";

    private static final String TAG_EXTRA_STACKTITLE = "stackTitle";

    public FriendDonatedNotification() {

    }

    public FriendDonatedNotification(Bundle b, Gson gson) {
        super(b, gson);

        // fixed id shared by all friend donated notifications
        notificationId = ID;
        // Overrides the random id that the superclass constructor already wrote, in both the field
        // and the bundle.
        b.putInt(TAG_EXTRA_ID, ID);

        stackTitle = b.getString(TAG_EXTRA_STACKTITLE);
    }

    @Override
    public String getStackTitle(int messageCount) {
        String stackTitle = this.stackTitle;

        // For example, a stackTitle of "{count} friends donated" with messageCount 4 gives "4
        // friends donated".
        return stackTitle.replace(TEXT_PLACEHOLDER_COUNT, Integer.toString(messageCount));
    }

    @Override
    public String getStackMessage() {
        return getTitle() + " " + getMessage();
    }
}
