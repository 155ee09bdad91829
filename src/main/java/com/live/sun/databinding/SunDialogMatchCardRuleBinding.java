/*
 * Binds the sun_dialog_match_card_rule layout: a ConstraintLayout root with two ImageViews, three
 * Sun_FontTextViews and one plain View, all found by id. Callers get an instance from inflate or
 * bind. inflate delegates to bind after inflating, and bind is the only caller of the private
 * constructor. The fields never change after construction.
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

public final class SunDialogMatchCardRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Sun_FontTextView tvContent;

  @NonNull
  public final Sun_FontTextView tvGet;

  @NonNull
  public final Sun_FontTextView tvTitle;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewBg;

  private SunDialogMatchCardRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull Sun_FontTextView tvContent,
      @NonNull Sun_FontTextView tvGet, @NonNull Sun_FontTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogMatchCardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogMatchCardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params. The root is attached below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.sun_dialog_match_card_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogMatchCardRuleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before each lookup, so when a null result breaks out, id names that view and
    // no later lookup runs.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      Sun_FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get;
      Sun_FontTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is read from io.rong.imkit's resource class instead of
      // the app's R.
      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new SunDialogMatchCardRuleBinding((ConstraintLayout) rootView, ivClose, ivTop,
          tvContent, tvGet, tvTitle, viewBg);
    }
    // Reached only through a break, so id here is always the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
