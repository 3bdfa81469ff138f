/*
 * Passes a popup-menu selection, with the PdfFile the menu belongs to, to
 * RecentFragment.handleMenuItem. It returns that method's answer on whether the click was handled.
 */
package unnamed;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.lorvorio.editor.pdfreader.fragment.RecentFragment;

public class RecentMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final RecentFragment fragment;
    final PdfFile file;

    public RecentMenuItemClickListener(RecentFragment fragment, PdfFile file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return RecentFragment.handleMenuItem(fragment, menuItem, file);
    }
}
