/*
 * Passes a popup-menu selection to LocalFragment.handleMenuItem along with the PdfFile the menu
 * was opened for. Its result is returned to tell the popup whether the click was consumed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.lorvorio.editor.pdfreader.fragment.LocalFragment;

public class LocalMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final LocalFragment fragment;
    final PdfFile file;

    public LocalMenuItemClickListener(LocalFragment fragment, PdfFile file) {
        this.fragment = fragment;
        this.file = file;
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return LocalFragment.handleMenuItem(fragment, menuItem, file);
    }
}
