/*
 * When a menu action view expands, swaps the local fragment's adapter contents for the captured
 * item list. Collapse changes nothing but still returns true, because returning false would stop
 * the item from collapsing.
 */
package unnamed;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

import com.lorvorio.editor.pdfreader.fragment.LocalFragment;

import java.util.List;

public class LocalActionExpandListener implements MenuItemCompat.OnActionExpandListener {
    final LocalFragment fragment;
    final List items;

    public LocalActionExpandListener(LocalFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        LocalFragment.getAdapter(fragment).replacePdfItems(items);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return true;
    }
}
