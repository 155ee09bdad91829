/*
 * Gives typed access to the views of the sun_activity_link layout, so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: inflate builds the
 * layout and passes the new root to bind, or the caller runs bind directly on a view tree it
 * already has. bind looks up thirty-one child views by id in a fixed order and stops at the first
 * one it cannot find. Only when every lookup succeeds does it pass the views to the private
 * constructor, which stores them in final fields. The object never searches the tree again, so
 * each field keeps pointing at the view found at bind time.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;
import com.live.sun.sun_widget.Sun_GiftAnimLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implementing ViewBinding lets generic code reach the layout's root through getRoot, while
 * callers that know this type use the public final view fields directly.
 */
public final class SunActivityLinkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final FrameLayout flRemote;

  @NonNull
  public final Sun_GiftAnimLayout giftAnimLayout;

  /**
   * These four fields are ConstraintLayout Group helpers. Setting a Group's visibility applies it
   * to every view the layout lists as a member, so each one shows or hides a set of views
   * together.
   */
  @NonNull
  public final Group groupBalanceLess;

  @NonNull
  public final Group groupCalling;

  @NonNull
  public final Group groupReceive;

  @NonNull
  public final Group groupRequest;

  /**
   * Typed as SVGAImageView rather than ImageView, so callers get that player's methods without a
   * cast.
   */
  @NonNull
  public final SVGAImageView ivAnswerCalling;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancelCalling;

  @NonNull
  public final ImageView ivCerAnchor;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivDiamondCall;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final ImageView ivRefuseCalling;

  @NonNull
  public final LinearLayoutCompat llBalance;

  @NonNull
  public final LinearLayoutCompat llBalanceTime;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final Sun_FontTextView tvBalance;

  @NonNull
  public final Sun_FontTextView tvBalanceLess;

  @NonNull
  public final Sun_FontTextView tvBalanceTitle;

  @NonNull
  public final TextView tvCallPrice;

  @NonNull
  public final Sun_FontTextView tvCallTip;

  @NonNull
  public final Sun_FontTextView tvCountDown;

  @NonNull
  public final Sun_FontTextView tvCountry;

  @NonNull
  public final Sun_FontTextView tvNickname;

  @NonNull
  public final Sun_FontTextView tvPrice;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final View viewBgRequest;

  @NonNull
  public final View viewBgTopUp;

  private SunActivityLinkBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLocal,
      @NonNull FrameLayout flRemote, @NonNull Sun_GiftAnimLayout giftAnimLayout,
      @NonNull Group groupBalanceLess, @NonNull Group groupCalling, @NonNull Group groupReceive,
      @NonNull Group groupRequest, @NonNull SVGAImageView ivAnswerCalling, @NonNull ImageView ivBg,
      @NonNull ImageView ivCancelCalling, @NonNull ImageView ivCerAnchor,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivDiamondCall, @NonNull ImageView ivGift,
      @NonNull ImageView ivQuit, @NonNull ImageView ivRefuseCalling,
      @NonNull LinearLayoutCompat llBalance, @NonNull LinearLayoutCompat llBalanceTime,
      @NonNull ShapeableImageView sivAvatar, @NonNull Sun_FontTextView tvBalance,
      @NonNull Sun_FontTextView tvBalanceLess, @NonNull Sun_FontTextView tvBalanceTitle,
      @NonNull TextView tvCallPrice, @NonNull Sun_FontTextView tvCallTip,
      @NonNull Sun_FontTextView tvCountDown, @NonNull Sun_FontTextView tvCountry,
      @NonNull Sun_FontTextView tvNickname, @NonNull Sun_FontTextView tvPrice,
      @NonNull TextView tvTopUp, @NonNull View viewBgRequest, @NonNull View viewBgTopUp) {
    this.rootView = rootView;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.giftAnimLayout = giftAnimLayout;
    this.groupBalanceLess = groupBalanceLess;
    this.groupCalling = groupCalling;
    this.groupReceive = groupReceive;
    this.groupRequest = groupRequest;
    this.ivAnswerCalling = ivAnswerCalling;
    this.ivBg = ivBg;
    this.ivCancelCalling = ivCancelCalling;
    this.ivCerAnchor = ivCerAnchor;
    this.ivDiamond = ivDiamond;
    this.ivDiamondCall = ivDiamondCall;
    this.ivGift = ivGift;
    this.ivQuit = ivQuit;
    this.ivRefuseCalling = ivRefuseCalling;
    this.llBalance = llBalance;
    this.llBalanceTime = llBalanceTime;
    this.sivAvatar = sivAvatar;
    this.tvBalance = tvBalance;
    this.tvBalanceLess = tvBalanceLess;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCallPrice = tvCallPrice;
    this.tvCallTip = tvCallTip;
    this.tvCountDown = tvCountDown;
    this.tvCountry = tvCountry;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvTopUp = tvTopUp;
    this.viewBgRequest = viewBgRequest;
    this.viewBgTopUp = viewBgTopUp;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, which matches the cast made
   * in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container; the caller must attach
   * it, for example as an activity's content view.
   */
  @NonNull
  public static SunActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params, and attachment is always deferred (false).
    // Attaching happens below with addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.sun_activity_link, parent, false);
    // If attachToParent is true, parent must not be null, because the addView call on a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound right after inflation, so a layout missing any expected id makes inflate
    // throw instead of returning.
    return bind(root);
  }

  /**
   * Either returns a binding with all thirty-one views filled in or throws; it never returns null
   * or a partly filled binding.
   */
  @NonNull
  public static SunActivityLinkBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. For example,
    // if fl_local and fl_remote are found but gift_anim_layout is not, id ends as
    // R.id.gift_anim_layout and no later lookups run.
    missingId: {
      id = R.id.fl_local;
      // The lookup searches beneath rootView and gives null when nothing matches. When rootView is
      // not a ViewGroup it also gives null, so this first check fails at once.
      FrameLayout flLocal = ViewBindings.findChildViewById(rootView, id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = ViewBindings.findChildViewById(rootView, id);
      if (flRemote == null) {
        break missingId;
      }

      id = R.id.gift_anim_layout;
      Sun_GiftAnimLayout giftAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimLayout == null) {
        break missingId;
      }

      id = R.id.group_balance_less;
      Group groupBalanceLess = ViewBindings.findChildViewById(rootView, id);
      if (groupBalanceLess == null) {
        break missingId;
      }

      id = R.id.group_calling;
      Group groupCalling = ViewBindings.findChildViewById(rootView, id);
      if (groupCalling == null) {
        break missingId;
      }

      id = R.id.group_receive;
      Group groupReceive = ViewBindings.findChildViewById(rootView, id);
      if (groupReceive == null) {
        break missingId;
      }

      id = R.id.group_request;
      Group groupRequest = ViewBindings.findChildViewById(rootView, id);
      if (groupRequest == null) {
        break missingId;
      }

      id = R.id.iv_answer_calling;
      SVGAImageView ivAnswerCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCalling == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel_calling;
      ImageView ivCancelCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCalling == null) {
        break missingId;
      }

      id = R.id.iv_cer_anchor;
      ImageView ivCerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivCerAnchor == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_diamond_call;
      ImageView ivDiamondCall = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondCall == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_quit;
      ImageView ivQuit = ViewBindings.findChildViewById(rootView, id);
      if (ivQuit == null) {
        break missingId;
      }

      id = R.id.iv_refuse_calling;
      ImageView ivRefuseCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuseCalling == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayoutCompat llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_balance_time;
      LinearLayoutCompat llBalanceTime = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceTime == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      Sun_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_less;
      Sun_FontTextView tvBalanceLess = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLess == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      Sun_FontTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_price;
      TextView tvCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPrice == null) {
        break missingId;
      }

      id = R.id.tv_call_tip;
      Sun_FontTextView tvCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTip == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      Sun_FontTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_country;
      Sun_FontTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      Sun_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      Sun_FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_top_up;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.view_bg_request;
      View viewBgRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewBgRequest == null) {
        break missingId;
      }

      id = R.id.view_bg_top_up;
      View viewBgTopUp = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTopUp == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new SunActivityLinkBinding((ConstraintLayout) rootView, flLocal, flRemote,
          giftAnimLayout, groupBalanceLess, groupCalling, groupReceive, groupRequest,
          ivAnswerCalling, ivBg, ivCancelCalling, ivCerAnchor, ivDiamond, ivDiamondCall, ivGift,
          ivQuit, ivRefuseCalling, llBalance, llBalanceTime, sivAvatar, tvBalance, tvBalanceLess,
          tvBalanceTitle, tvCallPrice, tvCallTip, tvCountDown, tvCountry, tvNickname, tvPrice,
          tvTopUp, viewBgRequest, viewBgTopUp);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view's XML id (such as id/gift_anim_layout) instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with NullPointerException, not a custom exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
