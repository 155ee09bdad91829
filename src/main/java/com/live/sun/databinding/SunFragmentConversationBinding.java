/*
 * Binds the conversation fragment layout, holding a FrameLayout container, a divider view and a
 * title text view under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * its root to bind, which resolves the children one by one. Construction happens only when all are
 * found; otherwise a NullPointerException names the first id that could not be resolved.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunFragmentConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flConversation;

  @NonNull
  public final View line;

  @NonNull
  public final Sun_FontTextView tvTitle;

  /**
   * Private; bind is the only caller and supplies views that were all found.
   */
  private SunFragmentConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flConversation, @NonNull View line, @NonNull Sun_FontTextView tvTitle) {
    this.rootView = rootView;
    this.flConversation = flConversation;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has to be placed into a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params only; the actual attach is the addView
    // below.
    View root = inflater.inflate(R.layout.sun_fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunFragmentConversationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    // Each failed lookup breaks out with id set to the resource that was missing, skipping every
    // later lookup.
    missingId: {
      id = R.id.fl_conversation;
      FrameLayout flConversation = ViewBindings.findChildViewById(rootView, id);
      if (flConversation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This id constant is taken from the imkit library's R class rather than the app's own, so
      // the title view is found only if its id in the layout resolves to that same value.
      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new SunFragmentConversationBinding((ConstraintLayout) rootView, flConversation, line,
          tvTitle);
    }
    // Looks up the full resource name for the failed id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
