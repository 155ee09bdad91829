/*
 * Binds the balance layout. inflate builds sun_activity_my_balance and passes its root to bind,
 * which finds five child views by ID in a fixed order and stores them with the ConstraintLayout
 * root. If any lookup fails, the remaining ones are skipped and a NullPointerException names the
 * missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_CustomTopBar;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunActivityMyBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * Holds only the list view reference; no adapter or layout manager is set here, so the screen
   * code must supply them.
   */
  @NonNull
  public final RecyclerView rvDiamond;

  @NonNull
  public final Sun_CustomTopBar topBar;

  @NonNull
  public final Sun_FontTextView tvBalance;

  @NonNull
  public final TextView tvTopUp;

  private SunActivityMyBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull RecyclerView rvDiamond,
      @NonNull Sun_CustomTopBar topBar, @NonNull Sun_FontTextView tvBalance,
      @NonNull TextView tvTopUp) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.rvDiamond = rvDiamond;
    this.topBar = topBar;
    this.tvBalance = tvBalance;
    this.tvTopUp = tvTopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sun_activity_my_balance, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in the inflater; with attachToParent true and a null
      // parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityMyBalanceBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.rv_diamond;
      // The generic lookup's result is assigned to RecyclerView unchecked, so a view of another
      // type with this ID would fail with ClassCastException.
      RecyclerView rvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rvDiamond == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Sun_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      Sun_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_top_up;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      return new SunActivityMyBalanceBinding((ConstraintLayout) rootView, ivDiamond, rvDiamond,
          topBar, tvBalance, tvTopUp);
    }
    // id holds whichever lookup failed first. For example, it is R.id.top_bar when the icon and
    // the list were found but the top bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
