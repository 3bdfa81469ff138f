package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Store of the recent and the searched (found on storage) PDFs. A row is keyed like PdfFile.equals:
 * name (the absolute path) plus path (the file name). Rows whose file is gone are dropped when read.
 * The methods are synchronized because the scan thread, the folder monitor and the main thread all
 * use the one instance.
 */
public class PdfDbHelper extends SQLiteOpenHelper {

    private static final String TABLE_RECENT = "recent";
    private static final String TABLE_SEARCHED = "searched";

    private static PdfDbHelper instance;

    private final Context appContext;

    private PdfDbHelper(Context appContext) {
        super(appContext, "pdf_files.db", null, 1);
        this.appContext = appContext;
    }

    /**
     * One store per application context.
     */
    public static synchronized PdfDbHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new PdfDbHelper(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{TABLE_RECENT, TABLE_SEARCHED}) {
            db.execSQL("CREATE TABLE " + table + " (name TEXT NOT NULL, path TEXT NOT NULL,"
                    + " display_name TEXT, parent TEXT, size INTEGER, modified INTEGER,"
                    + " PRIMARY KEY (name, path))");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts or replaces the file as recently opened.
     */
    public synchronized void addRecent(PdfFile file) {
        put(TABLE_RECENT, file);
    }

    /**
     * Inserts or replaces a found file. A file reported by the folder monitor comes with an empty
     * path (file name); it is completed from the disk, or skipped when the file no longer exists.
     */
    public synchronized void addSearched(PdfFile file) {
        if (file.getPath().isEmpty()) {
            File disk = new File(file.getName());
            if (!disk.isFile()) return;
            file = new PdfFile(disk.getName(), disk.length(), new Date(disk.lastModified()),
                    file.getParent(), file.getName());
        }
        put(TABLE_SEARCHED, file);
    }

    /**
     * Most recently opened first; a fresh, mutable list.
     */
    public synchronized List<PdfFile> getRecentPdfs() {
        return read(TABLE_RECENT);
    }

    /**
     * Newest first; a fresh, mutable list.
     */
    public synchronized List<PdfFile> getSearchedPdfs() {
        return read(TABLE_SEARCHED);
    }

    /**
     * Returns whether a row went.
     */
    public synchronized boolean removeRecent(PdfFile file) {
        return remove(TABLE_RECENT, file);
    }

    /**
     * Returns whether a row went.
     */
    public synchronized boolean removeSearched(PdfFile file) {
        return remove(TABLE_SEARCHED, file);
    }

    private void put(String table, PdfFile file) {
        ContentValues values = new ContentValues();
        values.put("name", file.getName());
        values.put("path", file.getPath());
        values.put("display_name", file.getDisplayName());
        values.put("parent", file.getParent());
        values.put("size", file.getSize());
        values.put("modified", file.getModified().getTime());
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private boolean remove(String table, PdfFile file) {
        return getWritableDatabase().delete(table, "name=? AND path=?",
                new String[]{file.getName(), file.getPath()}) > 0;
    }

    private List<PdfFile> read(String table) {
        List<PdfFile> files = new ArrayList<PdfFile>();
        List<PdfFile> gone = new ArrayList<PdfFile>();
        Cursor cursor = getWritableDatabase().query(table,
                new String[]{"name", "path", "display_name", "parent", "size", "modified"},
                null, null, null, null, "modified DESC");
        try {
            while (cursor.moveToNext()) {
                // The constructor keeps its last argument as name (the absolute path).
                PdfFile file = new PdfFile(cursor.getString(1), cursor.getLong(4),
                        new Date(cursor.getLong(5)), cursor.getString(3), cursor.getString(0));
                file.setDisplayName(cursor.getString(2));
                if (new File(file.getName()).exists()) {
                    files.add(file);
                } else {
                    gone.add(file);
                }
            }
        } finally {
            cursor.close();
        }
        for (PdfFile file : gone) {
            remove(table, file);
        }
        return files;
    }
}
