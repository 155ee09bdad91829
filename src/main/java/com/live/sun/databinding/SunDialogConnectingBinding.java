/*
 * Binds the connecting dialog layout to typed views: a ProgressBar, a ShapeableImageView from the
 * Material library, two Sun_FontTextView views and a background View. inflate creates the view
 * tree, optionally adds it to a parent, and forwards its root to bind. bind finds each child by id
 * and either stores all five with the ConstraintLayout root or throws, naming the first id not
 * found.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbConnecting;

  /**
   * ShapeableImageView is the Material image view that can clip its content to a shape; the
   * binding only holds the reference.
   */
  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final Sun_FontTextView tvNickname;

  @NonNull
  public final Sun_FontTextView tvTip;

  @NonNull
  public final View viewBg;

  private SunDialogConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbConnecting, @NonNull ShapeableImageView sivAvatar,
      @NonNull Sun_FontTextView tvNickname, @NonNull Sun_FontTextView tvTip,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.pbConnecting = pbConnecting;
    this.sivAvatar = sivAvatar;
    this.tvNickname = tvNickname;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the layout's own root; the parent, if present, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.sun_dialog_connecting, parent, false);
    // parent must be non-null on this path because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogConnectingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checks follow the field names in order; when pb_connecting alone is absent, the first
    // check breaks and the message names pb_connecting.
    missingId: {
      id = R.id.pb_connecting;
      ProgressBar pbConnecting = ViewBindings.findChildViewById(rootView, id);
      if (pbConnecting == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      Sun_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Sun_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new SunDialogConnectingBinding((ConstraintLayout) rootView, pbConnecting, sivAvatar,
          tvNickname, tvTip, viewBg);
    }
    // Runs only after a break, when id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
