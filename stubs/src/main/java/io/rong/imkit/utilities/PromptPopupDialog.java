// Stand-in for the RongCloud IM kit's prompt dialog (io.rong.imkit): shows the app's layout with a message,
// cancel and ok buttons. Not the library's code.
package io.rong.imkit.utilities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class PromptPopupDialog extends Dialog {
    private final String message;
    private int layoutRes;
    private OnPromptButtonClickedListener listener;

    private PromptPopupDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    public static PromptPopupDialog newInstance(Context context, String message) { return new PromptPopupDialog(context, message); }

    public PromptPopupDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public PromptPopupDialog setPromptButtonClickedListener(OnPromptButtonClickedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
        ((TextView) find("popup_dialog_message")).setText(message);
        find("popup_dialog_button_cancel").setOnClickListener(v -> dismiss());
        find("popup_dialog_button_ok").setOnClickListener(v -> {
            if (listener != null) listener.onPositiveButtonClicked();
            dismiss();
        });
    }

    private View find(String name) {
        Context c = getContext();
        return findViewById(c.getResources().getIdentifier(name, "id", c.getPackageName()));
    }

    public interface OnPromptButtonClickedListener {
        void onPositiveButtonClicked();
    }
}
