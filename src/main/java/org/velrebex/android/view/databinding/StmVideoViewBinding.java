/*
 * Binds a video view whose children are inflated straight into a parent supplied by the caller, so
 * the parent itself becomes the binding's root. The layout holds a ViewStub for the video and a
 * thumbnail ImageView. inflate adds both to the parent, and bind then looks them up there.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class StmVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub videoStub;

  @NonNull
  public final ImageView videoThumbnailImageView;

  private StmVideoViewBinding(@NonNull View rootView, @NonNull ViewStub videoStub,
      @NonNull ImageView videoThumbnailImageView) {
    this.rootView = rootView;
    this.videoStub = videoStub;
    this.videoThumbnailImageView = videoThumbnailImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StmVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull contract at runtime. It fails before inflation,
    // with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind runs on parent itself.
    inflater.inflate(R.layout.stm_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StmVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoStub;
      ViewStub videoStub = ViewBindings.findChildViewById(rootView, id);
      if (videoStub == null) {
        break missingId;
      }

      id = R.id.videoThumbnailImageView;
      ImageView videoThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      return new StmVideoViewBinding(rootView, videoStub, videoThumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
