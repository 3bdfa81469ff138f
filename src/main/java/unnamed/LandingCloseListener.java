/*
 * Debounced click handler on the landing page that closes it through page.close(). The view
 * binding passed to the constructor is only stored in a field.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.activity.LandingPage;
import com.lorvorio.editor.pdfreader.activity.LandingPage_ViewBinding;

public class LandingCloseListener extends DebouncingOnClickListener {
    final LandingPage_ViewBinding binding;
    final LandingPage page;

    public LandingCloseListener(LandingPage_ViewBinding binding, LandingPage page) {
        this.binding = binding;
        this.page = page;
    }

    @Override
    public void doClick(View view) {
        page.close();
    }
}
