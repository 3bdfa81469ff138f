package com.tordevo.mupdfdemo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.PdfDbHelper;
import unnamed.PdfFile;

/**
 * Shows the PDF whose absolute path is the intent's data, one page at a time, with the "name"
 * extra as title. Opening it records the file as recent and writes the first page's picture, the
 * cover the file lists show.
 */
public class MuPDFActivity extends BaseActivity<Integer> {
    private static final String TAG = "MuPDFActivity";
    private static final int OUTLINE_REQUEST = 0;
    private static final int COVER_WIDTH = 240;

    private MuPDFCore core;
    private int mPage;
    private ImageView mPageView;
    private TextView mPageNumber;

    @Override
    protected Integer onLayout() {
        return R.layout.viewer_document;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        try {
            // The data is Uri.parse(absolute path) without a scheme, so its string is the path
            // itself; getPath() would cut a name at '#' or '?'.
            core = new MuPDFCore(this, getIntent().getData().toString());
        } catch (Exception e) {
            Log.e(TAG, "cannot open " + getIntent().getData(), e);
            showToast(getString(R.string.viewer_cannot_open));
            finish();
            return;
        }
        File file = new File(getIntent().getData().toString());
        PdfDbHelper.getInstance(this).addRecent(new PdfFile(file.getName(), file.length(), new Date(), "", file.getAbsolutePath()));
        ((TextView) findViewById(R.id.docNameText)).setText(name);
        mPageView = (ImageView) findViewById(R.id.pageView);
        mPageNumber = (TextView) findViewById(R.id.pageNumber);
        findViewById(R.id.prevButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPage > 0)
                    showPage(mPage - 1);
            }
        });
        findViewById(R.id.nextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPage < core.countPages() - 1)
                    showPage(mPage + 1);
            }
        });
        View outlineButton = findViewById(R.id.outlineButton);
        if (core.hasOutline()) {
            outlineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OutlineActivityData.get().items = core.getOutline();
                    startActivityForResult(new Intent(MuPDFActivity.this, OutlineActivity.class), OUTLINE_REQUEST);
                }
            });
        } else {
            outlineButton.setVisibility(View.GONE);
        }
        saveCover(name);
        showPage(0);
    }

    /**
     * OutlineActivity answers with the chosen page index as result code, or -1 when none was chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OUTLINE_REQUEST && resultCode >= 0)
            showPage(resultCode);
    }

    @Override
    protected void onDestroy() {
        if (core != null)
            core.onDestroy();
        super.onDestroy();
    }

    private void showPage(int page) {
        mPage = page;
        mPageView.setImageBitmap(drawPage(page, size.x));
        mPageNumber.setText(getString(R.string.viewer_page_number, page + 1, core.countPages()));
    }

    /**
     * The whole page, width pixels wide.
     */
    private Bitmap drawPage(int page, int width) {
        PointF pageSize = core.getPageSize(page);
        int height = Math.max(1, (int) (width * pageSize.y / pageSize.x));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        core.drawPage(bitmap, page, width, height, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Writes page 1 as a JPEG to the file the list adapters load as this document's cover.
     */
    private void saveCover(String name) {
        File dir = new File(AppUtils.getExternalAppDir(this));
        dir.mkdirs();
        File cover = new File(dir, AppUtils.sanitizeFileName(name) + "_0");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            drawPage(0, COVER_WIDTH).compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            Log.e(TAG, "cannot write cover " + cover, e);
        }
    }
}
