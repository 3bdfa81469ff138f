/*
 * Checks the PDF store's rules against real files on Robolectric's external storage: replacing
 * rows for the same file, keeping the recent list newest first, reporting removal results, and
 * pruning or completing searched rows. Each test writes 15-byte files through pdf(), so the sizes
 * and modified times the store returns can be compared with known values. The recent and searched
 * lists are kept apart, as the first two tests show.
 */
package com.lorvorio.editor.pdfreader;

import android.app.Application;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import unnamed.PdfDbHelper;
import unnamed.PdfFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The store's rules: upsert by name and path, newest first, removal, and rows of vanished files.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfDbHelperTest {

    /**
     * The shared store from PdfDbHelper.getInstance; the assertions assume both lists start empty.
     */
    private PdfDbHelper store;
    private File root;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        store = PdfDbHelper.getInstance(app);
        root = Environment.getExternalStorageDirectory();
        root.mkdirs();
    }

    @Test
    public void addRecentReplacesSameFileAndListsNewestFirst() throws IOException {
        // a is modified at 1000 and b at 2000. Re-adding a with time 3000 and a new display name
        // replaces its row, so the list keeps two rows, with a first by modified time and b
        // second.
        PdfFile a = pdf("a.pdf", 1000L);
        PdfFile b = pdf("b.pdf", 2000L);
        store.addRecent(a);
        store.addRecent(b);
        a.setModified(new Date(3000L));
        a.setDisplayName("md5");
        store.addRecent(a);

        List<PdfFile> recent = store.getRecentPdfs();
        assertEquals(2, recent.size());
        assertEquals(a, recent.get(0));
        assertEquals("md5", recent.get(0).getDisplayName());
        assertEquals(3000L, recent.get(0).getModified().getTime());
        assertEquals(b, recent.get(1));
        // 15 bytes: "%PDF-1.4\n" is 9 bytes and "%%EOF\n" is 6.
        assertEquals(15L, recent.get(1).getSize());
        assertTrue(store.getSearchedPdfs().isEmpty());
    }

    @Test
    public void removeReportsWhetherARowWent() throws IOException {
        PdfFile a = pdf("a.pdf", 1000L);
        store.addRecent(a);
        store.addSearched(a);

        // The first removal deletes the row and returns true; the second finds no row and returns
        // false, while the searched copy stays.
        assertTrue(store.removeRecent(a));
        assertFalse(store.removeRecent(a));
        assertEquals(1, store.getSearchedPdfs().size());
        assertTrue(store.removeSearched(a));
        assertTrue(store.getSearchedPdfs().isEmpty());
    }

    @Test
    public void vanishedFilesDropOutAndMonitorEntriesAreCompleted() throws IOException {
        PdfFile gone = pdf("gone.pdf", 1000L);
        store.addSearched(gone);
        // The File is built from getName(), which in these tests gives back the absolute path
        // passed last to the constructor.
        new File(gone.getName()).delete();
        File seen = new File(pdf("seen.pdf", 2000L).getName());
        // The folder monitor knows only the path.
        store.addSearched(new PdfFile("", 0, new Date(), "", seen.getPath()));
        // never.pdf is never written, so its row is dropped just like gone's.
        store.addSearched(new PdfFile("", 0, new Date(), "", new File(root, "never.pdf").getPath()));

        List<PdfFile> searched = store.getSearchedPdfs();
        assertEquals(1, searched.size());
        // Only seen survives, filled in from disk: getPath reports seen.pdf, with modified time
        // 2000 and size 15.
        assertEquals("seen.pdf", searched.get(0).getPath());
        assertEquals(2000L, searched.get(0).getModified().getTime());
        assertEquals(15L, searched.get(0).getSize());
        // Listing the searched files already deleted gone's row, so removing it reports false.
        assertFalse(store.removeSearched(gone));
    }

    /** A real 15-byte file; the PdfFile is built the way the scan builds it. */
    private PdfFile pdf(String name, long modified) throws IOException {
        File file = new File(root, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write("%PDF-1.4\n%%EOF\n".getBytes("US-ASCII"));
        out.close();
        // A fixed modified time makes the list order and the returned dates predictable.
        file.setLastModified(modified);
        return new PdfFile(name, file.length(), new Date(modified), "", file.getAbsolutePath());
    }
}
