/*
 * Packs five tutorial-page values into a Bundle under string keys and later reads them back into a
 * TutorialFragment's fields. The constructor fills the Bundle, build attaches it to a new or
 * supplied fragment, and newTutorialFragment chains both steps in one call. injectArguments is the
 * reverse step and must run on a fragment whose arguments hold every key, because it throws on any
 * absent one.
 */
package org.velrebex.app.screens.intro;

import android.os.Bundle;

/** Builds a {@link TutorialFragment} with its required arguments, and injects them back into the fragment
 */
public final class TutorialFragmentBuilder {
    /** Arguments **/
    private final Bundle mArguments = new Bundle();

    /**
     * These key strings must match the ones read in injectArguments exactly; if one is renamed on
     * only one side, injection throws for that argument.
     */
    public TutorialFragmentBuilder(int pageNumber, boolean showFacebookButton, int totalPages, String tutorialImageUrl,
            String tutorialText) {
        mArguments.putInt("pageNumber", pageNumber);
        mArguments.putBoolean("showFacebookButton", showFacebookButton);
        mArguments.putInt("totalPages", totalPages);
        mArguments.putString("tutorialImageUrl", tutorialImageUrl);
        mArguments.putString("tutorialText", tutorialText);
    }

    public static TutorialFragment newTutorialFragment(int pageNumber, boolean showFacebookButton, int totalPages,
            String tutorialImageUrl, String tutorialText) {
        return new TutorialFragmentBuilder(pageNumber, showFacebookButton, totalPages, tutorialImageUrl, tutorialText)
                .build();
    }

    /**
     * Reads the arguments of the fragment into its fields
     * @param fragment
     * Fragment whose arguments are read; every argument is required
     */
    public static final void injectArguments(TutorialFragment fragment) {
        // Each key is checked before it is read because Bundle getters return a default such as 0
        // or false for an absent key; fields read before a failing check stay assigned.
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        if (!args.containsKey("totalPages")) {
            throw new IllegalStateException("required argument totalPages is not set");
        }
        fragment.mTotalPages = args.getInt("totalPages");
        if (!args.containsKey("pageNumber")) {
            throw new IllegalStateException("required argument pageNumber is not set");
        }
        fragment.mPageNumber = args.getInt("pageNumber");
        if (!args.containsKey("tutorialText")) {
            throw new IllegalStateException("required argument tutorialText is not set");
        }
        fragment.mTutorialText = args.getString("tutorialText");
        if (!args.containsKey("showFacebookButton")) {
            throw new IllegalStateException("required argument showFacebookButton is not set");
        }
        fragment.mShowFacebookButton = args.getBoolean("showFacebookButton");
        if (!args.containsKey("tutorialImageUrl")) {
            throw new IllegalStateException("required argument tutorialImageUrl is not set");
        }
        fragment.mTutorialImageUrl = args.getString("tutorialImageUrl");
    }

    /**
     * Every call creates a new fragment and passes it this builder's single mArguments object.
     */
    public TutorialFragment build() {
        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Lets a caller supply a fragment, including a subclass, and get it back typed as that same
     * class with the arguments set.
     */
    public <F extends TutorialFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
