/*
 * Binds the sun_dialog_gift layout to six required child views, among them a RecyclerView and a
 * Sun_ShortPointIndicator, under a ConstraintLayout root. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves indicator, iv_diamond, rv_gift, tv_balance, tv_send
 * and view_bg in that order, and returns a binding only if all six exist. The binding only holds
 * references; it sets no adapters, listeners or text.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;
import com.live.sun.sun_widget.sun_pagerecyclerview.Sun_ShortPointIndicator;

public final class SunDialogGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Sun_ShortPointIndicator indicator;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final Sun_FontTextView tvBalance;

  @NonNull
  public final Sun_FontTextView tvSend;

  @NonNull
  public final View viewBg;

  private SunDialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Sun_ShortPointIndicator indicator, @NonNull ImageView ivDiamond,
      @NonNull RecyclerView rvGift, @NonNull Sun_FontTextView tvBalance,
      @NonNull Sun_FontTextView tvSend, @NonNull View viewBg) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivDiamond = ivDiamond;
    this.rvGift = rvGift;
    this.tvBalance = tvBalance;
    this.tvSend = tvSend;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come from the layout alone and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. With a non-null parent the inflater only derives layout
    // params from it, and the addView below performs the attach.
    View root = inflater.inflate(R.layout.sun_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      Sun_ShortPointIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      // A null here ends the lookups, so tv_balance, tv_send and view_bg are never searched and
      // the message names rv_gift.
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      Sun_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_send;
      Sun_FontTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast is needed because bind accepts any View. A root of another class throws
      // ClassCastException instead of the missing-view error.
      return new SunDialogGiftBinding((ConstraintLayout) rootView, indicator, ivDiamond, rvGift,
          tvBalance, tvSend, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
