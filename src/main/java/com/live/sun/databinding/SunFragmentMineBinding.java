/*
 * Holds typed references to the views of the sun_fragment_mine layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass it to bind, which can also be
 * called on an already inflated tree. bind finds each child by id in a fixed order and throws with
 * the first absent id's resource name, so a binding exists only when all eighteen child views were
 * found. References are final and set once by the private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.holii.chat.R;
import com.live.sun.MultiImageView;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunFragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree; unlike the match layout, it is not also exposed under a second field
   * name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnQa;

  @NonNull
  public final MaterialButton btnRelease;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivVipCenter;

  /**
   * line and line1 are typed as plain View, so any view class with those ids is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLinkPhone;

  @NonNull
  public final LinearLayout llMyBalance;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llVipCenter;

  /**
   * Cast to MultiImageView by bind's generic lookup; another class under this id fails with
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final MultiImageView sivAvatar;

  /**
   * Plain TextView, whereas the user id and name fields use Sun_FontTextView; bind casts each to
   * its declared type.
   */
  @NonNull
  public final TextView tvChangeMediaSource;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final Sun_FontTextView tvUserId;

  @NonNull
  public final Sun_FontTextView tvUsername;

  /**
   * Private so instances come only from bind, after every reference was checked for null.
   */
  private SunFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnQa, @NonNull MaterialButton btnRelease,
      @NonNull ImageView ivEdit, @NonNull ImageView ivHeadBg, @NonNull ImageView ivVipCenter,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLinkPhone,
      @NonNull LinearLayout llMyBalance, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llVipCenter, @NonNull MultiImageView sivAvatar,
      @NonNull TextView tvChangeMediaSource, @NonNull TextView tvReset,
      @NonNull Sun_FontTextView tvUserId, @NonNull Sun_FontTextView tvUsername) {
    this.rootView = rootView;
    this.btnQa = btnQa;
    this.btnRelease = btnRelease;
    this.ivEdit = ivEdit;
    this.ivHeadBg = ivHeadBg;
    this.ivVipCenter = ivVipCenter;
    this.line = line;
    this.line1 = line1;
    this.llAbout = llAbout;
    this.llFeedback = llFeedback;
    this.llLinkPhone = llLinkPhone;
    this.llMyBalance = llMyBalance;
    this.llSetting = llSetting;
    this.llVipCenter = llVipCenter;
    this.sivAvatar = sivAvatar;
    this.tvChangeMediaSource = tvChangeMediaSource;
    this.tvReset = tvReset;
    this.tvUserId = tvUserId;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so parent only supplies layout params; addView below
    // attaches when asked, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.sun_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunFragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the absent view.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw.
    missingId: {
      // Order decides which id is reported: if btn_release were absent, btn_qa is found first,
      // then the break leaves id as R.id.btn_release.
      id = R.id.btn_qa;
      MaterialButton btnQa = ViewBindings.findChildViewById(rootView, id);
      if (btnQa == null) {
        break missingId;
      }

      id = R.id.btn_release;
      MaterialButton btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_vipCenter;
      ImageView ivVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCenter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This id comes from the imported library's R class rather than the app's; the lookup still
      // searches this layout's tree.
      id = io.rong.imkit.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_link_phone;
      LinearLayout llLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (llLinkPhone == null) {
        break missingId;
      }

      id = R.id.ll_my_balance;
      LinearLayout llMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (llMyBalance == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_vip_center;
      LinearLayout llVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (llVipCenter == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      MultiImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_change_media_source;
      TextView tvChangeMediaSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMediaSource == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      Sun_FontTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_username;
      Sun_FontTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException at this point.
      return new SunFragmentMineBinding((ConstraintLayout) rootView, btnQa, btnRelease, ivEdit,
          ivHeadBg, ivVipCenter, line, line1, llAbout, llFeedback, llLinkPhone, llMyBalance,
          llSetting, llVipCenter, sivAvatar, tvChangeMediaSource, tvReset, tvUserId, tvUsername);
    }
    // Resolves the numeric id to its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the type callers of bind or inflate would catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
