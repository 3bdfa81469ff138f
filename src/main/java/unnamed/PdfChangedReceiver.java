/*
 * Refreshes the local fragment when a PDF_CHANGED broadcast arrives. It empties the list and
 * notifies the adapter so that the old rows disappear, then reloads through refreshList. Other
 * actions, including PDF_CREATE, are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvorio.editor.pdfreader.fragment.LocalFragment;

public class PdfChangedReceiver extends BroadcastReceiver {
    final LocalFragment fragment;

    public PdfChangedReceiver(LocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.eleven.app.pdfreader.PDF_CHANGED")) {
            LocalFragment.getPdfList(fragment).clear();
            LocalFragment.getAdapter(fragment).notifyDataSetChanged();
            LocalFragment.refreshList(fragment);
        }
    }
}
