/*
 * Binds the sun_pop_chat_more_action layout to a ConstraintLayout root with custom-font block and
 * report text views and a plain view named viewLine. Both inflate overloads pass through bind.
 * bind checks each child in the order block, report, line, and stops at the first one missing.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunPopChatMoreActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Sun_FontTextView tvBlock;

  @NonNull
  public final Sun_FontTextView tvReport;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views found by bind; no checks happen here.
   */
  private SunPopChatMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Sun_FontTextView tvBlock, @NonNull Sun_FontTextView tvReport,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
    this.tvReport = tvReport;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunPopChatMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunPopChatMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; only the addView below does. So parent may be null only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.sun_pop_chat_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunPopChatMoreActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, a layout holding tv_block and view_line but lacking tv_report breaks at the
    // second step. id is then R.id.tv_report, which becomes the name in the exception, and
    // view_line is never looked up.
    missingId: {
      id = R.id.tv_block;
      Sun_FontTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_report;
      Sun_FontTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new SunPopChatMoreActionBinding((ConstraintLayout) rootView, tvBlock, tvReport,
          viewLine);
    }
    // getResourceName gives the full resource name of id, so the message identifies the view by
    // name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
