/*
 * Base for the app's fragments. onCreateView takes what onLayout returns, inflating it when it is
 * a layout id and using it as-is when it is a View. It then binds views with ButterKnife and lets
 * the subclass fill them in bindModel. Any other type throws UnsupportedOperationException.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base fragment: inflates or takes the view that onLayout gives, and binds it.
 */
public abstract class BaseFragment<T> extends Fragment {

    protected AppLogEvent appLogEvent;

    protected BaseFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        T view = onLayout();
        if (view instanceof Integer || view instanceof View) {
            View rootView = null;
            try {
                if (view instanceof Integer)
                    rootView = inflater.inflate(((int) view), container, false);
                else rootView = (View) view;
                ButterKnife.bind(this, rootView);
                bindModel(inflater, rootView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // appLogEvent is assigned only here, so it stays null until the view is created.
            appLogEvent = AppLogEvent.getInstance();
            return rootView;
        } else
            throw new UnsupportedOperationException("Unsupported: " + view.getClass().getName());
    }

    protected void showToast(String content) {
        Toast.makeText(getActivity(), content, Toast.LENGTH_LONG).show();
    }

    protected abstract T onLayout();

    protected abstract void bindModel(LayoutInflater inflater, View rootView);
}
