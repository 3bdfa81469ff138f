/*
 * Starts the MediaPlayer passed to the callback as soon as it reports it is prepared, since start
 * is only valid once preparation completes.
 */
package unnamed;

import android.media.MediaPlayer;

import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

public class RelaxNoticeMusicPreparedListener implements MediaPlayer.OnPreparedListener {
    final RelaxNoticeActivity activity;

    public RelaxNoticeMusicPreparedListener(RelaxNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
