/*
 * Holds typed references to the views of the achievement details layout. That layout is a
 * ConstraintLayout root with a badge image, a progress indicator, several text views, a share
 * button and a RecyclerView. Both inflate overloads end in bind, and callers can also call bind
 * directly on a view inflated elsewhere. bind looks up nine child ids in a fixed order, stops at
 * the first one that is absent and throws with that id's resource name. If all nine are found it
 * builds the binding once, and the public final fields then give direct access without further
 * lookups.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutNewAchievementDetailsBinding implements ViewBinding {
   /**
    * Kept private and handed out only through getRoot, which narrows the ViewBinding return type
    * to ConstraintLayout so callers need no cast.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ShapeableImageView achievementBadge;

   @NonNull
   public final TextView achievementName;

   @NonNull
   public final RecyclerView communityRecyclerView;

   @NonNull
   public final TextView dateUnlocked;

   @NonNull
   public final TextView description;

   @NonNull
   public final CircularProgressIndicator progressBadge;

   @NonNull
   public final TranslationButton share;

   @NonNull
   public final TextView steps;

   @NonNull
   public final TranslationTextView usersHeader;

   private LayoutNewAchievementDetailsBinding(@NonNull ConstraintLayout rootView,
       @NonNull ShapeableImageView achievementBadge, @NonNull TextView achievementName,
       @NonNull RecyclerView communityRecyclerView, @NonNull TextView dateUnlocked,
       @NonNull TextView description, @NonNull CircularProgressIndicator progressBadge,
       @NonNull TranslationButton share, @NonNull TextView steps,
       @NonNull TranslationTextView usersHeader) {
     this.rootView = rootView;
     this.achievementBadge = achievementBadge;
     this.achievementName = achievementName;
     this.communityRecyclerView = communityRecyclerView;
     this.dateUnlocked = dateUnlocked;
     this.description = description;
     this.progressBadge = progressBadge;
     this.share = share;
     this.steps = steps;
     this.usersHeader = usersHeader;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutNewAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
     // With a null parent the inflater has no container to resolve the root element's layout
     // parameters against, and nothing gets attached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutNewAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent is passed as false, and the root is added by hand below. The parent can
     // still supply layout parameters, and bind always receives the inflated root rather than the
     // parent. When attachToParent is true, parent must be non-null, because addView is called on
     // it.
     View root = inflater.inflate(R.layout.layout_new_achievement_details, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutNewAchievementDetailsBinding bind(@NonNull View rootView) {
     int id;
     // Each step sets id before its lookup, so a break leaves id naming the first view not found,
     // in the order listed here, and control drops to the throw below. Reaching the return means
     // all nine lookups succeeded.
     missingId: {
       id = R.id.achievementBadge;
       ShapeableImageView achievementBadge = ViewBindings.findChildViewById(rootView, id);
       if (achievementBadge == null) {
         break missingId;
       }

       id = R.id.achievementName;
       TextView achievementName = ViewBindings.findChildViewById(rootView, id);
       if (achievementName == null) {
         break missingId;
       }

       id = R.id.communityRecyclerView;
       RecyclerView communityRecyclerView = ViewBindings.findChildViewById(rootView, id);
       if (communityRecyclerView == null) {
         break missingId;
       }

       id = R.id.dateUnlocked;
       TextView dateUnlocked = ViewBindings.findChildViewById(rootView, id);
       if (dateUnlocked == null) {
         break missingId;
       }

       id = R.id.description;
       TextView description = ViewBindings.findChildViewById(rootView, id);
       if (description == null) {
         break missingId;
       }

       id = R.id.progressBadge;
       CircularProgressIndicator progressBadge = ViewBindings.findChildViewById(rootView, id);
       if (progressBadge == null) {
         break missingId;
       }

       id = R.id.share;
       TranslationButton share = ViewBindings.findChildViewById(rootView, id);
       if (share == null) {
         break missingId;
       }

       id = R.id.steps;
       TextView steps = ViewBindings.findChildViewById(rootView, id);
       if (steps == null) {
         break missingId;
       }

       id = R.id.usersHeader;
       TranslationTextView usersHeader = ViewBindings.findChildViewById(rootView, id);
       if (usersHeader == null) {
         break missingId;
       }

       // bind accepts any View, but this cast makes it succeed only for a ConstraintLayout root.
       // Any other root type fails here with ClassCastException instead of the missing-view error.
       return new LayoutNewAchievementDetailsBinding((ConstraintLayout) rootView, achievementBadge,
           achievementName, communityRecyclerView, dateUnlocked, description, progressBadge, share,
           steps, usersHeader);
     }
     // getResourceName turns the numeric id into its readable package, type and entry name for the
     // message. Reusing the label's name for this String is legal because Java keeps labels in a
     // separate namespace.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
