/*
 * Binds the sun_dialog_my_balance layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, to two ImageViews, a RecyclerView, two Sun_FontTextViews and one plain
 * TextView. inflate inflates the layout and forwards its root to bind. bind finds each child by id
 * and passes them to the private constructor, or throws, naming the first one missing.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogMyBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * Only bound here: this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDiamond;

  @NonNull
  public final Sun_FontTextView tvBalance;

  /**
   * Typed as plain TextView, unlike the other text fields, so bind accepts any TextView for this
   * id.
   */
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final Sun_FontTextView tvTitle;

  private SunDialogMyBalanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDiamond, @NonNull RecyclerView rvDiamond,
      @NonNull Sun_FontTextView tvBalance, @NonNull TextView tvBuy,
      @NonNull Sun_FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.rvDiamond = rvDiamond;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params at inflation. When attachToParent is true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sun_dialog_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogMyBalanceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.rv_diamond;
      RecyclerView rvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      Sun_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, since any other type makes this cast throw
      // ClassCastException.
      return new SunDialogMyBalanceBinding((LinearLayoutCompat) rootView, ivClose, ivDiamond,
          rvDiamond, tvBalance, tvBuy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example one ending in id/tv_buy when that view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
