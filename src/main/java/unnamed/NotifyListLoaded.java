/*
 * Runnable posted to the main thread that delivers a loaded list to the owner's ListListener when
 * one is set.
 */
package unnamed;

import java.util.List;

class NotifyListLoaded implements Runnable {

    final ScanHandler owner;
    final List items;

    NotifyListLoaded(ScanHandler owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        if (owner.listListener != null) {
            owner.listListener.onListLoaded(items);
        }
    }
}
