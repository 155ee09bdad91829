/*
 * Inflates the sun_dialog_setting_logout layout and exposes four of its text views, plus the root,
 * through final fields. Both inflate overloads pass the root to bind. bind tries each id in turn
 * and throws a NullPointerException naming the first one missing. Otherwise it builds the binding
 * through the private constructor.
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

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogSettingLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Sun_FontTextView tvAction;

  @NonNull
  public final Sun_FontTextView tvCancel;

  @NonNull
  public final Sun_FontTextView tvTip;

  @NonNull
  public final Sun_FontTextView tvTitle;

  private SunDialogSettingLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Sun_FontTextView tvAction, @NonNull Sun_FontTextView tvCancel,
      @NonNull Sun_FontTextView tvTip, @NonNull Sun_FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogSettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below does the attaching.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.sun_dialog_setting_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogSettingLogoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_action;
      Sun_FontTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Sun_FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Sun_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The title id is the only one drawn from io.rong.imkit.R rather than the app's R.
      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SunDialogSettingLogoutBinding((ConstraintLayout) rootView, tvAction, tvCancel,
          tvTip, tvTitle);
    }
    // Only a break reaches this line. With tv_cancel absent, the message ends in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
