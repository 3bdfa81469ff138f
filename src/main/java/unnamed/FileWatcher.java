/*
 * Watches a directory tree by giving each directory its own DirObserver, all reporting back to
 * this object's onEvent with full paths. startWatching walks the tree once, so directories created
 * later are not watched; stopWatching stops and drops the observers so a later start rebuilds
 * them.
 */
package unnamed;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FileWatcher extends FileObserver{

    String path;
    int eventMask;
    List<DirObserver> observers;

    public FileWatcher(String path, int eventMask) {
        super(path, eventMask);
        this.path = path;
        this.eventMask = eventMask;
    }

    @Override
    public void startWatching() {
        // A second start while already watching does nothing.
        if(observers != null) return;

        observers = new ArrayList<DirObserver>();
        Stack<String> stack = new Stack<String>();

        stack.push(path);

        // Depth-first walk with an explicit stack; a directory whose listing is null is still
        // observed but not descended into.
        while(!stack.empty() && observers != null) {
            String parent = stack.pop();
            observers.add(new DirObserver(this, parent, eventMask));
            File dir = new File(parent);
            File[] files = dir.listFiles();
            if(files == null) continue;
            for(File file : files) {
                if(file.isDirectory() && !file.getName().equals(".") && !file.getName().equals("..")) {
                    stack.push(file.getPath());
                }
            }
        }

        for(int i = 0; i < observers.size(); i ++) {
            observers.get(i).startWatching();
        }
    }

    @Override
    public void stopWatching() {
        if(observers == null) return;

        for(int i = 0; i < observers.size(); i ++) {
            observers.get(i).stopWatching();
        }

        observers.clear();
        observers = null;
    }

    @Override
    public void onEvent(int event, String path) {

    }
}
