/*
 * Exercises MainActivity's My files tab against real files on Robolectric's external storage: the
 * scan that stores PDFs and lists them newest first below a tip row, the search box, opening a
 * row, the rename, delete and details dialogs from a row's popup menu, and a new PDF arriving
 * through DocumentMonitorService. setUp writes four files, of which only two are visible PDFs.
 * startMyFiles sets controller, activity and list, so it must run before any row helper and before
 * tearDown. Scanning and watching run on their own threads, so awaitCount and the loops alternate
 * main-looper idling with short real sleeps until the adapter reaches the expected count.
 */
package com.lorvorio.editor.pdfreader;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;
import com.lorvorio.editor.pdfreader.fragment.LocalFragment;
import com.lorvorio.editor.pdfreader.service.DocumentMonitorService;
import com.squareup.picasso.PicassoProvider;
import com.tordevo.mupdfdemo.MuPDFActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.PdfDbHelper;
import unnamed.PdfFile;
import unnamed.ScanListener;
import unnamed.ScanThread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My files tab: scan, search, row tap, popup dialogs; and the folder monitor feeding the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest {

    private Application app;
    private File root;
    /**
     * Set by startMyFiles and taken down in tearDown, so every test has to call startMyFiles.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The My files RecyclerView; row 0 is the tip and the PDFs follow it.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app declares Picasso's provider in its manifest; Robolectric leaves providers to tests.
        Robolectric.setupContentProvider(PicassoProvider.class);
        root = Environment.getExternalStorageDirectory();
        new File(root, ".hidden").mkdirs();
        // Of the four files only "older report.pdf" and "Docs/newer.pdf" should be listed:
        // notes.txt is not a PDF, and secret.pdf sits under a dot folder. The two modified times
        // fix the order as newer first.
        write(new File(root, "older report.pdf"), 1500000000000L);
        write(new File(root, "Docs/newer.pdf"), 1600000000000L);
        write(new File(root, "notes.txt"), 1600000000000L);
        write(new File(root, ".hidden/secret.pdf"), 1600000000000L);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void scanListsStoredPdfsNewestFirstAfterTip() throws Exception {
        startMyFiles();

        // Row 0 is the tip; the PDFs follow by modified time, descending (1600000000000 before
        // 1500000000000), each titled without its ".pdf".
        assertEquals(list.getContext().getString(R.string.detect_your_files), text(row(0), R.id.tv_tip_title));
        assertEquals("newer", text(row(1), R.id.tv_title));
        assertEquals("older report", text(row(2), R.id.tv_title));
        // The scan also stores both listed PDFs in the database.
        List<PdfFile> stored = PdfDbHelper.getInstance(app).getSearchedPdfs();
        assertEquals(2, stored.size());
        // The display name is the file's MD5 in 32 hex digits, leading zero kept.
        assertEquals("088240631be74d565e728fd529d9d918", stored.get(0).getDisplayName());

        // A scan of the same tree reports its end once, after every folder.
        final int[] finished = {0};
        // A second ScanThread whose listener only counts onScanFinished calls and ignores the
        // files found.
        ScanThread scan = new ScanThread(app, "count", new ScanListener() {
            @Override
            public void onScanFinished() {
                finished[0]++;
            }

            @Override
            public void onFileFound(PdfFile pdf) {
            }
        });
        scan.start();
        // quitSafely lets the queued scan run to its end before the thread stops, and join waits
        // for it; idling then runs whatever the scan posted to the main looper before the count is
        // checked.
        scan.scanStorage();
        scan.quitSafely();
        scan.join();
        ShadowLooper.idleMainLooper();
        assertEquals(1, finished[0]);

        // The tip's launch button opens RelaxNoticeActivity.
        row(0).findViewById(R.id.launch_tip).performClick();
        // Runs the debounced listener's re-enable, which later tests' clicks need.
        ShadowLooper.idleMainLooper();
        nextActivity(RelaxNoticeActivity.class);
    }

    @Test
    public void searchNarrowsAndWidensAsYouType() throws Exception {
        startMyFiles();
        Toolbar toolbar = (Toolbar) localTab().getView().findViewById(R.id.toolbar);
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        // Expanding the search action creates the SearchView that the item holds as its action
        // view.
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        SearchView searchView = (SearchView) search.getActionView();

        // Matching ignores case and accepts part of a name, so "OLDER rep" leaves one row; the tip
        // row is not shown while filtering, so clearing the query gives 2 rows rather than 3.
        searchView.setQuery("OLDER rep", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("older report", text(row(0), R.id.tv_title));
        searchView.setQuery("", false);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void tappedRowBecomesRecentAndOpensViewer() throws Exception {
        startMyFiles();
        // Row 1 is newer.pdf, the newest file.
        row(1).findViewById(R.id.view).performClick();

        Intent viewer = nextActivity(MuPDFActivity.class);
        // The viewer gets the plain path as its data, and the file name with its extension as the
        // "name" extra.
        assertEquals(new File(root, "Docs/newer.pdf").getPath(), viewer.getData().toString());
        assertEquals("newer.pdf", viewer.getStringExtra("name"));
        // The recent list holds exactly the one file that was opened.
        List<PdfFile> recent = PdfDbHelper.getInstance(app).getRecentPdfs();
        assertEquals(1, recent.size());
        assertEquals("newer.pdf", recent.get(0).getPath());
    }

    @Test
    public void renameKeepsExtensionAndEmptyNameKeepsDialog() throws Exception {
        startMyFiles();
        // Row 2 is "older report.pdf"; the dialog shows the name without its extension.
        Dialog dialog = openPopupItem(2, R.id.action_rename);
        EditText name = (EditText) dialog.findViewById(R.id.edit_name);
        assertEquals("older report", name.getText().toString());

        // An empty name is refused with a toast, and the dialog stays open for another try.
        name.setText("");
        dialog.findViewById(R.id.tv_rename).performClick();
        assertEquals("Text empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The new name "final" gets ".pdf" appended on disk, and the old file is gone.
        name.setText("final");
        dialog.findViewById(R.id.tv_rename).performClick();
        assertEquals("Rename Success!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(new File(root, "final.pdf").exists());
        assertFalse(new File(root, "older report.pdf").exists());
    }

    @Test
    public void deleteRemovesFileAndStoredRows() throws Exception {
        startMyFiles();
        File newer = new File(root, "Docs/newer.pdf");
        Dialog dialog = openPopupItem(1, R.id.action_delete);
        dialog.findViewById(R.id.tv_delete).performClick();

        assertEquals("Delete Success!", ShadowToast.getTextOfLatestToast());
        assertFalse(newer.exists());
        // Only the row for the undeleted file remains stored.
        List<PdfFile> stored = PdfDbHelper.getInstance(app).getSearchedPdfs();
        assertEquals(1, stored.size());
        assertEquals("older report.pdf", stored.get(0).getPath());
    }

    @Test
    public void detailsShowNameFolderSizeAndDate() throws Exception {
        startMyFiles();
        Dialog dialog = openPopupItem(1, R.id.action_detail);

        assertEquals("newer.pdf", text(dialog.getWindow().getDecorView(), R.id.text_file_name));
        assertEquals(new File(root, "Docs").getPath(), text(dialog.getWindow().getDecorView(), R.id.text_file_path));
        // write puts 15 bytes in every file ("%PDF-1.7\n" is 9 and "%%EOF\n" is 6), shown as "15.0
        // B".
        assertEquals("15.0 B", text(dialog.getWindow().getDecorView(), R.id.text_file_size));
        // Only the year is checked, so the test does not depend on how the date is formatted.
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.text_file_modified).contains("2020"));
    }

    @Test
    public void pdfWrittenIntoWatchedFolderReachesList() throws Exception {
        startMyFiles();
        // Services queued by MainActivity are skipped until the monitor's start intent; if it was
        // never started the queue runs out and the test fails on a null intent.
        Intent started = shadowOf(app).getNextStartedService();
        while (!new ComponentName(app, DocumentMonitorService.class).equals(started.getComponent())) {
            started = shadowOf(app).getNextStartedService();
        }
        ServiceController<DocumentMonitorService> monitor =
                Robolectric.buildService(DocumentMonitorService.class, started).create().startCommand(0, 1);
        try {
            // Rewritten until the watcher, which starts on its own thread, has seen it.
            for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 4; i++) {
                write(new File(root, "Docs/downloaded.pdf"), System.currentTimeMillis());
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            // Four rows are the tip plus three PDFs, and the new file, with the latest modified
            // time, takes row 1.
            awaitCount(4);
            assertEquals("downloaded", text(row(1), R.id.tv_title));
        } finally {
            // Destroyed in finally so the watcher stops even when an assertion fails.
            monitor.destroy();
        }
    }

    /** Starts the main screen as the launcher does and turns to the My files tab. */
    private void startMyFiles() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idling runs the work posted during setup before the tab is changed.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // Each call removes the intent it returns, so the loop empties the queue and nextActivity
        // later sees only what the test caused.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drops what the permission flow started.
        }
        list = (RecyclerView) localTab().getView().findViewById(R.id.recycler_view);
        // Three rows: the tip and the two visible PDFs.
        awaitCount(3);
    }

    /**
     * Finds the My files fragment among those MainActivity has added, failing the test if it is
     * absent.
     */
    private LocalFragment localTab() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocalFragment) {
                return (LocalFragment) fragment;
            }
        }
        throw new AssertionError("no My files tab");
    }

    /** Opens the row's popup menu and taps one of its items; returns the dialog it shows. */
    private Dialog openPopupItem(int position, int itemId) {
        // Tapping the menu icon shows the popup as a new window on the activity's window manager.
        row(position).findViewById(R.id.view_menu).performClick();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        // The popup is the last view added, and its ListView is found by a depth-first search.
        ListView menu = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                // The click is made by position with a null view; idling lets the item's handler
                // show its dialog, which is then the latest one.
                menu.performItemClick(null, i, 0);
                ShadowLooper.idleMainLooper();
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    /**
     * Depth-first search that returns the first ListView found, or null if the subtree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Lets the scan thread answer and the list lay out until it holds count rows. */
    private void awaitCount(int count) throws InterruptedException {
        // Up to 300 rounds, each 50 ms of looper time and 10 ms of real sleep; a final 100 ms idle
        // lets the rows lay out before the count is asserted.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() != count; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    private View row(int position) {
        // Idling first lets the list bind the holder; a position that is not laid out gives null,
        // and this call then throws.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private Intent nextActivity(Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, expected), intent.getComponent());
        return intent;
    }

    /**
     * Every file gets the same 15 bytes, and its modified time is set only after the stream is
     * closed, so the write cannot change it.
     */
    private static void write(File file, long modified) throws IOException {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write("%PDF-1.7\n%%EOF\n".getBytes("US-ASCII"));
        out.close();
        file.setLastModified(modified);
    }
}
