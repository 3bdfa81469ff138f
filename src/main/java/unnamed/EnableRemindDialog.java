/*
 * Builds an alert dialog asking the user to enable reminders. setupView runs once from the
 * constructor: it inflates the layout, renders the prompt as HTML, and wires the turn-on button to
 * EnableRemindClickListener and the later button to RemindDismissListener. It also hides the neck
 * row when enable_remind_neck is off. The callback given to setCallback is read by the turn-on
 * listener after the user accepts.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

public class EnableRemindDialog extends AlertDialog {
    NoticeHideCallback callback;

    public EnableRemindDialog(Context context) {
        super(context);
        setupView(context);
    }

    private void setupView(Context context) {
        AdUnitConfig adConfig = AdUnitConfig.getInstance(context);

        View contentView = View.inflate(context, R.layout.enable_remind_dialog, null);
        TextView viewText = (TextView) contentView.findViewById(R.id.text_enable_remind);
        viewText.setText(toHtml("Please <font color='#b51b1b'>enable</font> to:"));
        contentView.findViewById(R.id.text_turn_on).setOnClickListener(new EnableRemindClickListener(this, adConfig, context));
        contentView.findViewById(R.id.text_later).setOnClickListener(new RemindDismissListener(this));

        // The neck row stays visible only while this key is on; the turn-on listener
        // checks the same key.
        if (!AdUnitConfig.getInstance(getContext()).getBoolean("enable_remind_neck", true)) {
            contentView.findViewById(R.id.remind_type_neck).setVisibility(View.GONE);
        }

        setView(contentView);
        setCanceledOnTouchOutside(false);
    }

    public void setCallback(NoticeHideCallback callback) {
        this.callback = callback;
    }

    /**
     * Html.fromHtml(String) is deprecated from API 24, so newer devices use the overload that
     * takes flags, with legacy mode.
     */
    private Spanned toHtml(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(text);
    }
}
