/*
 * Binds the four required children of the sun_dialog_success_buy_vip layout, a close image, two
 * font text views and a background view, to typed fields. inflate builds the tree and calls bind,
 * which constructs the binding only when all four are found. A missing child ends in a
 * NullPointerException naming its id.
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

public final class SunDialogSuccessBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Sun_FontTextView tvOk;

  @NonNull
  public final Sun_FontTextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private, so every instance comes from bind with all four children already confirmed non-null.
   */
  private SunDialogSuccessBuyVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull Sun_FontTextView tvOk,
      @NonNull Sun_FontTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogSuccessBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogSuccessBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, so passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.sun_dialog_success_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogSuccessBuyVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    // Lookups stop at the first absent id. If tv_ok is missing, ivClose has been found, tv_title
    // and view_bg are not searched, and tv_ok is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Sun_FontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // This constant is taken from a library's R class, so it finds the view only if it equals
      // the id assigned in the layout.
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

      // The root cast runs last, after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      return new SunDialogSuccessBuyVipBinding((ConstraintLayout) rootView, ivClose, tvOk, tvTitle,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
