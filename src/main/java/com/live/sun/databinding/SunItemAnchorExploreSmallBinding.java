/*
 * Binds the small explore item layout, whose root also serves as clItem and whose only looked-up
 * child is the siv_cover image view. The inflate methods build the layout and hand its root to
 * bind, which checks that child and creates the instance. Callers with a view that is already
 * inflated call bind directly.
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

public final class SunItemAnchorExploreSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ShapeableImageView sivCover;

  private SunItemAnchorExploreSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ShapeableImageView sivCover) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.sivCover = sivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunItemAnchorExploreSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunItemAnchorExploreSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached on the next line when asked,
    // so the returned binding wraps the item root.
    View root = inflater.inflate(R.layout.sun_item_anchor_explore_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunItemAnchorExploreSmallBinding bind(@NonNull View rootView) {
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    // With a single required child there is no labeled block. A missing siv_cover throws at once,
    // with its resource name in the message.
    ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, R.id.siv_cover);
    if (sivCover == null) {
      String missingId = rootView.getResources().getResourceName(R.id.siv_cover);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SunItemAnchorExploreSmallBinding((ConstraintLayout) rootView, clItem, sivCover);
  }
}
