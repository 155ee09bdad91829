/*
 * Wraps the sun_dialog_edit_nickname layout, exposing its five required child views, including a
 * Sun_FontEditText and a plain TextView, under a ConstraintLayout root. The flow is inflate, then
 * bind, then the private constructor. bind stops at the first id it cannot find and turns that id
 * into a resource name for the exception message. No field changes after construction.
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
import com.live.sun.sun_widget.Sun_FontEditText;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Sun_FontEditText etNickname;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Sun_FontTextView tvName;

  @NonNull
  public final TextView tvRequest;

  /**
   * Takes the root plus one argument per field, in the order bind resolves them. It does no
   * checking itself and relies on bind for non-null values.
   */
  private SunDialogEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Sun_FontEditText etNickname,
      @NonNull ImageView ivClose, @NonNull Sun_FontTextView tvName, @NonNull TextView tvRequest) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etNickname = etNickname;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is handled
    // separately just after.
    View root = inflater.inflate(R.layout.sun_dialog_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogEditNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      // The search covers nested views, so a view inside cl_container still matches this id.
      Sun_FontEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      Sun_FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      return new SunDialogEditNicknameBinding((ConstraintLayout) rootView, clContainer, etNickname,
          ivClose, tvName, tvRequest);
    }
    // getResourceName turns the int id into its package:id/entry name, so a missing tv_request
    // reads as package:id/tv_request in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
