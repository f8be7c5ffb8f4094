/*
 * Holds a card root and the single overview view inside it, found once by ID. inflate loads the
 * card layout, adds it to a parent if asked, and calls bind. bind either returns the binding or
 * throws a NullPointerException naming the missing ID.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.velrebex.app.R;
import org.velrebex.app.main.home.homecards.OverviewView;

/**
 * A view Binding object can be used to directly access views in the corresponding layout instead of
 * having to use findViewById() calls.
 */
public final class OverviewHomecardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final OverviewView overviewView;

  private OverviewHomecardBinding(@NonNull MaterialCardView rootView,
      @NonNull OverviewView overviewView) {
    this.rootView = rootView;
    this.overviewView = overviewView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewHomecardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is built detached and its layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewHomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_homecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewHomecardBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.overviewView;
      // findViewById searches the root and all its descendants. Its generic result is cast on
      // assignment, so a view with this ID but another class throws ClassCastException before the
      // null check.
      OverviewView overviewView = rootView.findViewById(id);
      if (overviewView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so bind accepts only a tree whose top view is that
      // card type.
      return new OverviewHomecardBinding((MaterialCardView) rootView, overviewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
