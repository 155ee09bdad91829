/*
 * Binds the sun_dialog_match_get_card layout: a ConstraintLayout root with thirteen children,
 * which are two ImageViews, eight Sun_FontTextViews and three plain Views. inflate creates the
 * tree and passes its root to bind. bind looks up the children by id in a fixed order and either
 * returns a complete binding or throws, naming the first id not found. The private constructor
 * only stores the arguments, so every public field is set once and is non-null.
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

public final class SunDialogMatchGetCardBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Sun_FontTextView tvDesc;

  @NonNull
  public final Sun_FontTextView tvGet;

  @NonNull
  public final Sun_FontTextView tvMinutes;

  @NonNull
  public final Sun_FontTextView tvMinutesUnit;

  @NonNull
  public final Sun_FontTextView tvProfanity;

  @NonNull
  public final Sun_FontTextView tvSeconds;

  @NonNull
  public final Sun_FontTextView tvSecondsUnit;

  @NonNull
  public final Sun_FontTextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgMinutes;

  @NonNull
  public final View viewBgSeconds;

  /**
   * Takes the root and all thirteen children in field order. bind is the only caller and passes
   * only non-null views.
   */
  private SunDialogMatchGetCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull Sun_FontTextView tvDesc,
      @NonNull Sun_FontTextView tvGet, @NonNull Sun_FontTextView tvMinutes,
      @NonNull Sun_FontTextView tvMinutesUnit, @NonNull Sun_FontTextView tvProfanity,
      @NonNull Sun_FontTextView tvSeconds, @NonNull Sun_FontTextView tvSecondsUnit,
      @NonNull Sun_FontTextView tvTitle, @NonNull View viewBg, @NonNull View viewBgMinutes,
      @NonNull View viewBgSeconds) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvDesc = tvDesc;
    this.tvGet = tvGet;
    this.tvMinutes = tvMinutes;
    this.tvMinutesUnit = tvMinutesUnit;
    this.tvProfanity = tvProfanity;
    this.tvSeconds = tvSeconds;
    this.tvSecondsUnit = tvSecondsUnit;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewBgMinutes = viewBgMinutes;
    this.viewBgSeconds = viewBgSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogMatchGetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: there is no parent, so there are no parent layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogMatchGetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent without
    // adding it. The addView below does the adding and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sun_dialog_match_get_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogMatchGetCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Thirteen lookups run one after another, and the first null leaves the block with id still
    // set to that lookup. For example, a missing tv_seconds stops the search before
    // tv_seconds_unit and the view_bg ids are tried.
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

      id = R.id.tv_desc;
      Sun_FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get;
      Sun_FontTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      Sun_FontTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_minutes_unit;
      Sun_FontTextView tvMinutesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesUnit == null) {
        break missingId;
      }

      id = R.id.tv_profanity;
      Sun_FontTextView tvProfanity = ViewBindings.findChildViewById(rootView, id);
      if (tvProfanity == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      Sun_FontTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_seconds_unit;
      Sun_FontTextView tvSecondsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsUnit == null) {
        break missingId;
      }

      // The title id comes from io.rong.imkit's resource class, unlike the other twelve lookups,
      // which use the app's R.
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

      id = R.id.view_bg_minutes;
      View viewBgMinutes = ViewBindings.findChildViewById(rootView, id);
      if (viewBgMinutes == null) {
        break missingId;
      }

      id = R.id.view_bg_seconds;
      View viewBgSeconds = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSeconds == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // children were found.
      return new SunDialogMatchGetCardBinding((ConstraintLayout) rootView, ivClose, ivTop, tvDesc,
          tvGet, tvMinutes, tvMinutesUnit, tvProfanity, tvSeconds, tvSecondsUnit, tvTitle, viewBg,
          viewBgMinutes, viewBgSeconds);
    }
    // getResourceName gives the full resource name for id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
