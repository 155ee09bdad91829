/*
 * Binds the twelve required children of the sun_dialog_subscribe_vip layout to typed fields: a
 * container, five images, a plain TextView, four font text views and a ConstraintLayout named
 * viewBgTime. An inflate overload builds the tree and calls bind. bind looks up each id in a fixed
 * order, throws a NullPointerException naming the first missing one, and otherwise constructs the
 * binding. The binding keeps no state beyond these final view references.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogSubscribeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivOffset;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivVipTop;

  /**
   * tvBuy is a plain TextView, while the other text fields use Sun_FontTextView, so code written
   * against the font class's own methods can't use this field.
   */
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final Sun_FontTextView tvMoney;

  @NonNull
  public final Sun_FontTextView tvTime;

  @NonNull
  public final Sun_FontTextView tvTip;

  @NonNull
  public final Sun_FontTextView tvTitle;

  /**
   * Bound as a ConstraintLayout despite the bg in its name, so it can be used as a container for
   * its own children.
   */
  @NonNull
  public final ConstraintLayout viewBgTime;

  private SunDialogSubscribeVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivOffset, @NonNull ImageView ivPeople,
      @NonNull ImageView ivVipTop, @NonNull TextView tvBuy, @NonNull Sun_FontTextView tvMoney,
      @NonNull Sun_FontTextView tvTime, @NonNull Sun_FontTextView tvTip,
      @NonNull Sun_FontTextView tvTitle, @NonNull ConstraintLayout viewBgTime) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.ivOffset = ivOffset;
    this.ivPeople = ivPeople;
    this.ivVipTop = ivVipTop;
    this.tvBuy = tvBuy;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewBgTime = viewBgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogSubscribeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogSubscribeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes the layout params,
    // and addView below does any attaching, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.sun_dialog_subscribe_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogSubscribeVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    // Ids are checked in field order. If tv_money is missing, the six views before it have been
    // found, tv_time and the later ids are not searched, and the message names tv_money.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_offset;
      ImageView ivOffset = ViewBindings.findChildViewById(rootView, id);
      if (ivOffset == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_vip_top;
      ImageView ivVipTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTop == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      Sun_FontTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      Sun_FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Sun_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // tv_title's constant comes from a library's R class instead of the app's, so the view is
      // found only when both classes give it the same value.
      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_time;
      ConstraintLayout viewBgTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTime == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SunDialogSubscribeVipBinding((ConstraintLayout) rootView, clContainer, ivClose,
          ivDiamond, ivOffset, ivPeople, ivVipTop, tvBuy, tvMoney, tvTime, tvTip, tvTitle,
          viewBgTime);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message, and
    // it throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
