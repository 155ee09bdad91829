/*
 * Inflates the sun_dialog_payment_method layout and binds fourteen of its child views, including a
 * Barrier, a RecyclerView and a plain View, to typed public fields. The one-argument inflate
 * delegates to the three-argument form, which inflates the layout and hands the root to bind. bind
 * resolves the ids one at a time. On the first null it stops and throws a NullPointerException
 * naming that id. Otherwise it calls the private constructor, which stores each reference once.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogPaymentMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the bind argument cast to ConstraintLayout, and that cast
   * runs only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivChannelSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayChannel;

  /**
   * A Barrier is a ConstraintLayout helper. It is still found by id like any other view, so if it
   * is absent from the layout, bind fails.
   */
  @NonNull
  public final Barrier line;

  @NonNull
  public final RecyclerView rvPayChannel;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final Sun_FontTextView tvPaymentTitle;

  @NonNull
  public final Sun_FontTextView tvPrice;

  @NonNull
  public final Sun_FontTextView tvPriceTitle;

  @NonNull
  public final Sun_FontTextView tvTitle;

  @NonNull
  public final Sun_FontTextView tvType;

  @NonNull
  public final Sun_FontTextView tvTypeTitle;

  /**
   * Declared as plain View, so any widget type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewBgTime;

  /**
   * Each argument is stored unchanged. Because the fields are final, references cannot be swapped
   * after construction; a re-inflated layout needs a new binding from bind.
   */
  private SunDialogPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivChannelSelect,
      @NonNull ImageView ivClose, @NonNull ImageView ivPayChannel, @NonNull Barrier line,
      @NonNull RecyclerView rvPayChannel, @NonNull TextView tvBuyNow,
      @NonNull Sun_FontTextView tvPaymentTitle, @NonNull Sun_FontTextView tvPrice,
      @NonNull Sun_FontTextView tvPriceTitle, @NonNull Sun_FontTextView tvTitle,
      @NonNull Sun_FontTextView tvType, @NonNull Sun_FontTextView tvTypeTitle,
      @NonNull View viewBgTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivChannelSelect = ivChannelSelect;
    this.ivClose = ivClose;
    this.ivPayChannel = ivPayChannel;
    this.line = line;
    this.rvPayChannel = rvPayChannel;
    this.tvBuyNow = tvBuyNow;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.viewBgTime = viewBgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // supplies layout params without adopting the view. The addView below attaches it only on
    // request, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.sun_dialog_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_item;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of an incompatible class under this id throws ClassCastException rather than reaching
      // the null check.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_channel_select;
      ImageView ivChannelSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelSelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pay_channel;
      ImageView ivPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivPayChannel == null) {
        break missingId;
      }

      // The Barrier is looked up fifth. The order of the lookups decides which id the exception
      // names when several are missing at once.
      id = R.id.line;
      Barrier line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_pay_channel;
      RecyclerView rvPayChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvPayChannel == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      Sun_FontTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      Sun_FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      Sun_FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Unlike the neighbouring ids, the title id comes from io.rong.imkit.R.
      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      Sun_FontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      Sun_FontTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_time;
      // This is the last lookup, so reaching the constructor call below means all fourteen
      // references are non-null.
      View viewBgTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // neighbouring parameters share the type Sun_FontTextView, so a swap would still compile and
      // silently bind the wrong views.
      return new SunDialogPaymentMethodBinding((ConstraintLayout) rootView, clItem, ivChannelSelect,
          ivClose, ivPayChannel, line, rvPayChannel, tvBuyNow, tvPaymentTitle, tvPrice, tvPriceTitle,
          tvTitle, tvType, tvTypeTitle, viewBgTime);
    }
    // Reached only through a break. id still holds the resource that failed, so if tv_price is
    // absent the message ends in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
