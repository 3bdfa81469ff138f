// Stand-in for MuPDF's native core (libmupdf_java, absent here): hands on to Apache PDFBox for
// the page count, page sizes, the outline and page pixels.
package com.tordevo.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MuPDFCore {
    private static final String TAG = "MuPDFCore";

    private final PDDocument document;
    private final PDFRenderer renderer;

    /**
     * Throws when the file is missing or is not a readable PDF.
     */
    public MuPDFCore(Context context, String filename) throws Exception {
        document = PDDocument.load(new File(filename));
        renderer = new PDFRenderer(document);
    }

    public int countPages() {
        return document.getNumberOfPages();
    }

    /**
     * Size in points of the page as shown, so a quarter turn swaps width and height.
     */
    public PointF getPageSize(int page) {
        PDPage pdPage = document.getPage(page);
        PDRectangle box = pdPage.getCropBox();
        if (pdPage.getRotation() % 180 != 0)
            return new PointF(box.getHeight(), box.getWidth());
        return new PointF(box.getWidth(), box.getHeight());
    }

    /**
     * Draws the patch (patchX, patchY, patchW, patchH) of the page scaled to pageW x pageH pixels
     * into bm, on white. A page PDFBox cannot render leaves bm white.
     */
    public void drawPage(Bitmap bm, int page, int pageW, int pageH,
            int patchX, int patchY, int patchW, int patchH) {
        BufferedImage image = new BufferedImage(patchW, patchH, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(java.awt.Color.WHITE);
        graphics.clearRect(0, 0, patchW, patchH);
        graphics.translate(-patchX, -patchY);
        PointF size = getPageSize(page);
        try {
            renderer.renderPageToGraphics(page, graphics, pageW / size.x, pageH / size.y);
        } catch (IOException e) {
            Log.e(TAG, "cannot render page " + page, e);
        }
        graphics.dispose();
        int[] pixels = image.getRGB(0, 0, patchW, patchH, null, 0, patchW);
        bm.setPixels(pixels, 0, patchW, 0, 0, patchW, patchH);
    }

    public boolean hasOutline() {
        PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
        return outline != null && outline.getFirstChild() != null;
    }

    /**
     * The bookmarks in document order, each followed by its children one level deeper. A bookmark
     * that leads to no page of the document gets page -1.
     */
    public OutlineItem[] getOutline() {
        ArrayList<OutlineItem> items = new ArrayList<OutlineItem>();
        PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
        if (outline != null)
            addOutline(items, outline, 0);
        return items.toArray(new OutlineItem[items.size()]);
    }

    private void addOutline(ArrayList<OutlineItem> items, PDOutlineNode node, int level) {
        for (PDOutlineItem child : node.children()) {
            int page = -1;
            try {
                PDPage pdPage = child.findDestinationPage(document);
                if (pdPage != null)
                    page = document.getPages().indexOf(pdPage);
            } catch (IOException e) {
                Log.e(TAG, "bad outline destination", e);
            }
            items.add(new OutlineItem(level, child.getTitle(), page));
            addOutline(items, child, level + 1);
        }
    }

    public void onDestroy() {
        try {
            document.close();
        } catch (IOException e) {
            Log.e(TAG, "cannot close document", e);
        }
    }
}
