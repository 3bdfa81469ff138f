/*
 * When a rename is reported, reloads the recent fragment's list through RecentFragment.refreshList
 * so the new name shows.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;

public class RecentRenameCallback implements RenameCallback {
    final RecentFragment fragment;

    public RecentRenameCallback(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRenamed() {
        RecentFragment.refreshList(fragment);
    }
}
