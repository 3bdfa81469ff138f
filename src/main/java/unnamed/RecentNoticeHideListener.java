/*
 * Hides the fragment's notice view once enable_floating_time has been stored. The -1 default means
 * it was never stored, in which case the notice keeps showing.
 */
package unnamed;

import android.view.View;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;

public class RecentNoticeHideListener implements NoticeHideCallback {
    final RecentFragment fragment;

    public RecentNoticeHideListener(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHidden() {
        if (RecentFragment.getPrefStore(fragment).getLong("enable_floating_time", -1L) != -1L) {
            fragment.viewNotice.setVisibility(View.GONE);
        }

    }
}
