/*
 * Binds the sun_pop_select_language layout to a FrameLayout root holding a RecyclerView of
 * languages and a custom-font text view. Both inflate overloads end in bind. bind returns a
 * binding only when both children are found, and otherwise throws naming the missing one.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunPopSelectLanguageBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the ConstraintLayout roots of the other bindings, and
   * getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLang;

  @NonNull
  public final Sun_FontTextView tvAllLang;

  private SunPopSelectLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLang, @NonNull Sun_FontTextView tvAllLang) {
    this.rootView = rootView;
    this.rvLang = rvLang;
    this.tvAllLang = tvAllLang;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunPopSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunPopSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sun_pop_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunPopSelectLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_lang is missing, id stays R.id.rv_lang at the break, so tv_all_lang is not searched
    // and the message names rv_lang.
    missingId: {
      id = R.id.rv_lang;
      RecyclerView rvLang = ViewBindings.findChildViewById(rootView, id);
      if (rvLang == null) {
        break missingId;
      }

      id = R.id.tv_all_lang;
      Sun_FontTextView tvAllLang = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLang == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new SunPopSelectLanguageBinding((FrameLayout) rootView, rvLang, tvAllLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
