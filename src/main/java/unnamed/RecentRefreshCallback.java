/*
 * When a delete is reported, reloads the recent fragment's list through
 * RecentFragment.refreshList; it keeps no other state.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;

public class RecentRefreshCallback implements DeleteListener {
    final RecentFragment fragment;

    public RecentRefreshCallback(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleted() {
        RecentFragment.refreshList(fragment);
    }
}
