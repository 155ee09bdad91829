/*
 * Binds the views of the sun_activity_match_result layout into one object with a public final
 * field for each bound view. Both inflate methods lead into bind. bind runs 38 child lookups in a
 * fixed order inside a labeled block and leaves at the first null. The id left in the local
 * variable is then turned into a resource name for the NullPointerException it throws. container
 * is not looked up: it is the root view itself cast to ConstraintLayout, so container and
 * getRoot() return the same object.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;
import com.live.sun.sun_widget.sun_video.Sun_VideoThumbView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SunActivityMatchResultBinding implements ViewBinding {
  /**
   * The View given to bind, cast to ConstraintLayout; getRoot returns it, and container refers to
   * the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An SVGAImageView from the svgaplayer library. bind only finds it and starts no animation.
   */
  @NonNull
  public final SVGAImageView animLikeRemote;

  /**
   * Not a separate child but the root itself, so layout changes made through container apply to
   * the whole screen.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * findChildViewById returns a generic type, so a view with this id but a different class fails
   * with ClassCastException, not through the missing-id path.
   */
  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final FrameLayout flRemote;

  @NonNull
  public final FrameLayout flRemoteBig;

  /**
   * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
   * references, so these group fields toggle sets of views together.
   */
  @NonNull
  public final Group groupConnectingBig;

  @NonNull
  public final Group groupConnectingSmall;

  @NonNull
  public final Group groupRequest;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final Group groupVoice;

  /**
   * Looked up by R.id.gruopvip, so the layout id must keep exactly that spelling for bind to find
   * it.
   */
  @NonNull
  public final Group gruopvip;

  @NonNull
  public final ImageView icCoin;

  @NonNull
  public final ImageView ivAnchorLikeTip;

  /**
   * Bound as an SVGAImageView, so the layout must declare that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivAnswerCalling;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConnectingBig;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final SVGAImageView ivLikeBig;

  @NonNull
  public final ImageView ivLikeTip;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivRefuseCalling;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayoutCompat llBalance;

  /**
   * Bound as a plain ProgressBar; bind leaves its progress and maximum as the layout sets them.
   */
  @NonNull
  public final ProgressBar pbTime;

  /**
   * bind only finds this RecyclerView; nothing here gives it an adapter.
   */
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ShapeableImageView sivAvatar;

  /**
   * The layout must use this exact Sun_VideoThumbView class (or a subclass) under thumb_view,
   * since the lookup result is cast to it.
   */
  @NonNull
  public final Sun_VideoThumbView thumbView;

  @NonNull
  public final Sun_FontTextView tvAge;

  @NonNull
  public final Sun_FontTextView tvBalance;

  @NonNull
  public final Sun_FontTextView tvChat;

  @NonNull
  public final Sun_FontTextView tvConnectingBg;

  @NonNull
  public final Sun_FontTextView tvCountry;

  @NonNull
  public final Sun_FontTextView tvNickname;

  @NonNull
  public final Sun_FontTextView tvPass;

  @NonNull
  public final Sun_FontTextView tvPrice;

  @NonNull
  public final Sun_FontTextView tvTime;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View viewBgBalance;

  /**
   * Private: bind is the only caller, and it reaches this point only after every lookup returned
   * non-null. So no field of a built binding is null, and each view is stored as passed, in the
   * same order as the parameters.
   */
  private SunActivityMatchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animLikeRemote, @NonNull ConstraintLayout container,
      @NonNull FrameLayout flLocal, @NonNull FrameLayout flRemote,
      @NonNull FrameLayout flRemoteBig, @NonNull Group groupConnectingBig, @NonNull Group groupConnectingSmall,
      @NonNull Group groupRequest, @NonNull Group groupTime, @NonNull Group groupVoice,
      @NonNull Group gruopvip, @NonNull ImageView icCoin, @NonNull ImageView ivAnchorLikeTip,
      @NonNull SVGAImageView ivAnswerCalling, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivConnectingBig, @NonNull ImageView ivDiamond,
      @NonNull SVGAImageView ivLikeBig, @NonNull ImageView ivLikeTip, @NonNull ImageView ivMask,
      @NonNull ImageView ivMic, @NonNull ImageView ivRefuseCalling, @NonNull ImageView ivVolume,
      @NonNull LinearLayoutCompat llBalance, @NonNull ProgressBar pbTime,
      @NonNull RecyclerView rvMessage, @NonNull ShapeableImageView sivAvatar,
      @NonNull Sun_VideoThumbView thumbView, @NonNull Sun_FontTextView tvAge,
      @NonNull Sun_FontTextView tvBalance, @NonNull Sun_FontTextView tvChat,
      @NonNull Sun_FontTextView tvConnectingBg, @NonNull Sun_FontTextView tvCountry,
      @NonNull Sun_FontTextView tvNickname, @NonNull Sun_FontTextView tvPass,
      @NonNull Sun_FontTextView tvPrice, @NonNull Sun_FontTextView tvTime,
      @NonNull View viewBgBalance) {
    this.rootView = rootView;
    this.animLikeRemote = animLikeRemote;
    this.container = container;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.flRemoteBig = flRemoteBig;
    this.groupConnectingBig = groupConnectingBig;
    this.groupConnectingSmall = groupConnectingSmall;
    this.groupRequest = groupRequest;
    this.groupTime = groupTime;
    this.groupVoice = groupVoice;
    this.gruopvip = gruopvip;
    this.icCoin = icCoin;
    this.ivAnchorLikeTip = ivAnchorLikeTip;
    this.ivAnswerCalling = ivAnswerCalling;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivConnectingBig = ivConnectingBig;
    this.ivDiamond = ivDiamond;
    this.ivLikeBig = ivLikeBig;
    this.ivLikeTip = ivLikeTip;
    this.ivMask = ivMask;
    this.ivMic = ivMic;
    this.ivRefuseCalling = ivRefuseCalling;
    this.ivVolume = ivVolume;
    this.llBalance = llBalance;
    this.pbTime = pbTime;
    this.rvMessage = rvMessage;
    this.sivAvatar = sivAvatar;
    this.thumbView = thumbView;
    this.tvAge = tvAge;
    this.tvBalance = tvBalance;
    this.tvChat = tvChat;
    this.tvConnectingBg = tvConnectingBg;
    this.tvCountry = tvCountry;
    this.tvNickname = tvNickname;
    this.tvPass = tvPass;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.viewBgBalance = viewBgBalance;
  }

  /**
   * The root of the inflated or bound hierarchy, the object to hand to setContentView or to return
   * from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent and left
   * detached.
   */
  @NonNull
  public static SunActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false; attaching is done just below by addView.
    // Passing parent still lets the inflater create suitable layout params. If attachToParent is
    // true while parent is null, addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.sun_activity_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same checks as a root passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static SunActivityMatchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A labeled block, so each failed lookup can jump straight to the throw after it while id
    // still holds the id that failed. For example, if iv_mask is missing, the lookups from
    // anim_like_remote through iv_like_tip succeed, id is set to R.id.iv_mask, the break runs, and
    // the exception names iv_mask; later ids are never checked.
    missingId: {
      id = R.id.anim_like_remote;
      SVGAImageView animLikeRemote = ViewBindings.findChildViewById(rootView, id);
      if (animLikeRemote == null) {
        break missingId;
      }

      // Done after the first lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, unless anim_like_remote was already missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_local;
      FrameLayout flLocal = ViewBindings.findChildViewById(rootView, id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = ViewBindings.findChildViewById(rootView, id);
      if (flRemote == null) {
        break missingId;
      }

      id = R.id.fl_remote_big;
      FrameLayout flRemoteBig = ViewBindings.findChildViewById(rootView, id);
      if (flRemoteBig == null) {
        break missingId;
      }

      id = R.id.group_connecting_big;
      Group groupConnectingBig = ViewBindings.findChildViewById(rootView, id);
      if (groupConnectingBig == null) {
        break missingId;
      }

      id = R.id.group_connecting_small;
      Group groupConnectingSmall = ViewBindings.findChildViewById(rootView, id);
      if (groupConnectingSmall == null) {
        break missingId;
      }

      id = R.id.group_request;
      Group groupRequest = ViewBindings.findChildViewById(rootView, id);
      if (groupRequest == null) {
        break missingId;
      }

      id = R.id.group_time;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.group_voice;
      Group groupVoice = ViewBindings.findChildViewById(rootView, id);
      if (groupVoice == null) {
        break missingId;
      }

      // Uses the same spelling as the field, gruopvip, which must match the id declared in the
      // layout.
      id = R.id.gruopvip;
      Group gruopvip = ViewBindings.findChildViewById(rootView, id);
      if (gruopvip == null) {
        break missingId;
      }

      id = R.id.ic_coin;
      ImageView icCoin = ViewBindings.findChildViewById(rootView, id);
      if (icCoin == null) {
        break missingId;
      }

      id = R.id.iv_anchor_like_tip;
      ImageView ivAnchorLikeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLikeTip == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_connecting_big;
      ImageView ivConnectingBig = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectingBig == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_like_big;
      SVGAImageView ivLikeBig = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeBig == null) {
        break missingId;
      }

      id = R.id.iv_like_tip;
      ImageView ivLikeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeTip == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_refuse_calling;
      ImageView ivRefuseCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuseCalling == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayoutCompat llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.pb_time;
      ProgressBar pbTime = ViewBindings.findChildViewById(rootView, id);
      if (pbTime == null) {
        break missingId;
      }

      id = R.id.rv_message;
      // Reached only after every earlier lookup passed; a missing rv_message stops the chain here.
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      Sun_VideoThumbView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      Sun_FontTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      Sun_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      Sun_FontTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_connecting_bg;
      Sun_FontTextView tvConnectingBg = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingBg == null) {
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

      id = R.id.tv_pass;
      Sun_FontTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_price;
      Sun_FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      Sun_FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bg_balance;
      // The last lookup. Reaching the return below means all 38 lookups succeeded.
      View viewBgBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBalance == null) {
        break missingId;
      }

      // Casts rootView again for the rootView parameter; container already holds the same cast
      // object.
      return new SunActivityMatchResultBinding((ConstraintLayout) rootView, animLikeRemote,
          container, flLocal, flRemote, flRemoteBig, groupConnectingBig, groupConnectingSmall, groupRequest, groupTime,
          groupVoice, gruopvip, icCoin, ivAnchorLikeTip, ivAnswerCalling, ivBg, ivClose,
          ivConnectingBig, ivDiamond, ivLikeBig, ivLikeTip, ivMask, ivMic, ivRefuseCalling, ivVolume,
          llBalance, pbTime, rvMessage, sivAvatar, thumbView, tvAge, tvBalance, tvChat,
          tvConnectingBg, tvCountry, tvNickname, tvPass, tvPrice, tvTime, viewBgBalance);
    }
    // id is the last value assigned before the break, so the name is always that of the first view
    // not found. getResourceName gives the package:type/entry form rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
