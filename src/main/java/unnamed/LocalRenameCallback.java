/*
 * When a rename is reported, reloads the local fragment's list through LocalFragment.refreshList
 * so the new name appears.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.fragment.LocalFragment;

public class LocalRenameCallback implements RenameCallback {
    final LocalFragment fragment;

    public LocalRenameCallback(LocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRenamed() {
        LocalFragment.refreshList(fragment);
    }
}
