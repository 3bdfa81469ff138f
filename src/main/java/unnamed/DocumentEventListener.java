/*
 * Records PDF paths seen by a file-system watcher and broadcasts a change notice. Each event whose
 * path ends in "pdf" (any case) is added to the service helper's searched files, then an Intent is
 * sent through the service so receivers such as PdfChangedReceiver can refresh.
 */
package unnamed;

import android.content.Intent;
import android.os.FileObserver;

import com.lorvorio.editor.pdfreader.service.DocumentMonitorService;

import java.util.Date;

public class DocumentEventListener extends FileWatcher {

    final DocumentMonitorService service;

    public DocumentEventListener(DocumentMonitorService service, String rootPath, int mask) {
        super(rootPath, mask);
        this.service = service;
    }

    @Override
    public void onEvent(int event, String path) {
        if (path.toLowerCase().endsWith("pdf")) {
            // The observed path goes in as the fifth argument (name); path and parent are empty,
            // size is zero and modified is now.
            PdfFile file = new PdfFile("", 0, new Date(), "", path);
            DocumentMonitorService.getHelper(service).addSearched(file);
            Intent intent = new Intent();
            intent.setAction("com.eleven.app.pdfreader.PDF_CHANGED");

            // Defaults to PDF_CHANGED, switched to PDF_CREATE when the event has the CREATE bit.
            if ((event & FileObserver.CREATE) != 0) {
                intent.setAction("com.eleven.app.pdfreader.PDF_CREATE");
            }
            service.sendBroadcast(intent);
        }
    }
}
