// Replacement for the job dispatcher's JobService base: rebuilds the job the driver sent and runs
// onStartJob on the main thread; a finished job stops the service.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.util.SimpleArrayMap;

public abstract class JobService extends Service {
    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";

    final SimpleArrayMap<String, JobResultCallback> runningJobs = new SimpleArrayMap<>(1);

    public abstract boolean onStartJob(JobInvocation job);

    public abstract boolean onStopJob(JobInvocation job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_EXECUTE.equals(intent.getAction())) {
            // Unlike the library, which gives onStartJob the trigger, constraints and retry
            // strategy it was scheduled with, this stub rebuilds a Trigger.NOW job without
            // constraints or retry strategy.
            Job job = new JobBuilder()
                    .tag(intent.getStringExtra("tag"))
                    .service(getClass().getName())
                    .trigger(Trigger.NOW)
                    .lifetime(intent.getIntExtra("lifetime", 0))
                    .recurring(intent.getBooleanExtra("recurring", false))
                    .replaceCurrent(intent.getBooleanExtra("replace_current", false))
                    .extras(intent.getBundleExtra("extras"))
                    .build();
            synchronized (runningJobs) {
                runningJobs.put(job.getTag(), new JobResultCallback(this, startId));
            }
            new Handler(Looper.getMainLooper()).post(new StartJobRunnable(this, job));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
