/*
 * Sets the icon view's background to the activity's animation resource, stores the resulting
 * AnimationDrawable back in the activity and starts it; AnimationPhaseListener later stops that
 * same drawable.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

public class RelaxNoticeAnimationStarter implements Runnable {
    final RelaxNoticeActivity activity;

    public RelaxNoticeAnimationStarter(RelaxNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RelaxNoticeActivity.getIconView(activity).setBackgroundResource(RelaxNoticeActivity.getIconAnimationRes(activity));
        // The cast requires an animation-list drawable, otherwise ClassCastException is thrown.
        RelaxNoticeActivity.setFrameAnimation(activity, (AnimationDrawable) RelaxNoticeActivity.getIconView(activity).getBackground());
        RelaxNoticeActivity.getFrameAnimation(activity).start();
    }
}
