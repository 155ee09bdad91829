/*
 * Binds sun_custom_video_thumb_view, pairing an ImageView thumbnail with a Sun_FontTextView label
 * under a ConstraintLayout root. inflate creates the tree, and bind resolves both children, image
 * first, before building the holder. A missing child aborts binding with a NullPointerException
 * that names its resource.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

/**
 * The root and both children are fixed at construction and exposed without setters.
 */
public final class SunCustomVideoThumbViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final Sun_FontTextView tvThumb;

  private SunCustomVideoThumbViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThumb, @NonNull Sun_FontTextView tvThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvThumb = tvThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunCustomVideoThumbViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form has no parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunCustomVideoThumbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sun_custom_video_thumb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunCustomVideoThumbViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run image first, then text. If both are absent, only iv_thumb is reported, because
      // the break skips the second check.
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_thumb;
      Sun_FontTextView tvThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvThumb == null) {
        break missingId;
      }

      return new SunCustomVideoThumbViewBinding((ConstraintLayout) rootView, ivThumb, tvThumb);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
