/*
 * Inflates or wraps the choose-language screen layout and hands back typed, final references to
 * its six required child views. Both inflate overloads end in bind, which looks each child up by
 * id in a fixed order. It either builds the object through the private constructor or throws with
 * the name of the first id it could not find. The instance keeps no state beyond these references.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_CustomTopBar;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunActivityChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final Sun_CustomTopBar topBar;

  @NonNull
  public final Sun_FontTextView tvPageDesc;

  @NonNull
  public final Sun_FontTextView tvPageName;

  @NonNull
  public final Sun_FontTextView tvStart;

  @NonNull
  public final View viewBgLanguage;

  private SunActivityChooseLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLanguage, @NonNull Sun_CustomTopBar topBar,
      @NonNull Sun_FontTextView tvPageDesc, @NonNull Sun_FontTextView tvPageName,
      @NonNull Sun_FontTextView tvStart, @NonNull View viewBgLanguage) {
    this.rootView = rootView;
    this.rvLanguage = rvLanguage;
    this.topBar = topBar;
    this.tvPageDesc = tvPageDesc;
    this.tvPageName = tvPageName;
    this.tvStart = tvStart;
    this.viewBgLanguage = viewBgLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it. Attaching
    // is left to the explicit addView below, so passing true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sun_activity_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityChooseLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both top_bar and tv_start were
      // absent, the exception would name top_bar, because the block exits at the first null.
      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Sun_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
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

      id = R.id.tv_start;
      Sun_FontTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_bg_language;
      View viewBgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLanguage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new SunActivityChooseLanguageBinding((ConstraintLayout) rootView, rvLanguage, topBar,
          tvPageDesc, tvPageName, tvStart, viewBgLanguage);
    }
    // This is reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
