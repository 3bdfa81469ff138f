package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Base of the app's small dialogs: the subclass builds the content in createView, which runs when
 * the dialog is first shown.
 */
public abstract class BaseDialog extends Dialog {

    protected LayoutInflater inflater;

    public BaseDialog(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createView());
    }

    protected abstract View createView();

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        if (isShowing()) dismiss();
    }
}
