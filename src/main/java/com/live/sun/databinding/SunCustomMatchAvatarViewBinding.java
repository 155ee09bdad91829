/*
 * Wraps the sun_custom_match_avatar_view layout, exposing a background ImageView and a
 * ShapeableImageView avatar under a ConstraintLayout root. inflate passes the new tree to bind.
 * bind resolves both children in a fixed order and either returns the holder or throws for the
 * first one it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.holii.chat.R;

public final class SunCustomMatchAvatarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgAvatar;

  @NonNull
  public final ShapeableImageView sivAvatar;

  private SunCustomMatchAvatarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgAvatar, @NonNull ShapeableImageView sivAvatar) {
    this.rootView = rootView;
    this.ivBgAvatar = ivBgAvatar;
    this.sivAvatar = sivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunCustomMatchAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a parent and is
    // not attached. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunCustomMatchAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sun_custom_match_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunCustomMatchAvatarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The background is looked up before the avatar, so if both are absent the error names
      // iv_bg_avatar.
      id = R.id.iv_bg_avatar;
      ImageView ivBgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAvatar == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // for instance the root of some other layout.
      return new SunCustomMatchAvatarViewBinding((ConstraintLayout) rootView, ivBgAvatar, sivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
