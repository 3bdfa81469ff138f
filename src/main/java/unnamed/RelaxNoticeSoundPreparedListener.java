/*
 * Starts the MediaPlayer passed to the callback, so a player prepared asynchronously begins
 * playing the moment it is ready.
 */
package unnamed;

import android.media.MediaPlayer;

import com.lorvorio.editor.pdfreader.activity.RelaxNoticeActivity;

public class RelaxNoticeSoundPreparedListener implements MediaPlayer.OnPreparedListener {
    final RelaxNoticeActivity activity;

    public RelaxNoticeSoundPreparedListener(RelaxNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
