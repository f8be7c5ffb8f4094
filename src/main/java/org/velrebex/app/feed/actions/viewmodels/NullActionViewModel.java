/*
 * A do-nothing action: it passes null action data to the superclass, has an empty name and label,
 * is never primary or listed, and reports that it cannot execute.
 */
package org.velrebex.app.feed.actions.viewmodels;

public class NullActionViewModel extends AbstractActionViewModel {
    public NullActionViewModel() {
        super(null);
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    protected String getLabelFromTranslationManager() {
        return "";
    }

    @Override
    public boolean isPrimaryAction() {
        return false;
    }

    @Override
    public boolean isVisibleInList() {
        return false;
    }

    @Override
    public boolean executeInternally() {
        return false;
    }

    @Override
    public boolean canExecute() {
        return false;
    }
}
