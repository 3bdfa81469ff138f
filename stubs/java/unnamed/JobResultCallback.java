// Replacement for the job dispatcher's job callback: a finished job stops its service start.
package unnamed;

public class JobResultCallback {
    private final JobService service;
    private final int startId;

    JobResultCallback(JobService service, int startId) {
        this.service = service;
        this.startId = startId;
    }

    void jobFinished(int result) {
        service.stopSelf(startId);
    }
}
