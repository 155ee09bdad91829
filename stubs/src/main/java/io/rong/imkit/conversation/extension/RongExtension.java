// Stand-in for the RongCloud IMKit SDK (not served): the conversation input bar, in the layout
// rc_extension_input_panel (the kit's default, which an app layout of the
// same name replaces). The send button shows
// while there is text and sends it as a TextMessage; the "+" button shows only when the configured
// board has entries. Voice recording and emoji are not part of the stand-in, so their buttons are hidden.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private EditText input;
    private View send;
    private View add;
    private ConversationIdentifier identifier;
    private boolean hasPlugins;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.rc_extension_input_panel, this, true);
        input = findViewById(R.id.edit_btn);
        send = findViewById(R.id.input_panel_send_btn);
        add = findViewById(R.id.input_panel_add_btn);
        for (int id : new int[]{R.id.input_panel_voice_toggle, R.id.input_panel_emoji_btn, R.id.press_to_speech_btn}) {
            View v = findViewById(id);
            if (v != null) v.setVisibility(GONE);
        }
        send.setOnClickListener(v -> sendText());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) { updateButtons(); }
        });
        updateButtons();
    }

    /** Binds the bar to its conversation. */
    public void bindToConversation(ConversationIdentifier identifier) {
        this.identifier = identifier;
        hasPlugins = !RongExtensionManager.getInstance().getExtensionConfig()
                .getPluginModules(identifier.getType(), identifier.getTargetId()).isEmpty();
        updateButtons();
    }

    public EditText getInputEditText() { return input; }

    private void updateButtons() {
        boolean hasText = input.getText().length() > 0;
        send.setVisibility(hasText ? VISIBLE : GONE);
        if (add != null) add.setVisibility(!hasText && hasPlugins ? VISIBLE : GONE);
    }

    private void sendText() {
        String text = input.getText().toString();
        if (identifier == null || text.trim().isEmpty()) return;
        IMCenter.getInstance().sendMessage(Message.obtain(identifier.getTargetId(), identifier.getType(), TextMessage.obtain(text)), null, null, null);
        input.setText("");
    }
}
