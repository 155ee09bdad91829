/*
 * Binds the rc_extension_input_panel layout, the message input row: a RongEditText, add, emoji and
 * voice-toggle icons, a custom send button, a press-to-speak text view, a background view and a
 * container for the add and send controls. inflate creates the row and bind resolves all eight
 * children in declaration order. bind throws on the first child it cannot find, reporting that
 * child's resource name. The root must be a ConstraintLayout, and it is exposed only through
 * getRoot.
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
import com.live.sun.sun_widget.Sun_CustomInputButton;
import com.live.sun.sun_widget.Sun_FontTextView;

import io.rong.imkit.widget.RongEditText;

public final class RcExtensionInputPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The text field is the RongIM kit's RongEditText, so a plain EditText at this id would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final RongEditText editBtn;

  @NonNull
  public final ImageView inputPanelAddBtn;

  /**
   * A nested container found by lookup, so it is a descendant of the root and never the same
   * object as getRoot.
   */
  @NonNull
  public final ConstraintLayout inputPanelAddOrSend;

  @NonNull
  public final ImageView inputPanelEmojiBtn;

  /**
   * Sun_CustomInputButton is an app widget; the layout must declare that class or a subclass at
   * this id.
   */
  @NonNull
  public final Sun_CustomInputButton inputPanelSendBtn;

  @NonNull
  public final ImageView inputPanelVoiceToggle;

  @NonNull
  public final Sun_FontTextView pressToSpeechBtn;

  @NonNull
  public final View viewBgInput;

  private RcExtensionInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RongEditText editBtn, @NonNull ImageView inputPanelAddBtn,
      @NonNull ConstraintLayout inputPanelAddOrSend, @NonNull ImageView inputPanelEmojiBtn,
      @NonNull Sun_CustomInputButton inputPanelSendBtn, @NonNull ImageView inputPanelVoiceToggle,
      @NonNull Sun_FontTextView pressToSpeechBtn, @NonNull View viewBgInput) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.inputPanelAddBtn = inputPanelAddBtn;
    this.inputPanelAddOrSend = inputPanelAddOrSend;
    this.inputPanelEmojiBtn = inputPanelEmojiBtn;
    this.inputPanelSendBtn = inputPanelSendBtn;
    this.inputPanelVoiceToggle = inputPanelVoiceToggle;
    this.pressToSpeechBtn = pressToSpeechBtn;
    this.viewBgInput = viewBgInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_extension_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtensionInputPanelBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it at the first missing id in the order
    // below.
    int id;
    missingId: {
      id = R.id.edit_btn;
      // findChildViewById searches only below rootView, and its result is cast to the declared
      // type, so a view of the wrong class throws ClassCastException rather than breaking out.
      RongEditText editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_add_btn;
      ImageView inputPanelAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelAddBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_add_or_send;
      ConstraintLayout inputPanelAddOrSend = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelAddOrSend == null) {
        break missingId;
      }

      id = R.id.input_panel_emoji_btn;
      ImageView inputPanelEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelEmojiBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_send_btn;
      Sun_CustomInputButton inputPanelSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelSendBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_voice_toggle;
      ImageView inputPanelVoiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelVoiceToggle == null) {
        break missingId;
      }

      // The press-to-speak control is a Sun_FontTextView, not a button class, so the layout must
      // use that text view here.
      id = R.id.press_to_speech_btn;
      Sun_FontTextView pressToSpeechBtn = ViewBindings.findChildViewById(rootView, id);
      if (pressToSpeechBtn == null) {
        break missingId;
      }

      id = R.id.view_bg_input;
      View viewBgInput = ViewBindings.findChildViewById(rootView, id);
      if (viewBgInput == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws if the layout root is
      // not a ConstraintLayout.
      return new RcExtensionInputPanelBinding((ConstraintLayout) rootView, editBtn, inputPanelAddBtn,
          inputPanelAddOrSend, inputPanelEmojiBtn, inputPanelSendBtn, inputPanelVoiceToggle,
          pressToSpeechBtn, viewBgInput);
    }
    // getResourceName converts the failing id to its package:type/name form, so a missing send
    // button yields a name ending in id/input_panel_send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
