/*
 * Holds typed references to the views of the sun_fragment_match layout, whose root is a
 * Sun_RippleLayout. Callers get an instance from one of the two inflate methods, which build the
 * view tree and pass it to bind, or by calling bind on a tree that is already inflated. bind looks
 * up each child view by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. A binding is therefore only built when every view was found, and
 * all its references are final and set once by the private constructor.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.MultiImageView;
import com.live.sun.sun_widget.Sun_FontTextView;
import com.live.sun.sun_widget.Sun_RippleLayout;

public final class SunFragmentMatchBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object is also exposed as rbContainer.
   */
  @NonNull
  private final Sun_RippleLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility also applies to the views it references, so
   * it is toggled as one unit.
   */
  @NonNull
  public final Group groupCard;

  @NonNull
  public final Group groupFreeCard;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBgCardFree;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivDaily;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View ivDown1;

  @NonNull
  public final View ivDown2;

  /**
   * Declared as MultiImageView, so bind's generic lookup casts to that type; a different view
   * class under this id fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final MultiImageView ivLeft1;

  @NonNull
  public final MultiImageView ivLeft2;

  @NonNull
  public final MultiImageView ivRight1;

  @NonNull
  public final MultiImageView ivRight2;

  @NonNull
  public final View ivUp1;

  @NonNull
  public final View ivUp2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat llBalance;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final ConstraintLayout matchParent;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final Sun_RippleLayout rbContainer;

  @NonNull
  public final Sun_FontTextView tvBalance;

  @NonNull
  public final Sun_FontTextView tvCardNum;

  @NonNull
  public final Sun_FontTextView tvGet;

  @NonNull
  public final Sun_FontTextView tvMatch;

  @NonNull
  public final Sun_FontTextView tvMatchPrice;

  @NonNull
  public final Sun_FontTextView tvNum;

  @NonNull
  public final Sun_FontTextView tvStatus;

  @NonNull
  public final Sun_FontTextView tvTime;

  @NonNull
  public final Sun_FontTextView tvTip;

  @NonNull
  public final Sun_FontTextView tvTomorrow;

  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, which passes references it has already checked for
   * null.
   */
  private SunFragmentMatchBinding(@NonNull Sun_RippleLayout rootView, @NonNull Group groupCard,
      @NonNull Group groupFreeCard, @NonNull ImageView iv, @NonNull ImageView ivBgCardFree,
      @NonNull ImageView ivCorner, @NonNull ImageView ivDaily, @NonNull View ivDown1,
      @NonNull View ivDown2, @NonNull MultiImageView ivLeft1, @NonNull MultiImageView ivLeft2,
      @NonNull MultiImageView ivRight1, @NonNull MultiImageView ivRight2, @NonNull View ivUp1,
      @NonNull View ivUp2, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayoutCompat llBalance, @NonNull LinearLayout llCardNum,
      @NonNull ConstraintLayout matchParent, @NonNull Sun_RippleLayout rbContainer,
      @NonNull Sun_FontTextView tvBalance, @NonNull Sun_FontTextView tvCardNum,
      @NonNull Sun_FontTextView tvGet, @NonNull Sun_FontTextView tvMatch,
      @NonNull Sun_FontTextView tvMatchPrice, @NonNull Sun_FontTextView tvNum, @NonNull Sun_FontTextView tvStatus,
      @NonNull Sun_FontTextView tvTime, @NonNull Sun_FontTextView tvTip,
      @NonNull Sun_FontTextView tvTomorrow, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupCard = groupCard;
    this.groupFreeCard = groupFreeCard;
    this.iv = iv;
    this.ivBgCardFree = ivBgCardFree;
    this.ivCorner = ivCorner;
    this.ivDaily = ivDaily;
    this.ivDown1 = ivDown1;
    this.ivDown2 = ivDown2;
    this.ivLeft1 = ivLeft1;
    this.ivLeft2 = ivLeft2;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivUp1 = ivUp1;
    this.ivUp2 = ivUp2;
    this.line1 = line1;
    this.line2 = line2;
    this.llBalance = llBalance;
    this.llCardNum = llCardNum;
    this.matchParent = matchParent;
    this.rbContainer = rbContainer;
    this.tvBalance = tvBalance;
    this.tvCardNum = tvCardNum;
    this.tvGet = tvGet;
    this.tvMatch = tvMatch;
    this.tvMatchPrice = tvMatchPrice;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTomorrow = tvTomorrow;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public Sun_RippleLayout getRoot() {
    // Uses a covariant return type so callers get the Sun_RippleLayout without casting.
    return rootView;
  }

  @NonNull
  public static SunFragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunFragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; attaching is
    // done by addView below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.sun_fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunFragmentMatchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control falls
    // through to the throw below.
    missingId: {
      // Lookups run in this fixed order and the first absent id is the one reported: if iv_corner
      // were missing, the four lookups before it succeed, the break leaves id as R.id.iv_corner,
      // and the message names that id.
      id = R.id.group_card;
      Group groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.group_free_card;
      Group groupFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (groupFreeCard == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bg_card_free;
      ImageView ivBgCardFree = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCardFree == null) {
        break missingId;
      }

      id = R.id.iv_corner;
      ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.iv_daily;
      ImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      id = R.id.iv_down1;
      View ivDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown1 == null) {
        break missingId;
      }

      id = R.id.iv_down2;
      View ivDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown2 == null) {
        break missingId;
      }

      id = R.id.iv_left_1;
      MultiImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_left_2;
      MultiImageView ivLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_right_1;
      MultiImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right_2;
      MultiImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_up1;
      View ivUp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUp1 == null) {
        break missingId;
      }

      id = R.id.iv_up2;
      View ivUp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUp2 == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from the imported library's R class; the search
      // still runs over this layout's tree.
      id = io.rong.imkit.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayoutCompat llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_card_num;
      LinearLayout llCardNum = ViewBindings.findChildViewById(rootView, id);
      if (llCardNum == null) {
        break missingId;
      }

      id = R.id.match_parent;
      ConstraintLayout matchParent = ViewBindings.findChildViewById(rootView, id);
      if (matchParent == null) {
        break missingId;
      }

      // The root doubles as the container; the cast throws ClassCastException if the layout root
      // is not a Sun_RippleLayout. No id is assigned here because this step cannot break out.
      Sun_RippleLayout rbContainer = (Sun_RippleLayout) rootView;

      id = R.id.tv_balance;
      Sun_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      Sun_FontTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_get;
      Sun_FontTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_match;
      Sun_FontTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_match_price;
      Sun_FontTextView tvMatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      Sun_FontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      Sun_FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      Sun_FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Sun_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      Sun_FontTextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the
      // constructor's rootView parameter.
      return new SunFragmentMatchBinding((Sun_RippleLayout) rootView, groupCard, groupFreeCard, iv,
          ivBgCardFree, ivCorner, ivDaily, ivDown1, ivDown2, ivLeft1, ivLeft2, ivRight1, ivRight2,
          ivUp1, ivUp2, line1, line2, llBalance, llCardNum, matchParent, rbContainer, tvBalance,
          tvCardNum, tvGet, tvMatch, tvMatchPrice, tvNum, tvStatus, tvTime, tvTip, tvTomorrow, viewLine);
    }
    // Turns the numeric id into its full resource name of the form package:id/name, so the message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so that is the type a caller of bind or
    // inflate would catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
