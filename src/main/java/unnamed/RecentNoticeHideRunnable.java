/*
 * Sets the notice view GONE when the preference store holds any enable_floating_time other than
 * the -1 default; otherwise nothing changes.
 */
package unnamed;

import android.view.View;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;

public class RecentNoticeHideRunnable implements NoticeHideCallback {
    final RecentFragment fragment;

    public RecentNoticeHideRunnable(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHidden() {
        if (RecentFragment.getPrefStore(fragment).getLong("enable_floating_time", -1L) != -1L) {
            fragment.viewNotice.setVisibility(View.GONE);
        }
    }
}
