/*
 * Binds the achievements screen layout, whose NestedScrollView root holds a level image and name,
 * a progress bar, next-level views, two CardViews and the achievements RecyclerView. inflate loads
 * the layout and hands its root to bind. bind resolves nine child ids in order and either returns
 * a binding with every reference set or throws, naming the first id it could not find. The
 * references are fixed at construction, so a caller binds once and keeps using the fields.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class LayoutNewAchivementsBinding implements ViewBinding {
   /**
    * Private root that getRoot returns already typed as NestedScrollView.
    */
   @NonNull
   private final NestedScrollView rootView;

   @NonNull
   public final ProgressBar achievementProgress;

   @NonNull
   public final RecyclerView achievementsList;

   @NonNull
   public final CardView actionShare;

   @NonNull
   public final ImageView levelImage;

   @NonNull
   public final TextView levelName;

   @NonNull
   public final CardView lockIcon;

   @NonNull
   public final TextView nextLevel;

   @NonNull
   public final ShapeableImageView nextLevelImage;

   @NonNull
   public final TextView progressLevel;

   private LayoutNewAchivementsBinding(@NonNull NestedScrollView rootView,
       @NonNull ProgressBar achievementProgress, @NonNull RecyclerView achievementsList,
       @NonNull CardView actionShare, @NonNull ImageView levelImage, @NonNull TextView levelName,
       @NonNull CardView lockIcon, @NonNull TextView nextLevel,
       @NonNull ShapeableImageView nextLevelImage, @NonNull TextView progressLevel) {
     this.rootView = rootView;
     this.achievementProgress = achievementProgress;
     this.achievementsList = achievementsList;
     this.actionShare = actionShare;
     this.levelImage = levelImage;
     this.levelName = levelName;
     this.lockIcon = lockIcon;
     this.nextLevel = nextLevel;
     this.nextLevelImage = nextLevelImage;
     this.progressLevel = progressLevel;
   }

   @Override
   @NonNull
   public NestedScrollView getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutNewAchivementsBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutNewAchivementsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attachToParent false lets a non-null parent shape the root's layout
     // parameters without adding the root to it. The addView below does the attaching, so parent
     // must not be null whenever attachToParent is true.
     View root = inflater.inflate(R.layout.layout_new_achivements, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutNewAchivementsBinding bind(@NonNull View rootView) {
     int id;
     // id is assigned before each lookup, so leaving this block through a break keeps the first
     // absent id. Because the checks run in the listed order, if both lockIcon and progressLevel
     // are missing, only lockIcon is reported.
     missingId: {
       id = R.id.achievementProgress;
       ProgressBar achievementProgress = ViewBindings.findChildViewById(rootView, id);
       if (achievementProgress == null) {
         break missingId;
       }

       id = R.id.achievementsList;
       RecyclerView achievementsList = ViewBindings.findChildViewById(rootView, id);
       if (achievementsList == null) {
         break missingId;
       }

       id = R.id.actionShare;
       // actionShare and lockIcon are both read as CardView. A view carrying either id that is not
       // a CardView would raise ClassCastException at its assignment, not at the null check.
       CardView actionShare = ViewBindings.findChildViewById(rootView, id);
       if (actionShare == null) {
         break missingId;
       }

       id = R.id.levelImage;
       ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
       if (levelImage == null) {
         break missingId;
       }

       id = R.id.levelName;
       TextView levelName = ViewBindings.findChildViewById(rootView, id);
       if (levelName == null) {
         break missingId;
       }

       id = R.id.lockIcon;
       CardView lockIcon = ViewBindings.findChildViewById(rootView, id);
       if (lockIcon == null) {
         break missingId;
       }

       id = R.id.nextLevel;
       TextView nextLevel = ViewBindings.findChildViewById(rootView, id);
       if (nextLevel == null) {
         break missingId;
       }

       id = R.id.nextLevelImage;
       ShapeableImageView nextLevelImage = ViewBindings.findChildViewById(rootView, id);
       if (nextLevelImage == null) {
         break missingId;
       }

       id = R.id.progressLevel;
       TextView progressLevel = ViewBindings.findChildViewById(rootView, id);
       if (progressLevel == null) {
         break missingId;
       }

       // The cast limits successful binding to views whose root really is a NestedScrollView.
       return new LayoutNewAchivementsBinding((NestedScrollView) rootView, achievementProgress,
           achievementsList, actionShare, levelImage, levelName, lockIcon, nextLevel, nextLevelImage,
           progressLevel);
     }
     // Reached only through a break. For example, if the levelName lookup returned null, id still
     // holds R.id.levelName and the message shows that resource's name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
