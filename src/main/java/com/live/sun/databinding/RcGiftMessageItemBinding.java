/*
 * Binds the rc_gift_message_item layout, a ConstraintLayout row with a gift image and two
 * Sun_FontTextView texts. inflate creates the row and bind looks up the three children in order,
 * throwing with the resource name of the first missing one. The root is exposed both by getRoot
 * and by the root field.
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

public final class RcGiftMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftPic;

  /**
   * Holds the same ConstraintLayout as rootView rather than a child view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Sun_FontTextView tvCount;

  @NonNull
  public final Sun_FontTextView tvText;

  private RcGiftMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftPic, @NonNull ConstraintLayout root,
      @NonNull Sun_FontTextView tvCount, @NonNull Sun_FontTextView tvText) {
    this.rootView = rootView;
    this.ivGiftPic = ivGiftPic;
    this.root = root;
    this.tvCount = tvCount;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGiftMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGiftMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching in the next step needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_gift_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGiftMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it at the id that was not found.
      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById never returns rootView itself; any
      // other root class throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      Sun_FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_text;
      Sun_FontTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new RcGiftMessageItemBinding((ConstraintLayout) rootView, ivGiftPic, root, tvCount,
          tvText);
    }
    // The failing id becomes its package:type/name form, so a missing count text is reported with
    // a name ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
