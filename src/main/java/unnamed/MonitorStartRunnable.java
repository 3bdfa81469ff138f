/*
 * Starts the service's file observer when run, so watching begins on whichever thread executes
 * this runnable.
 */
package unnamed;

import com.lorvorio.editor.pdfreader.service.DocumentMonitorService;

public class MonitorStartRunnable implements Runnable {
    final DocumentMonitorService service;

    public MonitorStartRunnable(DocumentMonitorService service) {
        this.service = service;
    }

    @Override
    public void run() {
        DocumentMonitorService.getFileObserver(service).startWatching();
    }
}
