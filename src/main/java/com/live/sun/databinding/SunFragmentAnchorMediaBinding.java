/*
 * Binds the anchor media fragment layout, exposing a photo ImageView, a Sun_VideoThumbView and a
 * FrameLayout below a ConstraintLayout root. Inflation runs through the two inflate overloads into
 * bind, which resolves the three children by id in a fixed order. A missing child aborts the bind
 * with a NullPointerException that names its resource, so the constructor only ever receives found
 * views.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.sun_video.Sun_VideoThumbView;

public final class SunFragmentAnchorMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final Sun_VideoThumbView thumbView;

  @NonNull
  public final FrameLayout videoParent;

  /**
   * Reached only from bind once every child lookup has succeeded.
   */
  private SunFragmentAnchorMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull Sun_VideoThumbView thumbView,
      @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.thumbView = thumbView;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunFragmentAnchorMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is attached because the parent is null and attach is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunFragmentAnchorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is always disabled so that attachment is controlled only by attachToParent
    // through addView.
    View root = inflater.inflate(R.layout.sun_fragment_anchor_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunFragmentAnchorMediaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    // Order of lookups fixes which id is reported: with both iv_photo and video_parent absent, the
    // break occurs at iv_photo and that name appears in the message.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      // A view found under this id that is not a Sun_VideoThumbView throws ClassCastException at
      // this assignment, not the missing-view error.
      Sun_VideoThumbView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.video_parent;
      FrameLayout videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the inflated layout.
      return new SunFragmentAnchorMediaBinding((ConstraintLayout) rootView, ivPhoto, thumbView,
          videoParent);
    }
    // The message uses getResourceName, so it reads as the full package:type/entry name of the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
