/*
 * Opens settings through RecentFragment.openSettings on a click. The DebouncingOnClickListener
 * base ignores clicks that follow too quickly and calls doClick for the first one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;
import com.lorvorio.editor.pdfreader.fragment.RecentFragment_ViewBinding;

public class RecentSettingsClickListener extends DebouncingOnClickListener {
    final RecentFragment_ViewBinding binding;
    final RecentFragment fragment;

    public RecentSettingsClickListener(RecentFragment_ViewBinding binding, RecentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.openSettings();
    }
}
