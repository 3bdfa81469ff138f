/*
 * Runs a guided relaxation screen. A task is posted 400 ms after creation, and each startProgress
 * call animates one of four segment progress bars from 0 to 1 over 4000 ms. startTickMusic plays a
 * looping tick sound, and showRelaxEnd shows the end message, a button, an end sound and an
 * endlessly repeating 200 ms animator. The helper listeners and tasks are built with this
 * activity, and the public static methods at the end expose its private fields and methods by
 * taking the activity as an argument. onPause and onResume pause and resume the progress animator,
 * the frame animation and the media player together, sharing pausePosition and the paused flag.
 */
package com.lorvorio.editor.pdfreader.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.admatrix.channel.admob.AdMobNativeOptions;
import com.admatrix.channel.yeahmobi.YeahMobiNativeOptions;
import com.admatrix.nativead.MatrixNativeAd;
import com.admatrix.nativead.MatrixNativeAdMediaView;
import com.admatrix.nativead.MatrixNativeAdView;
import com.lorvorio.editor.pdfreader.MainActivity;
import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.util.CircleSegmentProgressBar;

import unnamed.AdUnitConfig;
import unnamed.DeviceListProvider;
import unnamed.NetworkUtil;
import unnamed.RelaxNoticeAnimationStarter;
import unnamed.RelaxNoticeDelayedTask;
import unnamed.RelaxNoticeClickListener;
import unnamed.ProgressAnimatorListener;
import unnamed.AnimationPhaseListener;
import unnamed.RelaxNoticeCounterListener;
import unnamed.RelaxNoticeNativeAdListener;
import unnamed.RelaxNoticeMusicPreparedListener;
import unnamed.RelaxNoticeSoundPreparedListener;
import unnamed.ThrottledAnimatorUpdater;

public class RelaxNoticeActivity extends AppCompatActivity {

    private ImageView iconView;
    /**
     * Set from outside through setFrameAnimation; onResume starts it and onPause stops it only
     * once it is non-null.
     */
    private AnimationDrawable frameAnimation;
    private CircleSegmentProgressBar progressBarOne;
    private CircleSegmentProgressBar progressBarTwo;
    private CircleSegmentProgressBar progressBarThree;
    private CircleSegmentProgressBar progressBarFour;
    private TextView messageView;
    private Button btnRelax;
    /**
     * Created with the activity on the main thread, so posted tasks such as iconAnimationTask run
     * there; getHandler hands out this same instance.
     */
    private Handler handler = new Handler();
    /**
     * Holds the current step's animator: startProgress cancels the previous one before replacing
     * it, and the lifecycle methods pause and resume whichever one is current.
     */
    private ValueAnimator progressAnimator;
    /**
     * Start delay of the current step in ms, used both for the animator and for posting
     * iconAnimationTask.
     */
    private int delayMs;
    /**
     * Replaced by every startProgress call. Listeners read it through getIconAnimationRes.
     */
    private int iconAnimationRes = R.drawable.progress_top_1;
    private LinearLayout layoutContainer;
    /**
     * A single Runnable instance, posted again by every startProgress call.
     */
    private Runnable iconAnimationTask = new RelaxNoticeAnimationStarter(this);
    private FrameLayout adChoiceLayout;
    private ImageView adIcon;
    private MatrixNativeAdMediaView adMediaView;
    private Button btnAd;
    private TextView adTitle;
    private TextView adContent;
    private CardView adCard;
    private MatrixNativeAdView adContainer;
    /**
     * Endless 200 ms animator started by showRelaxEnd; an infinite repeat never ends on its own,
     * so onDestroy has to cancel it.
     */
    private ValueAnimator blinkAnimator;
    private View footerView;
    /**
     * Written only through setPaused; while true, onResume leaves the player paused.
     */
    private boolean paused;

