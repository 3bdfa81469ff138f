/*
 * Shows the PDF files found on the device in a two-column grid and lets the user open, rename,
 * delete, share, inspect and search them. A ScanThread created in onCreate is given the fragment
 * as its ScanListener: onFileFound merges each reported file into pdfList and rebuilds the adapter
 * with a header entry first, and onScanFinished calls refreshList, which posts a
 * LocalStartRunnable after 200 ms. Helper listeners, runnables and dialog callbacks are separate
 * classes, so they reach private state through the static accessors. A receiver for a PDF-changed
 * action is registered on every resume. The gift bell is shown and animated only while a network
 * is available, following ConnectionEvent posts on the EventBus.
 */
package com.lorvorio.editor.pdfreader.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.tordevo.mupdfdemo.MuPDFActivity;
import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.activity.HomeGiftActivity;
import com.lorvorio.editor.pdfreader.adapter.LocalAdapter;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.DescendingComparator;
import unnamed.PdfDbHelper;
import unnamed.DeleteDialog;
import unnamed.FileInfoDialog;
import unnamed.RenameFileDialog;
import unnamed.ConnectionEvent;
import unnamed.PdfChangedReceiver;
import unnamed.LocalFinishRunnable;
import unnamed.LocalStartRunnable;
import unnamed.LocalBounceInterpolator;
import unnamed.LocalQueryTextListener;
import unnamed.LocalActionExpandListener;
import unnamed.LocalMenuItemClickListener;
import unnamed.LocalRenameCallback;
import unnamed.LocalRefreshCallback;
import unnamed.OnItemActionListener;
import unnamed.OnItemClickListener;
import unnamed.PdfFile;
import unnamed.ItemBuilder;
import unnamed.ReminderType;
import unnamed.ScanThread;
import unnamed.ScanListener;
import unnamed.NetworkUtil;

