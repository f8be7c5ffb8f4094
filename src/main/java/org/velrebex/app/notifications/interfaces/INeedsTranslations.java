package org.velrebex.app.notifications.interfaces;

import org.velrebex.app.translation.ITranslationManager;

/**
 * For notifications whose title and message are filled in only once a translation manager is
 * handed over.
 */
public interface INeedsTranslations {

    /*
     * is used for notifications when translations need to be loaded after the
     * notification is constructed (e.g. for reminder)
     */
    void setTranslationManager(ITranslationManager translationManager);
}
