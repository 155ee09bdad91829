/*
 * Binds the seven required children of the sun_dialog_update layout to typed fields: two images,
 * three font text views, a LinearLayout named tvVersion and a background view. inflate creates the
 * tree and passes it to bind. bind looks up each id in order and either returns a binding holding
 * all seven references or throws at the first missing one.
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

public final class SunDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Sun_FontTextView tvDesc;

  @NonNull
  public final Sun_FontTextView tvUpdate;

  /**
   * Bound as a LinearLayout, not a text view, so text can't be set through this field directly.
   */
  @NonNull
  public final LinearLayout tvVersion;

  @NonNull
  public final Sun_FontTextView tvVersionNew;

  @NonNull
  public final View viewBg;

  private SunDialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull Sun_FontTextView tvDesc,
      @NonNull Sun_FontTextView tvUpdate, @NonNull LinearLayout tvVersion,
      @NonNull Sun_FontTextView tvVersionNew, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.tvVersionNew = tvVersionNew;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to apply to, so they take
    // effect only once the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The attachToParent flag is applied by addView
    // below, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.sun_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    // The order is fixed: if tv_version is missing, the four views before it have been found,
    // tv_version_new and view_bg are never searched, and tv_version is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      Sun_FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_update;
      Sun_FontTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      LinearLayout tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_new;
      Sun_FontTextView tvVersionNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNew == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a different
      // root type throws ClassCastException rather than the missing-view error.
      return new SunDialogUpdateBinding((ConstraintLayout) rootView, ivClose, ivIcon, tvDesc,
          tvUpdate, tvVersion, tvVersionNew, viewBg);
    }
    // The reported name has the form package:id/entry. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
