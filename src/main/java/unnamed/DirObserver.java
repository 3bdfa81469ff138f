/*
 * Watches one directory and forwards each event to its FileWatcher, with the directory path and
 * the file name joined by a slash.
 */
package unnamed;

import android.os.FileObserver;

class DirObserver extends FileObserver {


    final FileWatcher parent;
    private String path;

    public DirObserver(FileWatcher parent, String path, int mask) {
        super(path, mask);
        this.parent = parent;
        this.path = path;
    }

    @Override
    public void onEvent(int event, String file) {
        String newPath = path + "/" + file;
        parent.onEvent(event, newPath);
    }
}
