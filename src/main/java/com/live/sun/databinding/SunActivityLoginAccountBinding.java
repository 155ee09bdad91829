/*
 * Binds the views of the sun_activity_login_account layout to typed final fields, so callers avoid
 * repeated id lookups. Either inflate method builds the view tree and hands it to bind, or a
 * caller can pass an already inflated tree straight to bind. bind looks up twelve child ids in a
 * fixed order and builds the binding only when every one is found; otherwise it throws with the
 * resource name of the first missing id. getRoot returns the ConstraintLayout given to bind, and
 * no field changes after construction.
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
import com.live.sun.sun_widget.Sun_CustomTopBar;
import com.live.sun.sun_widget.Sun_FontEditText;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunActivityLoginAccountBinding implements ViewBinding {
  /**
   * The inflated or bound root itself, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Sun_FontEditText etPwd;

  @NonNull
  public final Sun_FontEditText etUsername;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final Sun_CustomTopBar topBar;

  @NonNull
  public final Sun_FontTextView tvLogin;

  @NonNull
  public final Sun_FontTextView tvPageDesc;

  @NonNull
  public final Sun_FontTextView tvPageName;

  @NonNull
  public final Sun_FontTextView tvTipQuick;

  @NonNull
  public final Sun_FontTextView tvTipQuick1;

  @NonNull
  public final View viewBgPwd;

  @NonNull
  public final View viewBgUsername;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it just
   * stores the references.
   */
  private SunActivityLoginAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Sun_FontEditText etPwd, @NonNull Sun_FontEditText etUsername,
      @NonNull ImageView ivPwd, @NonNull ImageView ivUsername,
      @NonNull Sun_CustomTopBar topBar, @NonNull Sun_FontTextView tvLogin,
      @NonNull Sun_FontTextView tvPageDesc, @NonNull Sun_FontTextView tvPageName,
      @NonNull Sun_FontTextView tvTipQuick, @NonNull Sun_FontTextView tvTipQuick1,
      @NonNull View viewBgPwd, @NonNull View viewBgUsername) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.ivPwd = ivPwd;
    this.ivUsername = ivUsername;
    this.topBar = topBar;
    this.tvLogin = tvLogin;
    this.tvPageDesc = tvPageDesc;
    this.tvPageName = tvPageName;
    this.tvTipQuick = tvTipQuick;
    this.tvTipQuick1 = tvTipQuick1;
    this.viewBgPwd = viewBgPwd;
    this.viewBgUsername = viewBgUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in the XML are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand. A non-null parent still
    // supplies the root's LayoutParams, and the returned view is this layout's root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sun_activity_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityLoginAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step writes id before its lookup, so after a break id holds exactly the one that
      // failed. The order below decides which id the message names when several are missing: with
      // tv_login and view_bg_pwd both absent, it names tv_login.
      id = R.id.et_pwd;
      Sun_FontEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      Sun_FontEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_username;
      ImageView ivUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Sun_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_login;
      Sun_FontTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_page_desc;
      Sun_FontTextView tvPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      Sun_FontTextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_tip_quick;
      Sun_FontTextView tvTipQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvTipQuick == null) {
        break missingId;
      }

      id = R.id.tv_tip_quick_1;
      Sun_FontTextView tvTipQuick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipQuick1 == null) {
        break missingId;
      }

      id = R.id.view_bg_pwd;
      View viewBgPwd = ViewBindings.findChildViewById(rootView, id);
      if (viewBgPwd == null) {
        break missingId;
      }

      id = R.id.view_bg_username;
      View viewBgUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewBgUsername == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout, and because it comes after the lookups, a missing
      // id is reported before a wrong root type.
      return new SunActivityLoginAccountBinding((ConstraintLayout) rootView, etPwd, etUsername,
          ivPwd, ivUsername, topBar, tvLogin, tvPageDesc, tvPageName, tvTipQuick, tvTipQuick1,
          viewBgPwd, viewBgUsername);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form, so the
    // message shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
