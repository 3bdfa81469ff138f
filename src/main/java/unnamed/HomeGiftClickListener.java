/*
 * Click handler on the gift screen that makes the activity leave through exitAds. The debouncing
 * base class drops rapid repeat clicks, so a burst of taps triggers it once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.activity.HomeGiftActivity;
import com.lorvorio.editor.pdfreader.activity.HomeGiftActivity_ViewBinding;

public class HomeGiftClickListener extends DebouncingOnClickListener {
    final HomeGiftActivity_ViewBinding binding;
    final HomeGiftActivity activity;

    public HomeGiftClickListener(HomeGiftActivity_ViewBinding binding, HomeGiftActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.exitAds();
    }
}