public class LocalFragment extends BaseFragment implements OnItemActionListener,
        OnItemClickListener, ScanListener {
    private static final String tag = LocalFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.ivGiftBell)
    ImageView ivGiftBell;

    /**
     * Stays false until the first onResume finishes. The first resume therefore skips refreshList,
     * because onCreate has already posted one.
     */
    private boolean hasResumed;
    private BroadcastReceiver pdfChangedReceiver;

    private LocalAdapter adapter;
    private ScanThread workerTask;
    private PdfDbHelper pdfStore;
    /**
     * Adapter position of the card opened last. onItemAction stores it so that onActivityResult
     * can redraw that card.
     */
    private int position = 0;
    /**
     * Holds the files reported by the scan, with no two equal entries, and is kept sorted with
     * DescendingComparator. The adapter gets a new list that starts with the header entry and then
     * holds these items.
     */
    private List<PdfFile> pdfList;

    // Accessors used by the helper listeners and runnables.
    public static List getPdfList(LocalFragment fragment) {
        return fragment.pdfList;
    }

    public static List filterPdfs(LocalFragment fragment, List pdfList, String newText) {
        return fragment.filterPdfs(pdfList, newText);
    }

    public static boolean handleMenuItem(LocalFragment fragment, MenuItem menuItem, PdfFile item) {
        return fragment.handleMenuItem(menuItem, item);
    }

    public static LocalAdapter getAdapter(LocalFragment fragment) {
        return fragment.adapter;
    }

    public static void refreshList(LocalFragment fragment) {
        fragment.refreshList();
    }

    public static ScanThread getWorkerTask(LocalFragment fragment) {
        return fragment.workerTask;
    }

    public static PdfDbHelper getPdfStore(LocalFragment fragment) {
        return fragment.pdfStore;
    }

    @Override
    protected Object onLayout() {
        return getLayoutId();
    }

    protected Integer getLayoutId() {
        return R.layout.fragment_pdf_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus register throws if the subscriber is already registered. The check lets
        // onActivityCreated run again for the same instance, as on a view rebuild, without
        // failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupToolbar();
    }

    private void setupToolbar() {
        // Assumes the host is an AppCompatActivity. The built-in title is hidden, so mTvToolbar
        // shows the title text in its place.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            mTvToolbar.setText(R.string.my_pdf_files);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshList and scheduleStorageScan only post runnables, so they run after this method
        // has assigned pdfList and the receiver below.
        initWorkerTask();
        refreshList();
        scheduleStorageScan();
        this.hasResumed = false;
        this.pdfList = new ArrayList();
        this.pdfChangedReceiver = new PdfChangedReceiver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        // The receiver is registered again on every resume. It is only unregistered in onDestroy.
        filter.addAction("com.eleven.app.pdfreader.PDF_CHANGED");
        getActivity().registerReceiver(pdfChangedReceiver, filter);
        // Skipped on the first resume, since onCreate already posted a refresh. Every later resume
        // reloads the list.
        if (this.hasResumed) refreshList();
        this.hasResumed = true;
    }

    private void initWorkerTask() {
        Log.d(tag, "initWorkerTask()");
        // Creates and starts the scan thread only once per fragment instance. onDestroy calls
        // quitThread on it, so it must be non-null by then.
        if (this.workerTask == null) {
            this.workerTask = new ScanThread(this.getContext(), tag, this);
            this.workerTask.start();
        }
    }

    private void scheduleStorageScan() {
        // Posts to a Handler on the calling thread (the main thread here) with a 200 ms delay. The
        // runnable therefore runs only after onCreate has returned.
        new Handler().postDelayed(new LocalFinishRunnable(this), 200);
    }

    private void refreshList() {
        new Handler().postDelayed(new LocalStartRunnable(this), 200);
    }

    @Override
    public void onFileFound(PdfFile pdf) {
        // Scan results can arrive after the fragment has left its activity. getString below needs
        // an attached fragment, so such calls are dropped.
        if (this.getActivity() == null) return;
        if (!this.isAdded()) return;
        // A file equal to one already held, judged by PdfFile.equals, is ignored. This keeps a
        // file reported twice from showing twice; the check is a linear pass over the list.
        for (PdfFile file : pdfList) {
            if (file.equals(pdf)) return;
        }
        this.pdfList.add(pdf);
        // Sorts before the adapter list is built, so files keep the comparator's order behind the
        // header. Because the header sits at index 0, file k of pdfList shows at adapter position
        // k + 1.
        Collections.sort(this.pdfList, new DescendingComparator());
        List items = new ArrayList();
        items.add(new ItemBuilder().withTitle(getString(R.string.detect_your_files))
                .withSummary(getString(R.string.splash_sub_title))
                .withType(ReminderType.NECK));
        items.addAll(this.pdfList);
        this.adapter.replaceItems(items);
        // The whole list is replaced, so a full data-set notification is used rather than an
        // item-level one.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onScanFinished() {
        refreshList();
    }

    @Override
    protected void bindModel(LayoutInflater inflater, View rootView) {
        // Without this call, onCreateOptionsMenu is never invoked and the search menu does not
        // appear.
        setHasOptionsMenu(true);
        // Until the first scan result arrives, the adapter shows only the header entry.
        pdfStore = PdfDbHelper.getInstance(getActivity());
        List items = new ArrayList();
        items.add(new ItemBuilder().withTitle(getString(R.string.detect_your_files))
                .withSummary(getString(R.string.splash_sub_title))
                .withType(ReminderType.NECK));
        adapter = new LocalAdapter(getContext(), new ArrayList());
        adapter.setMenuClickListener(this);
        adapter.setPdfClickListener(this);
        adapter.replaceItems(items);
        // Two columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Sets the bell's initial state from the current connection. Later changes come through
        // onNetworkChangedEvent.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            ivGiftBell.setVisibility(View.VISIBLE);
            startBellAnimation();
        } else {
            ivGiftBell.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivGiftBell)
    public void gifBellClicked() {
        // Connectivity is checked again at click time. Without a connection it shows a toast and
        // does not open the gift screen.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), R.string.internet_connection_message, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getActivity(), HomeGiftActivity.class);
        startActivity(intent);
    }

    private void startBellAnimation() {
        // Swings from 0 to -20 degrees around a pivot at half the width and 30% of the height.
        // Each sweep takes 600 ms, and repeating forever in REVERSE mode makes the bell rock back
        // and forth.
        RotateAnimation anim = new RotateAnimation(0.0f, -20.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.3f);
        LocalBounceInterpolator interpolator = new LocalBounceInterpolator(this);
        anim.setInterpolator(interpolator);
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        ivGiftBell.startAnimation(anim);
    }

    @Subscribe
    public void onNetworkChangedEvent(ConnectionEvent event) {
        // Each connected event starts the animation again. startAnimation replaces any animation
        // already running on the view.
        if (event.isConnected()) {
            ivGiftBell.setVisibility(View.VISIBLE);
            startBellAnimation();
        } else {
            ivGiftBell.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, detaches the broadcast receiver, then stops the scan thread.
        // The receiver step catches its own errors, so quitThread is still reached.
        EventBus.getDefault().unregister(this);
        unregisterPdfReceiver();
        this.workerTask.quitThread();
    }

    private void unregisterPdfReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Any exception is swallowed so that teardown continues.
        try {
            getActivity().unregisterReceiver(pdfChangedReceiver);
        } catch (Exception e) {
            // ignore error
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reads the searched list from the store each time an item is selected. It is passed to
        // the expand listener as a snapshot.
        final List<PdfFile> searchedPdfs = this.pdfStore.getSearchedPdfs();
        // Every selected item is treated as holding a SearchView action view, matching the single
        // search_menu inflated below.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(new LocalQueryTextListener(this));
        MenuItemCompat.setOnActionExpandListener(item, new LocalActionExpandListener(this, searchedPdfs));
        return super.onOptionsItemSelected(item);
    }

    private List<PdfFile> filterPdfs(List<PdfFile> pdfList, String newText) {
        // Both sides are lowercased, stripped of whitespace and stripped of diacritics before a
        // substring test. For example, the query "Ca fé" becomes "cafe", and the path "Docs/My
        // Café.pdf" becomes "docs/mycafe.pdf", so it matches. An empty query matches every file.
        newText = newText.toLowerCase();
        String filterText = removeDiacritics(newText).replaceAll("\\s+", "");
        List<PdfFile> filteredList = new ArrayList<PdfFile>();
        for (PdfFile pdfFile : pdfList) {
            String text = pdfFile.getPath().toLowerCase().replaceAll("\\s+", "");
            text = removeDiacritics(text);
            if (text.contains(filterText)) {
                filteredList.add(pdfFile);
            }
        }
        return filteredList;
    }

    public String removeDiacritics(String input) {
        // NFD splits an accented letter into its base letter plus a combining mark, and the regex
        // deletes the marks. For example, "é" becomes "e".
        return Normalizer.normalize(input, Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);
    }

    /**
     * Stamps the file with the current time and records it in the store's recent list before it is
     * opened.
     */
    public void markOpened(PdfFile item) {
        item.setModified(new Date());
        this.pdfStore.addRecent(item);
    }

    @Override
    public void onItemAction(PdfFile item, int position) {
        // Saved for onActivityResult, which redraws this position once the viewer returns.
        this.position = position;
        markOpened(item);
        // The viewer's data Uri is parsed from getName(), and getPath() goes in the "name" extra.
        Uri uri = Uri.parse(item.getName());
        Intent intent = new Intent(getActivity(), MuPDFActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.putExtra("name", item.getPath());
        // Request code 100 is the value onActivityResult checks for.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code redraws the card, so the new modified time set by markOpened is shown.
        if (requestCode == 100) {
            this.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemClick(View anchor, PdfFile item) {
        PopupMenu popupMenu = new PopupMenu(getContext(), anchor);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.cards_popup_menu, popupMenu.getMenu());
        // Rename is forced visible. The remove entry used by the recent list is left as the menu
        // resource defines it.
        MenuItem renameItem = popupMenu.getMenu().findItem(R.id.action_rename);
        renameItem.setVisible(true);
        popupMenu.setOnMenuItemClickListener(new LocalMenuItemClickListener(this, item));
        popupMenu.show();
    }

    @SuppressLint("WrongConstant")
    private boolean handleMenuItem(MenuItem menuItem, PdfFile item) {
        // Returns true for each id it handles. Returning false for any other id lets the popup
        // pass it on.
        switch (menuItem.getItemId()) {
            case R.id.action_rename:
                RenameFileDialog renameDialog = new RenameFileDialog(getActivity(), item);
                renameDialog.setCallback(new LocalRenameCallback(this)).showDialog();
                return true;
            case R.id.action_delete:
                DeleteDialog deleteDialog = new DeleteDialog(getActivity(), item);
                deleteDialog.setListener(new LocalRefreshCallback(this)).showDialog();
                return true;
            case R.id.action_share:
                try {
                    File fileShare = new File(item.getName());
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("application/pdf");
                    // Builds the share subject from the file name. For example,
                    // "my_report-final.pdf" becomes "my report final"; note that every ".pdf", "_"
                    // and "-" is replaced, not only the extension.
                    String fileName = fileShare.getName().replace(".pdf", "").replace("_", " ").replace("-", " ");
                    i.putExtra(Intent.EXTRA_SUBJECT, fileName);
                    i.putExtra(Intent.EXTRA_TEXT, "");
                    i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileShare));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Intent.createChooser(i, "Share PDF"));
                } catch (Exception e) {
                    // ignore error
                }
                // Returns true even when the share failed, because the exception is swallowed
                // above.
                return true;
            case R.id.action_detail:
                FileInfoDialog infoDialog = new FileInfoDialog(getActivity(), item);
                infoDialog.showDialog();
                return true;
            default:
                return false;
        }
    }

}
