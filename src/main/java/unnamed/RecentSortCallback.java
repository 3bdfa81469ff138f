/*
 * Reloads the recent fragment's list through RecentFragment.refreshList whenever a file change is
 * reported, such as a successful removal in RemoveFileDialog.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;

public class RecentSortCallback implements FileChangeListener {
    final RecentFragment fragment;

    public RecentSortCallback(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        RecentFragment.refreshList(fragment);
    }
}
