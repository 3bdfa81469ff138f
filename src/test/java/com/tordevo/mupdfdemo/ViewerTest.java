/*
 * Runs the PDF viewer activity under Robolectric against a small PDF that PDFBox builds before
 * each test. The file has three pages and an outline with two top-level branches, and open()
 * starts the viewer on it the same way in every test. Most tests read the name and page-counter
 * TextViews and click the viewer's buttons. The outline test takes the intent the viewer started
 * for result, builds OutlineActivity from it, and passes that activity's result code back to the
 * viewer. The last test gives the viewer a .pdf file that holds only text.
 */
package com.tordevo.mupdfdemo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private File pdf;

    /**
     * book.pdf: three pages; bookmark "Chapter" leads to page 2 and holds "Section", leading to page 3;
     * then "Part" holds "Unit", which holds "Detail", all on page 1.
     */
    @Before
    public void makePdf() throws Exception {
        pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book.pdf");
        // try-with-resources closes the document after save(), so the file must be fully saved
        // inside this block.
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++)
                doc.addPage(new PDPage(PDRectangle.A6));
            // getPage is zero-based: index 1 is the second page, shown as "2 / 3", and Section's
            // index 2 is the third, shown as "3 / 3".
            PDOutlineItem chapter = bookmark("Chapter", doc.getPage(1));
            chapter.addLast(bookmark("Section", doc.getPage(2)));
            PDDocumentOutline outline = new PDDocumentOutline();
            // addLast keeps insertion order, which is why the outline test expects Chapter at
            // adapter position 0 and Part after it.
            outline.addLast(chapter);
            PDOutlineItem part = bookmark("Part", doc.getPage(0));
            PDOutlineItem unit = bookmark("Unit", doc.getPage(0));
            // Part, Unit and Detail form three levels, so opening Chapter must not bring in Unit
            // or Detail.
            unit.addLast(bookmark("Detail", doc.getPage(0)));
            part.addLast(unit);
            outline.addLast(part);
            // The bookmarks are saved only if the outline is set on the catalog; without it the
            // outline list would have no items.
            doc.getDocumentCatalog().setDocumentOutline(outline);
            doc.save(pdf);
        }
    }

    /**
     * The destination is the page object itself, not a page number.
     */
    private static PDOutlineItem bookmark(String title, PDPage page) {
        PDOutlineItem item = new PDOutlineItem();
        item.setTitle(title);
        item.setDestination(page);
        return item;
    }

    /** Starts the viewer as the file lists do. */
    private static MuPDFActivity open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MuPDFActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        // Uri.parse of a bare absolute path gives a Uri with no scheme, only a path.
        intent.setData(Uri.parse(file.getAbsolutePath()));
        intent.putExtra("name", file.getName());
        // setup() runs create, start, postCreate, resume and visible, so the returned activity's
        // views are already laid out.
        return Robolectric.buildActivity(MuPDFActivity.class, intent).setup().get();
    }

    /**
     * Fails with ClassCastException or NullPointerException if the id is missing or is not a
     * TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAtFirstPageAndWritesCover() {
        MuPDFActivity viewer = open(pdf);
        assertEquals("book.pdf", text(viewer, R.id.docNameText));
        assertEquals("1 / 3", text(viewer, R.id.pageNumber));
        // length() returns 0 for a file that does not exist, so this fails when nothing was
        // written at this path and also when the file is empty.
        File cover = new File(AppUtils.getExternalAppDir(viewer) + "/" + AppUtils.sanitizeFileName("book.pdf") + "_0");
        assertTrue(cover.length() > 0);
    }

    @Test
    public void nextShowsSecondPage() {
        MuPDFActivity viewer = open(pdf);
        // Prev on the first page must leave it at "1 / 3" before next is tried.
        viewer.findViewById(R.id.prevButton).performClick();
        assertEquals("1 / 3", text(viewer, R.id.pageNumber));
        viewer.findViewById(R.id.nextButton).performClick();
        assertEquals("2 / 3", text(viewer, R.id.pageNumber));
    }

    @Test
    public void outlineChoiceShowsItsPage() {
        MuPDFActivity viewer = open(pdf);
        viewer.findViewById(R.id.outlineButton).performClick();
        // Robolectric records started activities instead of launching them, so the test builds
        // OutlineActivity from the recorded intent itself.
        ShadowActivity.IntentForResult started = shadowOf(viewer).getNextStartedActivityForResult();
        OutlineActivity outline = Robolectric.buildActivity(OutlineActivity.class, started.intent).setup().get();
        // Runs the main-looper tasks that fall due within 100 ms, so the list is filled before it
        // is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // The top level holds the chapter and the part; a next button opens the level below.
        ListView list = (ListView) outline.findViewById(R.id.outlineList);
        assertEquals(2, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new row.
        View chapter = list.getAdapter().getView(0, null, list);
        assertEquals("Chapter", ((TextView) chapter.findViewById(R.id.item_title)).getText().toString());
        chapter.findViewById(R.id.next_button).performClick();
        // Header (the chapter) and then the section.
        assertEquals(2, list.getAdapter().getCount());
        View section = list.getAdapter().getView(1, null, list);
        assertEquals("Section", ((TextView) section.findViewById(R.id.item_title)).getText().toString());
        // The part's deeper items stay under the part.
        assertEquals(View.GONE, section.findViewById(R.id.next_button).getVisibility());

        // Position 1 is the section, right after the chapter header.
        list.performItemClick(section, 1, 0);
        assertTrue(outline.isFinishing());
        // Data is null here, so the viewer has only the result code to go on; showing "3 / 3" then
        // means that code carried the section's page.
        shadowOf(viewer).receiveResult(started.intent, shadowOf(outline).getResultCode(), null);
        assertEquals("3 / 3", text(viewer, R.id.pageNumber));
    }

    @Test
    public void fileThatIsNotPdfFinishes() throws Exception {
        // The name ends in .pdf but the content is text, so the rejection cannot depend on the
        // file extension.
        File notPdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.pdf");
        try (FileOutputStream out = new FileOutputStream(notPdf)) {
            out.write("just text".getBytes("UTF-8"));
        }
        MuPDFActivity viewer = open(notPdf);
        assertTrue(viewer.isFinishing());
        assertEquals(viewer.getString(R.string.viewer_cannot_open), ShadowToast.getTextOfLatestToast());
    }
}
