// Stand-in for the job dispatcher's system-scheduler driver: a Trigger.NOW job runs at once by
// starting its service, which hands the job to JobService.onStartJob.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class JobDriver {
    private final Context context;

    public JobDriver(Context context) {
        this.context = context;
    }

    public void schedule(Job job) {
        if (job.getTrigger() instanceof NowTrigger) {
            context.startService(new Intent(JobService.ACTION_EXECUTE)
                    .setClassName(context, job.getService())
                    .putExtra("tag", job.getTag())
                    .putExtra("lifetime", job.getLifetime())
                    .putExtra("recurring", job.isRecurring())
                    .putExtra("replace_current", job.isReplaceCurrent())
                    .putExtra("extras", job.getExtras()));
        }
    }
}
