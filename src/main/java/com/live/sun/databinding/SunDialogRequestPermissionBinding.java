/*
 * Inflates the sun_dialog_request_permission layout and collects fourteen of its views into a
 * single immutable holder. The inflate overloads produce the root view, and bind turns it into the
 * holder. bind walks the required ids in declaration order, exits the labelled block at the first
 * one not found, and converts that id into a readable resource name for the NullPointerException.
 * Only when all fourteen lookups return a view does it call the private constructor, which copies
 * each reference into a final field.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogRequestPermissionBinding implements ViewBinding {
  /**
   * getRoot hands this back. bind obtains it by casting its argument to ConstraintLayout, so a
   * layout whose root is another ViewGroup fails at the constructor call, not in the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPermissionCamera;

  @NonNull
  public final ImageView ivPermissionMic;

  @NonNull
  public final ImageView ivPermissionStorage;

  /**
   * ll1, ll2 and ll3 are separate LinearLayout lookups. A missing ll2 is reported by its own
   * resource name even when ll1 was found.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final Sun_FontTextView tvPermissionCamera;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final Sun_FontTextView tvPermissionMic;

  @NonNull
  public final Sun_FontTextView tvPermissionStorage;

  @NonNull
  public final Sun_FontTextView tvRequest;

  @NonNull
  public final Sun_FontTextView tvTitle;

  /**
   * A nested ConstraintLayout, found by id in the same way as the leaf views rather than through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout vPermissionList;

  private SunDialogRequestPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPermissionCamera,
      @NonNull ImageView ivPermissionMic, @NonNull ImageView ivPermissionStorage,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull Sun_FontTextView tvPermissionCamera, @NonNull TextView tvPermissionDesc,
      @NonNull Sun_FontTextView tvPermissionMic, @NonNull Sun_FontTextView tvPermissionStorage,
      @NonNull Sun_FontTextView tvRequest, @NonNull Sun_FontTextView tvTitle,
      @NonNull ConstraintLayout vPermissionList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPermissionCamera = ivPermissionCamera;
    this.ivPermissionMic = ivPermissionMic;
    this.ivPermissionStorage = ivPermissionStorage;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvPermissionCamera = tvPermissionCamera;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionMic = tvPermissionMic;
    this.tvPermissionStorage = tvPermissionStorage;
    this.tvRequest = tvRequest;
    this.tvTitle = tvTitle;
    this.vPermissionList = vPermissionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes are not matched to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by the explicit addView below. When
    // attachToParent is true, a null parent makes that call throw NullPointerException before bind
    // runs.
    View root = inflater.inflate(R.layout.sun_dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogRequestPermissionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The generic result is cast to ImageView on assignment. A different widget class carrying
      // iv_close throws ClassCastException here instead of being reported as missing.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_permission_camera;
      ImageView ivPermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionCamera == null) {
        break missingId;
      }

      id = R.id.iv_permission_mic;
      ImageView ivPermissionMic = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionMic == null) {
        break missingId;
      }

      id = R.id.iv_permission_storage;
      ImageView ivPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionStorage == null) {
        break missingId;
      }

      // ll1 through ll3 are checked in that order, after the three permission icons. With several
      // views absent, the exception names only the first in this sequence.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_permission_camera;
      Sun_FontTextView tvPermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCamera == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_mic;
      Sun_FontTextView tvPermissionMic = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMic == null) {
        break missingId;
      }

      id = R.id.tv_permission_storage;
      Sun_FontTextView tvPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionStorage == null) {
        break missingId;
      }

      id = R.id.tv_request;
      Sun_FontTextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      // This one id is taken from io.rong.imkit.R, whereas every other lookup in this method uses
      // the app's R.
      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last. If execution gets past this test, every view passed to the constructor is
      // non-null.
      id = R.id.v_permission_list;
      ConstraintLayout vPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (vPermissionList == null) {
        break missingId;
      }

      // The arguments line up with the constructor's parameters by position only. Many of them
      // share a type, so reordering here would compile and bind the wrong views.
      return new SunDialogRequestPermissionBinding((ConstraintLayout) rootView, ivClose,
          ivPermissionCamera, ivPermissionMic, ivPermissionStorage, ll1, ll2, ll3,
          tvPermissionCamera, tvPermissionDesc, tvPermissionMic, tvPermissionStorage, tvRequest,
          tvTitle, vPermissionList);
    }
    // Runs only after a break. For example, a layout lacking tv_request produces a message ending
    // in id/tv_request.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
