/*
 * Builds and shows a custom-layout alert dialog with a title, a message and two buttons,
 * configured through chained setters before show(). The setters only store strings and actions.
 * Each show() inflates a fresh view from the stored values, but the AlertDialog itself is created
 * and configured on the first call only. The click listeners read positiveAction, negativeAction
 * and context straight from this object, which is why those fields are package-visible. A null
 * positive action makes the positive button open the app settings instead.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.appplatform.runtimepermission.R;

public class PermissionDialog {

    Context context;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;

    private String title = "";
    private String message = "";
    /**
     * An empty button text keeps whatever label the inflated layout already has, because
     * createView only overrides non-empty texts.
     */
    private String positiveText = "";
    private String negativeText = "";
    PositiveClickAction positiveAction;
    NegativeClickAction negativeAction;

    public PermissionDialog(Context context) {
        this.context = context;
        // One builder is kept for the dialog's lifetime; show() sets a newly built view on it each
        // time.
        this.dialogBuilder = new AlertDialog.Builder(context);
    }

    public void show() {
        dialogBuilder.setView(createView());

        // Only the first call creates and configures the dialog; later calls reuse the same
        // instance and just show it again.
        if (dialog == null) {
            dialog = dialogBuilder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // Cancelling runs the negative action through DialogCancelListener, which matches the
            // deny button's behaviour apart from the explicit dismiss.
            dialog.setOnCancelListener(new DialogCancelListener(this));
        }
        dialog.show();
    }


    private View createView() {
        // The layout is inflated without a parent, so the view is handed to the builder
        // unattached.
        View view = LayoutInflater.from(context).inflate(R.layout.rtp_dialog_permission, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);

        TextView tvBody = view.findViewById(R.id.tv_body);
        tvBody.setText(message);

        TextView tvNegative = view.findViewById(R.id.tv_deny);
        TextView tvPositive = view.findViewById(R.id.tv_allow);

        if (!TextUtils.isEmpty(negativeText)) {
            tvNegative.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            tvPositive.setText(positiveText);
        }

        // The deny button always gets a listener, so it dismisses the dialog even when no negative
        // action was set.
        tvNegative.setOnClickListener(new DenyClickListener(this));

        if (positiveAction != null) {
            tvPositive.setOnClickListener(new AllowClickListener(this));
        } else {
            // Without a positive action the button opens the app settings
            tvPositive.setOnClickListener(new OpenSettingsClickListener(this));
        }

        return view;
    }

    public PermissionDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PermissionDialog setTitle(@StringRes int title) {
        // The resource is resolved through the stored context and then passed to the String
        // overload.
        return setTitle(getContext().getString(title));
    }

    public PermissionDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public PermissionDialog setMessage(@StringRes int message) {
        return setMessage(getContext().getString(message));
    }

    public PermissionDialog setPositiveButton(String positiveText, PositiveClickAction positiveAction) {
        this.positiveText = positiveText;
        this.positiveAction = positiveAction;
        return this;
    }

    public PermissionDialog setPositiveButton(@StringRes int positiveText, PositiveClickAction positiveAction) {
        return setPositiveButton(getContext().getString(positiveText), positiveAction);
    }

    public PermissionDialog setNegativeButton(@StringRes int negativeText, NegativeClickAction negativeAction) {
        // The negative text is resolved here, so a bad resource id fails at configuration time
        // rather than at show().
        this.negativeText = getContext().getString(negativeText);
        this.negativeAction = negativeAction;
        return this;
    }

    public void dismiss() {
        // Calling this before the first show() does nothing, because the dialog is created lazily.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    public Context getContext() {
        return context;
    }
}
