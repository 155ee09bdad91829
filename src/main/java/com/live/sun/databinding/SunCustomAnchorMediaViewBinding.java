/*
 * Binds layout R.layout.sun_custom_anchor_media_view to typed fields for a LinearLayoutCompat, two
 * plain Views and a ViewPager2 under a ConstraintLayout root. inflate creates the tree and calls
 * bind, which checks the four ids in order and constructs the binding only when all are present.
 * Nothing here configures the pager or the views; the binding just holds references for the
 * caller.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.holii.chat.R;

public final class SunCustomAnchorMediaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llProgress;

  /**
   * Typed only as View, so bind accepts any view class for view_left and view_right.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ViewPager2 vpVideo;

  private SunCustomAnchorMediaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llProgress, @NonNull View viewLeft, @NonNull View viewRight,
      @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunCustomAnchorMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunCustomAnchorMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; a non-null parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.sun_custom_anchor_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunCustomAnchorMediaViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If ll_progress is missing, id stays at ll_progress, and the message names it without the
      // other three lookups running.
      id = R.id.ll_progress;
      LinearLayoutCompat llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // The root cast is the only type check on rootView; it throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new SunCustomAnchorMediaViewBinding((ConstraintLayout) rootView, llProgress, viewLeft,
          viewRight, vpVideo);
    }
    // Converts the failing id to its resource name, so the exception identifies the view rather
    // than giving just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
