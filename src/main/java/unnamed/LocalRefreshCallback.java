/*
 * When a delete is reported, reloads the local fragment's list through LocalFragment.refreshList;
 * it keeps no other state.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.fragment.LocalFragment;

public class LocalRefreshCallback implements DeleteListener {
    final LocalFragment fragment;

    public LocalRefreshCallback(LocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleted() {
        LocalFragment.refreshList(fragment);
    }
}
