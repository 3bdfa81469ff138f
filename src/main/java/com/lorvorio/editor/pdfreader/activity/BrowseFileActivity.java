/*
 * Lets the user walk folders on external storage and open PDF files. initViews points the list at
 * the storage root through loadDirectory, which rebuilds the item list for one folder, sorts it
 * and puts folders before PDFs. A tap comes back through onResult, which either loads that folder
 * or starts MuPDFActivity on the file. loadDirectory and navigateUp share currentPath and
 * rootPath, so back steps to the parent folder until the root is reached and only then leaves the
 * screen.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tordevo.mupdfdemo.MuPDFActivity;
import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.adapter.BrowseFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.FileItemState;
import unnamed.NameComparator;
import unnamed.ResultCallback;

public class BrowseFileActivity extends BaseActivity implements ResultCallback {

    /**
     * Paths of the listed items, collected in name-sorted order before folders are moved ahead of
     * files, so its order can differ from the list on screen.
     */
    private List<String> filePaths;
    private List<FileItemState> fileItems;
    /**
     * Folder now shown: empty until initViews loads the root, then set by every loadDirectory
     * call.
     */
    private String currentPath = "";

    private BrowseFileAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_no_item)
    TextView mTvNoItem;
    @BindView(R.id.tv_path)
    TextView mTvPath;

    /**
     * Storage root read once in initViews; navigateUp stops climbing here.
     */
    private String rootPath;

    @Override
    protected Object onLayout() {
        return getLayoutId();
    }

    protected Integer getLayoutId() {
        return R.layout.activity_browse_file;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setupToolbar();
        // The adapter starts empty and loadDirectory fills it at the end of initViews. This
        // activity is the click listener, so taps arrive in onResult.
        adapter = new BrowseFileAdapter(this, new ArrayList<FileItemState>(0));
        adapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);


        // Set up initial path
        rootPath = Environment.getExternalStorageDirectory().getPath();
        loadDirectory(rootPath);
    }

    /**
     * Returns false when already at the root, compared without case, so onBackPressed can close
     * the screen. Otherwise it loads the parent of currentPath and returns true.
     */
    public boolean navigateUp() {

        if (currentPath.equalsIgnoreCase(rootPath)) {
            return false;
        }

        String parentPath = new File(currentPath).getParent();
        loadDirectory(parentPath);
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.action_select_file);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it climbs one folder just like the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadDirectory(String path) {
        // currentPath is set before listing, so navigateUp works from the folder just requested
        // even when that folder lists empty.
        currentPath = path;
        mTvPath.setText(path);

        // Clear lists
        filePaths = new ArrayList<>();
        fileItems = new ArrayList<>();

        File[] items = new File(path).listFiles();
        // listFiles gives null for a folder that is gone or cannot be read; it lists as empty.
        if (items == null) items = new File[0];
        for (File item : items) {
            // Ignore hidden and unreadable files
            if (!item.isHidden() && item.canRead()) {

                if (item.isDirectory()) {
                    // Ignore this directory
                    if (item.getPath().equalsIgnoreCase("/storage/emulated")) {
                        continue;
                    }

                    FileItemState folderItem = new FileItemState();
                    folderItem.setPath(item.getPath());
                    folderItem.setName(item.getName());
                    folderItem.setIconRes(R.drawable.ic_folder_open_black);
                    // onResult branches on this flag, while the reordering below splits items by
                    // icon instead.
                    folderItem.folder = true;
                    fileItems.add(folderItem);

                } else {
                    String name = item.getName().toLowerCase();
                    // Takes the text after the last dot: "Report.PDF" lowers to "report.pdf",
                    // lastIndexOf gives 6, and the substring from 7 is "pdf". A name with no dot
                    // gives -1 + 1 = 0, so the whole name is compared.
                    String extension = name.substring(name.lastIndexOf(".") + 1, name.length());

                    if (extension.equals("pdf")) {
                        FileItemState pdfItem = new FileItemState();
                        pdfItem.setPath(item.getPath());
                        pdfItem.setName(item.getName());
                        pdfItem.setIconRes(R.drawable.ic_pdf);
                        fileItems.add(pdfItem);
                    }

                }
            }
        }

        // The no-items text is hidden only when something was found.
        if (!fileItems.isEmpty()) {
            mTvNoItem.setVisibility(View.GONE);
            // Sorts by NameComparator, then rebuilds the list as folders followed by PDFs. Each
            // group keeps name order because the split walks the sorted list in sequence: [a.pdf,
            // B, c], with B and c folders, becomes [B, c, a.pdf].
            Collections.sort(fileItems, new NameComparator(this));
            List<FileItemState> folders = new ArrayList<>();
            List<FileItemState> pdfFiles = new ArrayList<>();
            for (FileItemState fileItem : fileItems) {
                // Folders are recognised by the icon set above, not by the folder flag.
                if (fileItem.getIconRes() == R.drawable.ic_folder_open_black) {
                    folders.add(fileItem);
                } else {
                    pdfFiles.add(fileItem);
                }
                filePaths.add(fileItem.getPath());
            }
            fileItems.clear();
            fileItems.addAll(folders);
            fileItems.addAll(pdfFiles);
        }

        adapter.clearItems();
        adapter.replaceItems(fileItems);
    }

    @Override
    public void onResult(FileItemState result) {
        // A folder reloads the list in place. A file is checked again for a pdf extension with the
        // same last-dot rule as loadDirectory.
        if (result.folder) {
            loadDirectory(result.getPath());
        } else {
            String name = result.getName().toLowerCase();
            String extension = name.substring(name.lastIndexOf(".") + 1, name.length());

            if (extension.equals("pdf")) {
                // The raw file path is parsed as the intent data, and the display name goes in the
                // "name" extra for MuPDFActivity.
                Uri fileUri = Uri.parse(result.getPath());
                Intent intent = new Intent(this, MuPDFActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(fileUri);
                intent.putExtra("name", result.getName());
                startActivity(intent);
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Back first climbs one folder and leaves the activity only at the root.
        if (!navigateUp()) {
            super.onBackPressed();
        }
    }

}