    /**
     * The throttled updater attached to the latest progressAnimator. Below KitKat, where
     * ValueAnimator has no pause or resume, onPause calls its start and onResume calls its stop
     * instead.
     */
    private ThrottledAnimatorUpdater animatorListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relax_notice);

        // FLAG_TRANSLUCENT_STATUS exists only from KitKat (API 19), so older devices keep an
        // opaque status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Created up front so the music methods find a player; they create one themselves only
        // when this field is null.
        player = new MediaPlayer();

        // Views are looked up before the ad load and the delayed task are started, so the fields
        // returned by the static getters are already set when those objects run.
        initViews();
        loadNativeAd();

        // The next part of the flow is deferred by 400 ms to RelaxNoticeDelayedTask, which is
        // given this activity.
        handler.postDelayed(new RelaxNoticeDelayedTask(this), 400);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the screen, but the call still falls through to super,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private View headerView;

    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.relax_title);
        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it; the up arrow enabled here is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        adMediaView = (MatrixNativeAdMediaView) findViewById(R.id.ad_media_view);
        adChoiceLayout = (FrameLayout) findViewById(R.id.ad_choice_layout);
        adIcon = (ImageView) findViewById(R.id.ad_icon);
        btnAd = (Button) findViewById(R.id.btn_ad);
        adTitle = (TextView) findViewById(R.id.ad_title);
        adContent = (TextView) findViewById(R.id.ad_content);
        adCard = (CardView) findViewById(R.id.ad_card);
        adContainer = (MatrixNativeAdView) findViewById(R.id.ad_container);
        btnRelax = (Button) findViewById(R.id.bt_relax);
        btnRelax.setOnClickListener(new RelaxNoticeClickListener(this));
        messageView = (TextView) findViewById(R.id.tv_message);

        footerView = findViewById(R.id.layout_footer);

        iconView = (ImageView) findViewById(R.id.iv_relax_tick);
        progressBarOne = (CircleSegmentProgressBar) findViewById(R.id.sb_one);
        progressBarTwo = (CircleSegmentProgressBar) findViewById(R.id.sb_two);
        progressBarThree = (CircleSegmentProgressBar) findViewById(R.id.sb_three);
        progressBarFour = (CircleSegmentProgressBar) findViewById(R.id.sb_four);

        layoutContainer = (LinearLayout) findViewById(R.id.layout_click);
        headerView = findViewById(R.id.layout_header);
    }

    /**
     * Runs the four-second progress animation on the given bar, after a delay
     * that is shorter for the first step.
     */
    private void startProgress(int iconAnimationRes, final int stepNumber, final
            CircleSegmentProgressBar
                                       progressBar) {
        try {
            // Stored before the animator starts, so listeners that read getIconAnimationRes during
            // this step see this step's resource and not the previous one.
            this.iconAnimationRes = iconAnimationRes;
            // A maximum of 1.0 matches the animator's 0 to 1 float range, so animated values and
            // bar progress share one scale.
            progressBar.setMax(1.0f);
            // Cancelling first stops the previous step's animator, so only one step's animator
            // updates a bar at a time.
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            progressAnimator = ValueAnimator.ofFloat(0, 1.0f).setDuration(4000);
            progressAnimator.addUpdateListener(new ProgressAnimatorListener(this, progressBar));
            // Each step gets a new throttled updater, and the field is replaced with it, so the
            // pre-KitKat branches of onPause and onResume act on the latest animator's updater.
            animatorListener = new ThrottledAnimatorUpdater(this, this);
            progressAnimator.addUpdateListener(animatorListener);
            progressAnimator.addListener(new AnimationPhaseListener(this, stepNumber));
            // Example: step 1 waits 500 ms before animating, while step 2, 3 or any other number
            // waits 1200 ms.
            if (stepNumber != 1) {
                delayMs = 1200;
            } else {
                delayMs = 500;
            }
            progressAnimator.setStartDelay(delayMs);
            // Posted with the same delay as the animator's start delay, so iconAnimationTask fires
            // when the animation begins.
            handler.postDelayed(iconAnimationTask, delayMs);
            progressAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private void showRelaxEnd() {
        btnRelax.setVisibility(View.VISIBLE);
        messageView.setText(getText(R.string.relax_end_message));
        // pausePosition is non-zero only while a playback position recorded by onPause is still
        // waiting for onResume; in that case the end sound is not started here.
        if (pausePosition == 0) {
            startEndMusic();
        }
        // The animator has no target property; RelaxNoticeCounterListener counts the ends of its
        // runs. A restarted cycle replaces the previous one.
        if (blinkAnimator != null) {
            blinkAnimator.cancel();
        }
        blinkAnimator = ValueAnimator.ofFloat(0, 1);
        blinkAnimator.setDuration(200);
        blinkAnimator.setRepeatMode(ValueAnimator.RESTART);
        blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
        blinkAnimator.addListener(new RelaxNoticeCounterListener(this));
        blinkAnimator.start();
    }

    private void loadNativeAd() {

        AdUnitConfig adManager = AdUnitConfig.getInstance(this);

        // No request is made without a network connection or when the "nt_neck_live" placement is
        // disabled. The AdMob unit id is looked up under "nt_neck", without the suffix.
        if (!NetworkUtil.isNetworkAvailable(this) || !adManager.isPlacementEnabled("nt_neck_live")) {
            return;
        }

        AdMobNativeOptions adMobOptions = new AdMobNativeOptions.Builder()
                .setEnabled(adManager.isEnabled("nt_neck_live"))
                .setAdUnitId(adManager.getAdUnitId("nt_neck"))
                .setEnabledAppInstall(adManager.isConfigured())
                .setEnabledContent(adManager.isAdsEnabled())
                .setDeviceList(DeviceListProvider.getDeviceList())
                .build();

        YeahMobiNativeOptions yeahMobiOptions = new YeahMobiNativeOptions.Builder()
                .setEnabled(adManager.isPlacementEnabled("nt_neck_live"))
                .setAdUnitId(adManager.getProductId())
                .build();

        // Both channel options go into one MatrixNativeAd, with the channel order taken from the
        // config and a RelaxNoticeNativeAdListener built with this activity.
        MatrixNativeAd matrixNativeAd = new MatrixNativeAd.Builder(this)
                .setAdMobOptions(adMobOptions)
                .setYeahMobiOptions(yeahMobiOptions)
                .setAdPriority(adManager.getChannelOrder())
                .setAdPlacementName("neck_suggestion")
                .setListener(new RelaxNoticeNativeAdListener(this))
                .build();

        matrixNativeAd.load();
    }

    private boolean toggled;

    @SuppressLint("WrongConstant")
    private void toggleBlink() {
        toggled = !toggled;
    }

    private MediaPlayer player;
    /**
     * Read and written only through getBlinkCount and setBlinkCount.
     */
    private int          blinkCount;

    /**
     * Reuses the one player: a playing sound is stopped, and reset returns the player to the idle
     * state, the only state in which setDataSource is allowed. Looping makes the tick repeat until
     * the player is stopped or reset.
     */
    private void startTickMusic() {
        try {
            if (player == null) {
                player = new MediaPlayer();
            } else if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            AssetFileDescriptor afd = getAssets().openFd("tick.mp3");
            player.setLooping(true);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player does not need the caller's asset descriptor once setDataSource has
            // returned, so it is closed at once.
            afd.close();
            // The call returns before the sound is ready; RelaxNoticeMusicPreparedListener is
            // registered for the ready callback.
            player.prepareAsync();
            player.setOnPreparedListener(new RelaxNoticeMusicPreparedListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same stop, reset, set-source and prepare sequence as startTickMusic with the end
     * sound, but looping is not set here.
     */
    private void startEndMusic() {
        try {
            if (player == null) {
                player = new MediaPlayer();
            } else if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            AssetFileDescriptor afd = getAssets().openFd("relax_end.mp3");
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepareAsync();
            player.setOnPreparedListener(new RelaxNoticeSoundPreparedListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Playback position in ms, saved by onPause when the player was playing. A value of 0 means
     * there is nothing to resume, so a pause at exactly 0 ms counts as none.
     */
    private int pausePosition;

    @Override
    protected void onResume() {
        super.onResume();
        if (frameAnimation != null) {
            frameAnimation.start();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Only resumes the animator that onPause paused.
            if (progressAnimator != null && progressAnimator.isPaused()) {
                progressAnimator.resume();
            }
        } else {
            // Below KitKat, stopping the throttled updater undoes the start that onPause made.
            if (animatorListener != null && animatorListener.isRunning()) {
                animatorListener.stop();
            }
        }
        // resume the sound that was interrupted by onPause
        if (paused || pausePosition == 0) {
            return;
        }
        // Cleared before playback restarts, so a later showRelaxEnd sees 0 and may start the end
        // sound.
        pausePosition = 0;
        // start continues from the paused position; if the player has left the paused state
        // meanwhile, the IllegalStateException is printed and ignored.
        try {
            player.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (progressAnimator != null) {
                progressAnimator.pause();
            }
        } else {
            if (animatorListener != null) {
                animatorListener.start();
            }
        }
        // Only a player that is actually playing is paused and has its position saved; otherwise
        // pausePosition keeps its old value.
        if (player == null || !player.isPlaying()) {
            return;
        }
        player.pause();
        pausePosition = player.getCurrentPosition();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity goes away, since the infinite repeat would otherwise keep
        // calling RelaxNoticeCounterListener.
        if (blinkAnimator != null) {
            blinkAnimator.cancel();
        }
        super.onDestroy();
    }

    /**
     * The public static methods below let objects given this activity read or change its private
     * state and call its private methods, each taking the activity as its first argument.
     */
    public static int getIconAnimationRes(RelaxNoticeActivity activity) {
        return activity.iconAnimationRes;
    }

    /**
     * Setters return the value they store; for example, setBlinkCount(activity, 3) returns 3.
     */
    public static int setBlinkCount(RelaxNoticeActivity activity, int blinkCount) {
        activity.blinkCount = blinkCount;
        return blinkCount;
    }

    public static AnimationDrawable setFrameAnimation(RelaxNoticeActivity activity,
            AnimationDrawable
                    frameAnimation) {
        activity.frameAnimation = frameAnimation;
        return frameAnimation;
    }

    /**
     * Delegates to the private startProgress, including its rule for the step delay.
     */
    public static void startProgress(RelaxNoticeActivity activity, int iconAnimationRes, int stepNumber,
            CircleSegmentProgressBar
                    progressBar) {
        activity.startProgress(iconAnimationRes, stepNumber, progressBar);
    }

    public static boolean setPaused(RelaxNoticeActivity activity, boolean paused) {
        activity.paused = paused;
        return paused;
    }

    public static ImageView getIconView(RelaxNoticeActivity activity) {
        return activity.iconView;
    }

    public static AnimationDrawable getFrameAnimation(RelaxNoticeActivity activity) {
        return activity.frameAnimation;
    }

    public static CircleSegmentProgressBar getProgressBarOne(RelaxNoticeActivity activity) {
        return activity.progressBarOne;
    }

    public static void startTickMusic(RelaxNoticeActivity activity) {
        activity.startTickMusic();
    }

    public static CircleSegmentProgressBar getProgressBarTwo(RelaxNoticeActivity activity) {
        return activity.progressBarTwo;
    }

    public static CircleSegmentProgressBar getProgressBarThree(RelaxNoticeActivity activity) {
        return activity.progressBarThree;
    }

    public static CircleSegmentProgressBar getProgressBarFour(RelaxNoticeActivity activity) {
        return activity.progressBarFour;
    }

    public static Handler getHandler(RelaxNoticeActivity activity) {
        return activity.handler;
    }

    public static TextView getMessageView(RelaxNoticeActivity activity) {
        return activity.messageView;
    }

    public static Button getBtnRelax(RelaxNoticeActivity activity) {
        return activity.btnRelax;
    }

    public static void showRelaxEnd(RelaxNoticeActivity activity) {
        activity.showRelaxEnd();
    }

    public static MediaPlayer getPlayer(RelaxNoticeActivity activity) {
        return activity.player;
    }

    public static int getBlinkCount(RelaxNoticeActivity activity) {
        return activity.blinkCount;
    }

    public static void toggleBlink(RelaxNoticeActivity activity) {
        activity.toggleBlink();
    }

    public static FrameLayout getAdChoiceLayout(RelaxNoticeActivity activity) {
        return activity.adChoiceLayout;
    }

    public static View getFooterView(RelaxNoticeActivity activity) {
        return activity.footerView;
    }

    public static CardView getAdCard(RelaxNoticeActivity activity) {
        return activity.adCard;
    }

    public static MatrixNativeAdView getAdContainer(RelaxNoticeActivity activity) {
        return activity.adContainer;
    }

    public static TextView getAdTitle(RelaxNoticeActivity activity) {
        return activity.adTitle;
    }

    public static TextView getAdContent(RelaxNoticeActivity activity) {
        return activity.adContent;
    }

    public static ImageView getAdIcon(RelaxNoticeActivity activity) {
        return activity.adIcon;
    }

    public static MatrixNativeAdMediaView getAdMediaView(RelaxNoticeActivity activity) {
        return activity.adMediaView;
    }

    public static Button getBtnAd(RelaxNoticeActivity activity) {
        return activity.btnAd;
    }
}
