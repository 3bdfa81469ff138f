/*
 * Gives live search. Each change to the query filters the stored searched PDFs through
 * LocalFragment.filterPdfs and pushes the result into the adapter. Submit returns false, which
 * leaves submit handling to the SearchView.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.fragment.LocalFragment;

import java.util.List;

public class LocalQueryTextListener implements android.support.v7.widget.SearchView.OnQueryTextListener {
    final LocalFragment fragment;

    public LocalQueryTextListener(LocalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        List<PdfFile> items = LocalFragment.getPdfStore(fragment).getSearchedPdfs();
        LocalFragment.getAdapter(fragment).replacePdfItems(LocalFragment.filterPdfs(fragment, items, s));
        return true;
    }
}
