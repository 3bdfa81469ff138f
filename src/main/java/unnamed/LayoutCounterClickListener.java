/*
 * DebouncingOnClickListener drops a tap that arrives before the main thread has finished handling
 * the previous one. As a result, a burst of taps on the skip counter reaches
 * onLayoutCounterClicked only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.activity.SplashAdActivity;
import com.lorvorio.editor.pdfreader.activity.SplashAdActivity_ViewBinding;

/**
 * Debounced tap on the splash ad screen's skip counter.
 */
public class LayoutCounterClickListener extends DebouncingOnClickListener {
    final SplashAdActivity_ViewBinding binding;
    final SplashAdActivity activity;

    public LayoutCounterClickListener(SplashAdActivity_ViewBinding binding, SplashAdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLayoutCounterClicked();
    }
}
