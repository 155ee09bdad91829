/*
 * Binds a balance item layout: its ConstraintLayout root, also exposed as clItem, two image views,
 * three text views and a background view. Inflation always passes through bind. bind finds the six
 * children in a fixed order and throws on the first that is absent, so every field of a returned
 * object is non-null.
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

public final class SunItemBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final Sun_FontTextView tvBalance;

  @NonNull
  public final Sun_FontTextView tvDesc;

  @NonNull
  public final Sun_FontTextView tvPrice;

  /**
   * Typed as a plain View, so only View methods are available without a cast. Its actual class
   * comes from the layout.
   */
  @NonNull
  public final View viewBgItem;

  private SunItemBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivDiamond, @NonNull ImageView ivTag,
      @NonNull Sun_FontTextView tvBalance, @NonNull Sun_FontTextView tvDesc,
      @NonNull Sun_FontTextView tvPrice, @NonNull View viewBgItem) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivDiamond = ivDiamond;
    this.ivTag = ivTag;
    this.tvBalance = tvBalance;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.viewBgItem = viewBgItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where getRoot() goes.
    // The XML root layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params. Attaching happens below, so the binding is
    // made from the item root.
    View root = inflater.inflate(R.layout.sun_item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunItemBalanceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break carries the failing id. For example, a layout
      // with iv_diamond, iv_tag and tv_balance but no tv_desc leaves id as R.id.tv_desc, and
      // tv_price and view_bg_item are skipped.
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      Sun_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      Sun_FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      Sun_FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_bg_item;
      View viewBgItem = ViewBindings.findChildViewById(rootView, id);
      if (viewBgItem == null) {
        break missingId;
      }

      return new SunItemBalanceBinding((ConstraintLayout) rootView, clItem, ivDiamond, ivTag,
          tvBalance, tvDesc, tvPrice, viewBgItem);
    }
    // The message adds the package-qualified resource name of the missing id to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
