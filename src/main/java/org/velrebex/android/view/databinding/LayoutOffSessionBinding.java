/*
 * Binds a layout whose FrameLayout root holds an app image and name, an authorization button, a
 * FragmentContainerView and seven text views prefixed sca, three of them TranslationTextView.
 * inflate loads the layout and passes the root to bind. bind looks up eleven ids in a fixed order
 * and either builds the binding with every reference set or throws, naming the first id not found.
 * All references are final and set once in the private constructor, so the binding can only be
 * obtained through bind.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutOffSessionBinding implements ViewBinding {
   /**
    * Private, and exposed through getRoot as a FrameLayout.
    */
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ShapeableImageView appImageView;

   @NonNull
   public final TextView appName;

   @NonNull
   public final TranslationButton authorizationButton;

   /**
    * Only the container view itself is bound here; any fragment placed in it is not tracked by
    * this class.
    */
   @NonNull
   public final FragmentContainerView offsessionFragmentContainer;

   @NonNull
   public final TextView scaAmountText;

   @NonNull
   public final TextView scaAppText;

   @NonNull
   public final TextView scaBodyText;

   @NonNull
   public final TextView scaDateText;

   /**
    * scaIssuerText, scaSubscriptionText and scaTotalText are typed TranslationTextView, unlike the
    * four plain TextView sca fields above. A plain TextView under any of these ids would fail with
    * a cast error inside bind.
    */
   @NonNull
   public final TranslationTextView scaIssuerText;

   @NonNull
   public final TranslationTextView scaSubscriptionText;

   @NonNull
   public final TranslationTextView scaTotalText;

   private LayoutOffSessionBinding(@NonNull FrameLayout rootView,
       @NonNull ShapeableImageView appImageView, @NonNull TextView appName,
       @NonNull TranslationButton authorizationButton,
       @NonNull FragmentContainerView offsessionFragmentContainer, @NonNull TextView scaAmountText,
       @NonNull TextView scaAppText, @NonNull TextView scaBodyText, @NonNull TextView scaDateText,
       @NonNull TranslationTextView scaIssuerText, @NonNull TranslationTextView scaSubscriptionText,
       @NonNull TranslationTextView scaTotalText) {
     this.rootView = rootView;
     this.appImageView = appImageView;
     this.appName = appName;
     this.authorizationButton = authorizationButton;
     this.offsessionFragmentContainer = offsessionFragmentContainer;
     this.scaAmountText = scaAmountText;
     this.scaAppText = scaAppText;
     this.scaBodyText = scaBodyText;
     this.scaDateText = scaDateText;
     this.scaIssuerText = scaIssuerText;
     this.scaSubscriptionText = scaSubscriptionText;
     this.scaTotalText = scaTotalText;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutOffSessionBinding inflate(@NonNull LayoutInflater inflater) {
     // Delegates with no parent and attachToParent false, so the result is never attached
     // anywhere.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutOffSessionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false keeps the inflater from attaching while still letting a supplied parent
     // provide layout parameters. The addView afterwards requires a non-null parent whenever
     // attachToParent is true.
     View root = inflater.inflate(R.layout.layout_off_session, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutOffSessionBinding bind(@NonNull View rootView) {
     int id;
     // Setting id before each lookup means the break path knows exactly which of the eleven views
     // was missing. Only the first missing one in this order is reported, even if several are
     // absent.
     missingId: {
       id = R.id.appImageView;
       ShapeableImageView appImageView = ViewBindings.findChildViewById(rootView, id);
       if (appImageView == null) {
         break missingId;
       }

       id = R.id.appName;
       TextView appName = ViewBindings.findChildViewById(rootView, id);
       if (appName == null) {
         break missingId;
       }

       id = R.id.authorizationButton;
       TranslationButton authorizationButton = ViewBindings.findChildViewById(rootView, id);
       if (authorizationButton == null) {
         break missingId;
       }

       id = R.id.offsessionFragmentContainer;
       // The lookup id and the field are spelled offsessionFragmentContainer, all lowercase after
       // the first letter; that matches the R.id entry used here.
       FragmentContainerView offsessionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
       if (offsessionFragmentContainer == null) {
         break missingId;
       }

       id = R.id.scaAmountText;
       TextView scaAmountText = ViewBindings.findChildViewById(rootView, id);
       if (scaAmountText == null) {
         break missingId;
       }

       id = R.id.scaAppText;
       TextView scaAppText = ViewBindings.findChildViewById(rootView, id);
       if (scaAppText == null) {
         break missingId;
       }

       id = R.id.scaBodyText;
       TextView scaBodyText = ViewBindings.findChildViewById(rootView, id);
       if (scaBodyText == null) {
         break missingId;
       }

       id = R.id.scaDateText;
       TextView scaDateText = ViewBindings.findChildViewById(rootView, id);
       if (scaDateText == null) {
         break missingId;
       }

       id = R.id.scaIssuerText;
       TranslationTextView scaIssuerText = ViewBindings.findChildViewById(rootView, id);
       if (scaIssuerText == null) {
         break missingId;
       }

       id = R.id.scaSubscriptionText;
       TranslationTextView scaSubscriptionText = ViewBindings.findChildViewById(rootView, id);
       if (scaSubscriptionText == null) {
         break missingId;
       }

       id = R.id.scaTotalText;
       TranslationTextView scaTotalText = ViewBindings.findChildViewById(rootView, id);
       if (scaTotalText == null) {
         break missingId;
       }

       // Cast to FrameLayout: a root of any other type ends in ClassCastException here, even when
       // all eleven children were found.
       return new LayoutOffSessionBinding((FrameLayout) rootView, appImageView, appName,
           authorizationButton, offsessionFragmentContainer, scaAmountText, scaAppText, scaBodyText,
           scaDateText, scaIssuerText, scaSubscriptionText, scaTotalText);
     }
     // Builds the error text from the resource name of the last id tried. For example, when
     // scaDateText is absent the message names that id and the later sca lookups are never
     // attempted.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
