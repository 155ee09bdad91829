/*
 * Binds the photo item layout, exposing its ConstraintLayout root as clItem and the siv_avatar
 * image view as sivAvatar. Inflation always goes through bind, which must find siv_avatar before
 * any instance is built.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.holii.chat.R;

public final class SunItemAnchorPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ShapeableImageView sivAvatar;

  private SunItemAnchorPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ShapeableImageView sivAvatar) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.sivAvatar = sivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunItemAnchorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item stays detached and its root layout params from the XML are not
    // applied. The caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunItemAnchorPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sun_item_anchor_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunItemAnchorPhotoBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException when the passed root is not a ConstraintLayout,
    // before the child is searched.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, R.id.siv_avatar);
    // A layout without siv_avatar gives a NullPointerException naming that id, not a binding with
    // a null field.
    if (sivAvatar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.siv_avatar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SunItemAnchorPhotoBinding((ConstraintLayout) rootView, clItem, sivAvatar);
  }
}
