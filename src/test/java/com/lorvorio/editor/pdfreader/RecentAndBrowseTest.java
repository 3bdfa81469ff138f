/*
 * Exercises the main screen's Recent tab, the folder browser and the connectivity-dependent gift
 * bell, using real PDFs that PDFBox writes to Robolectric's external storage. startMain sets
 * connectivity, starts MainActivity, idles so the pager builds both tabs, and drains any activity
 * starts left from start-up; recentTab then finds the Recent fragment's view. The Recent list
 * fills from a background scan thread, so awaitCount alternates looper idles with short real
 * sleeps until the row count matches. Every test stores its controller, because tearDown uses it
 * without checking for null.
 */
package com.lorvorio.editor.pdfreader;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.lorvorio.editor.pdfreader.activity.BrowseFileActivity;
import com.lorvorio.editor.pdfreader.activity.HomeGiftActivity;
import com.lorvorio.editor.pdfreader.fragment.RecentFragment;
import com.squareup.picasso.PicassoProvider;
import com.tordevo.mupdfdemo.MuPDFActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.PdfDbHelper;
import unnamed.PdfFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recent tab (rows, remove from recent, open-file button), browsing, and the connectivity bell.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentAndBrowseTest {

    private Application app;
    private File root;
    /**
     * Set by every test, since tearDown calls it without a null check.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's debounce flag is static: a click whose re-enable post an earlier test never
        // ran would swallow this test's clicks.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        // The system creates the manifest's providers before the app runs; Robolectric leaves it
        // to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        // Runs the debounced clicks' re-enable posts, then unregisters the tabs from the bus and
        // stops their scan threads.
        ShadowLooper.idleMainLooper();
        controller.pause().stop().destroy();
    }

    @Test
    public void tappedRecentRowOpensViewer() throws Exception {
        // One stored recent file yields two rows, with the file at position 1.
        File pdf = recentPdf("report.pdf");
        MainActivity activity = startMain(true);
        View tab = recentTab(activity);
        RecyclerView list = (RecyclerView) tab.findViewById(R.id.recycler_view_recent);
        awaitCount(list, 2);

        // Tapping the row starts MuPDFActivity, with the absolute path as the intent data and the
        // file name as the "name" extra.
        row(list, 1).findViewById(R.id.view).performClick();

        Intent viewer = nextActivity(activity, MuPDFActivity.class);
        assertEquals(pdf.getAbsolutePath(), viewer.getData().toString());
        assertEquals("report.pdf", viewer.getStringExtra("name"));
    }

    @Test
    public void removeFromRecentDropsRowAndKeepsFile() throws Exception {
        File pdf = recentPdf("keep.pdf");
        MainActivity activity = startMain(true);
        RecyclerView list = (RecyclerView) recentTab(activity).findViewById(R.id.recycler_view_recent);
        awaitCount(list, 2);

        // The row's menu button opens a popup; chooseMenuItem taps Remove, and the confirm
        // dialog's remove button completes the removal.
        row(list, 1).findViewById(R.id.view_menu).performClick();
        chooseMenuItem(activity, R.id.action_remove);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_remove).performClick();

        // Only the row goes: the file is still on disk, and the store's recent list is empty.
        awaitCount(list, 1);
        assertTrue(pdf.exists());
        assertTrue(PdfDbHelper.getInstance(app).getRecentPdfs().isEmpty());
        assertEquals("Remove Success!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openFileButtonStartsBrowser() {
        MainActivity activity = startMain(true);
        recentTab(activity).findViewById(R.id.tvBtnOpenFile).performClick();
        nextActivity(activity, BrowseFileActivity.class);
    }

    @Test
    public void browseWalksInAndOutAndOpensPdf() throws IOException {
        // The root holds the folder Books (containing Guide.PDF and notes.txt), alpha.pdf, and the
        // empty folder Gone.
        File books = new File(root, "Books");
        books.mkdirs();
        File guide = write(new File(books, "Guide.PDF"));
        write(new File(books, "notes.txt"));
        write(new File(root, "alpha.pdf"));
        File gone = new File(root, "Gone");
        gone.mkdirs();
        ActivityController<BrowseFileActivity> browse = Robolectric.buildActivity(BrowseFileActivity.class).setup();
        controller = browse;
        BrowseFileActivity activity = browse.get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        TextView path = (TextView) activity.findViewById(R.id.tv_path);

        // Books is listed ahead of alpha.pdf, so folders come before files in this listing.
        List<String> titles = titles(list);
        assertTrue(titles.indexOf("Books") >= 0);
        assertTrue(titles.indexOf("Books") < titles.indexOf("alpha.pdf"));
        // A listed folder removed meanwhile opens empty.
        gone.delete();
        // Gone was listed while it existed; tapping it after its deletion gives an empty list, and
        // back returns to the root listing.
        row(list, titles.indexOf("Gone")).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        activity.onBackPressed();
        titles = titles(list);

        // Entering Books sets the path label. Only Guide.PDF is listed, so notes.txt is left out
        // and the upper-case .PDF extension is accepted.
        row(list, titles.indexOf("Books")).performClick();
        assertEquals(books.getPath(), path.getText().toString());
        titles = titles(list);
        assertEquals(1, titles.size());
        row(list, 0).performClick();
        Intent viewer = nextActivity(activity, MuPDFActivity.class);
        assertEquals(guide.getPath(), viewer.getData().toString());
        assertEquals("Guide.PDF", viewer.getStringExtra("name"));
        // The viewer records what it opens, whichever screen started it.
        Robolectric.buildActivity(MuPDFActivity.class, viewer).setup();
        assertTrue(PdfDbHelper.getInstance(app).getRecentPdfs().contains(
                new PdfFile("Guide.PDF", 0, new Date(), "", guide.getAbsolutePath())));

        // From Books, back returns to the root path without finishing the browser; at the root,
        // back finishes it.
        activity.onBackPressed();
        assertEquals(root.getPath(), path.getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void giftBellToastsOfflineAndOpensGiftOnline() {
        // Offline at start, so the bell is hidden. A direct performClick still runs its handler,
        // which toasts the offline message and starts nothing.
        MainActivity activity = startMain(false);
        View bell = recentTab(activity).findViewById(R.id.ivGiftBell);
        assertEquals(View.GONE, bell.getVisibility());

        bell.performClick();
        assertEquals(app.getString(R.string.internet_connection_message), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The app goes online without a connectivity broadcast, and the next tap opens
        // HomeGiftActivity, so the tap checks connectivity itself.
        setOnline(true);
        // Lets ButterKnife's debounce re-enable clicks.
        ShadowLooper.idleMainLooper();
        bell.performClick();
        nextActivity(activity, HomeGiftActivity.class);
    }

    @Test
    public void connectivityBroadcastShowsAndHidesBell() {
        MainActivity activity = startMain(true);
        View bell = recentTab(activity).findViewById(R.id.ivGiftBell);
        assertEquals(View.VISIBLE, bell.getVisibility());

        setOnline(false);
        // Each CONNECTIVITY_ACTION broadcast, delivered on the main looper, makes the bell follow
        // the current network: GONE when offline, VISIBLE when online.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, bell.getVisibility());

        setOnline(true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, bell.getVisibility());
    }

    /**
     * Writes a one-page PDF and stores it as recent, with its real length and the current time.
     */
    private File recentPdf(String name) throws IOException {
        File file = write(new File(root, name));
        PdfDbHelper.getInstance(app).addRecent(
                new PdfFile(name, file.length(), new Date(), "", file.getAbsolutePath()));
        return file;
    }

    private static File write(File file) throws IOException {
        // PDFBox writes a genuine one-page PDF, so the file is a real document rather than just a
        // name ending in .pdf.
        PDDocument document = new PDDocument();
        document.addPage(new PDPage());
        document.save(file);
        document.close();
        return file;
    }

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi NetworkInfo means online; a null active network means offline.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    /** Starts the launcher's main screen as the app does and lets its pager build both tabs. */
    private MainActivity startMain(boolean online) {
        setOnline(online);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        controller = main;
        MainActivity activity = main.get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // queue.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drops whatever the permission flow started, so each test sees only its own starts.
        }
        return activity;
    }

    private static View recentTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecentFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Recent tab");
    }

    /** Lets the scan thread answer and the list lay out until it holds count rows. */
    private static void awaitCount(RecyclerView list, int count) throws InterruptedException {
        // Runs at most 200 rounds of 50 ms looper time plus 10 ms of real sleep, since the scan
        // thread needs real time to post its result. A final 100 ms idle lays out the rows before
        // the count is asserted.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != count; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so the RecyclerView has laid out its rows; a position with no laid-out
        // holder gives null here and a NullPointerException.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads each row's tv_title in adapter order, so an index in the list is also the
            // row's adapter position.
            titles.add(((TextView) row(list, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /** Taps the item of the row's popup menu, the window the popup added last. */
    private static void chooseMenuItem(MainActivity activity, int itemId) {
        // The popup menu is the last view added to the activity's window manager.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView menu = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                // A null view is passed, since the position alone picks the item.
                menu.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    private static ListView findList(View view) {
        // Searches depth first and returns the first ListView found, or null when the tree has
        // none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static Intent nextActivity(android.app.Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails with a NullPointerException if no activity was started, or on the assertion if the
        // next start targets another class; either way, that intent is removed from the queue.
        assertEquals(new ComponentName(activity, expected), intent.getComponent());
        return intent;
    }
}
