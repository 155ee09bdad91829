/*
 * Binds the VIP purchase dialog layout to typed view references, including a Banner, a
 * Sun_ShortPointIndicator, a RecyclerView and a nested top bar. inflate builds the tree from the
 * layout resource, attaches it to the parent on request, and passes the root to bind. bind checks
 * the ten children one at a time in field-name order. The first missing child makes it throw a
 * NullPointerException with that id's resource name. Only when all ten are found does the private
 * constructor store them with the ConstraintLayout root.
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
import com.youth.banner.Banner;

public final class SunDialogBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner is a view class from the com.youth.banner library; the binding only holds the instance
   * and configures nothing on it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Sun_ShortPointIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  /**
   * The binding sets neither an adapter nor a layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final Sun_FontTextView tvAgreement;

  @NonNull
  public final Sun_FontTextView tvContinue;

  @NonNull
  public final Sun_FontTextView tvDesc;

  @NonNull
  public final Sun_FontTextView tvTitle;

  @NonNull
  public final Sun_FontTextView tvTitleCenter;

  /**
   * Private; the arguments arrive in the same order as the lookups in bind and are stored
   * unchanged.
   */
  private SunDialogBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Sun_ShortPointIndicator indicator, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvTime, @NonNull ConstraintLayout topBar,
      @NonNull Sun_FontTextView tvAgreement, @NonNull Sun_FontTextView tvContinue,
      @NonNull Sun_FontTextView tvDesc, @NonNull Sun_FontTextView tvTitle,
      @NonNull Sun_FontTextView tvTitleCenter) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.rvTime = rvTime;
    this.topBar = topBar;
    this.tvAgreement = tvAgreement;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root itself, which bind requires; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.sun_dialog_buy_vip, parent, false);
    if (attachToParent) {
      // On this path parent must be non-null, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogBuyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups happen inside this block; with banner and indicator found but iv_back missing,
    // the third check breaks out and id equals R.id.iv_back at the throw.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      Sun_ShortPointIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      Sun_FontTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      Sun_FontTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      Sun_FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from the io.rong.imkit R class.
      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      Sun_FontTextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new SunDialogBuyVipBinding((ConstraintLayout) rootView, banner, indicator, ivBack,
          rvTime, topBar, tvAgreement, tvContinue, tvDesc, tvTitle, tvTitleCenter);
    }
    // getResourceName turns the saved id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
