/*
 * Callback contract for objects that need an Activity's onActivityResult arguments forwarded to
 * them.
 */
package org.velrebex.app.feed.interfaces;

import android.content.Intent;

public interface INeedsOnActivityResult {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
