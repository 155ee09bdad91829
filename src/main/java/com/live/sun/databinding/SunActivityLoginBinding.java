/*
 * Binds the sun_activity_login layout's views to typed final fields, with the same flow as the
 * other bindings here. inflate creates the tree, and bind finds four child ids in order and
 * constructs the binding only when all of them exist. Otherwise bind throws, naming the first
 * missing id. getRoot hands back the ConstraintLayout root that was given to bind.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccountStart;

  @NonNull
  public final ImageView ivQuickStart;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Sun_FontTextView tvAgreement;

  private SunActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountStart, @NonNull ImageView ivQuickStart,
      @NonNull LinearLayout ll, @NonNull Sun_FontTextView tvAgreement) {
    this.rootView = rootView;
    this.ivAccountStart = ivAccountStart;
    this.ivQuickStart = ivQuickStart;
    this.ll = ll;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so LayoutInflater returns this layout's root rather than the
    // parent. addView then attaches it, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sun_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order iv_account_start, iv_quick_start, ll, tv_agreement. If ll and
      // tv_agreement were both absent, the message would name ll, since the first failed check
      // breaks out and the rest are never tried.
      id = R.id.iv_account_start;
      ImageView ivAccountStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountStart == null) {
        break missingId;
      }

      id = R.id.iv_quick_start;
      ImageView ivQuickStart = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickStart == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      Sun_FontTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a missing id is reported before a wrong
      // root type raises ClassCastException.
      return new SunActivityLoginBinding((ConstraintLayout) rootView, ivAccountStart, ivQuickStart,
          ll, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
