/*
 * Binds the views of the sun_dialog_star_anchor layout to typed fields, so callers don't need
 * their own findViewById calls. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up the five required children by id and builds the binding only when all of
 * them are found. A missing child ends in a NullPointerException that names its id.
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

public final class SunDialogStarAnchorBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAnchor;

  @NonNull
  public final Sun_FontTextView tvRefresh;

  @NonNull
  public final Sun_FontTextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it
   * returns.
   */
  private SunDialogStarAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAnchor,
      @NonNull Sun_FontTextView tvRefresh, @NonNull Sun_FontTextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAnchor = rvAnchor;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogStarAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogStarAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it, while attaching is
    // done separately below. With attachToParent true and a null parent, the call fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.sun_dialog_star_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogStarAnchorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view. If rv_anchor is missing,
    // ivClose has already been found, the three later ids are never searched, and the message
    // names rv_anchor.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_anchor;
      RecyclerView rvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      Sun_FontTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // This id constant is read from a library's R class rather than the app's, so the lookup
      // finds the view only if the two constants are equal.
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

      return new SunDialogStarAnchorBinding((ConstraintLayout) rootView, ivClose, rvAnchor,
          tvRefresh, tvTitle, viewBg);
    }
    // getResourceName returns a name of the form package:id/entry, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
