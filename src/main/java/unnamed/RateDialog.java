/*
 * Rating prompt built on BaseDialog. createView inflates the layout and routes both buttons to
 * onClick. The later button dismisses and reports onRateLate. Any other clicked view opens this
 * app's store page through AppUtils, stores rated=true in preferences, dismisses and reports
 * onRateNow.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

public class RateDialog extends BaseDialog implements View.OnClickListener {

    private RateListener listener;

    public RateDialog(@NonNull Context context, @NonNull RateListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected View createView() {
        View dialogView = inflater.inflate(R.layout.dlg_rate, null);

        View txtRateNow = ViewUtils.findViewCached(dialogView, R.id.txt_rate_now);
        View txtRateLate = ViewUtils.findViewCached(dialogView, R.id.txt_rate_late);
        txtRateNow.setOnClickListener(this);
        txtRateLate.setOnClickListener(this);
        return dialogView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_rate_late) {
            dismissDialog();
            listener.onRateLate();
        } else {
            AppUtils.openPlayStore(this.getContext(), this.getContext().getPackageName());
            PrefUtil.getInstance(this.getContext()).putBoolean("rated", true);
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closed.
            dismissDialog();
            listener.onRateNow();
        }

    }
}
