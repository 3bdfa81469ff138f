/*
 * Shows recently opened PDFs in a two-column grid and offers open, rename, remove, delete, share
 * and details for each one, plus buttons for settings, a file browser and the gift screen. A
 * ScanThread created in onCreate gets the fragment as its ListListener, and onListLoaded pushes
 * each delivered list into the adapter. refreshList runs on every resume and posts a
 * RecentFinishRunnable after 200 ms. A reminder dialog, shown at most once per day, and a notice
 * banner both depend on the "enable_remind_neck" config flag and the "enable_floating_time"
 * preference. EventBus registration lasts from onCreate to onDestroy, so ConnectionEvent posts can
 * toggle the gift bell.
 */
package com.lorvorio.editor.pdfreader.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordevo.mupdfdemo.MuPDFActivity;
import com.lorvorio.editor.pdfreader.R;
import com.lorvorio.editor.pdfreader.activity.BrowseFileActivity;
import com.lorvorio.editor.pdfreader.activity.HomeGiftActivity;
import com.lorvorio.editor.pdfreader.activity.SettingActivity;
import com.lorvorio.editor.pdfreader.adapter.RecentAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BaseFragment;
import unnamed.AdUnitConfig;
import unnamed.PdfDbHelper;
import unnamed.DeleteDialog;
import unnamed.FileInfoDialog;
import unnamed.EnableRemindDialog;
import unnamed.RemoveFileDialog;
import unnamed.RenameFileDialog;
import unnamed.ConnectionEvent;
import unnamed.RecentNoticeHideListener;
import unnamed.RecentNoticeHideRunnable;
import unnamed.RecentBounceInterpolator;
import unnamed.RecentFinishRunnable;
import unnamed.RecentMenuItemClickListener;
import unnamed.RecentRenameCallback;
import unnamed.RecentSortCallback;
import unnamed.RecentRefreshCallback;
import unnamed.OnItemActionListener;
import unnamed.OnItemClickListener;
import unnamed.PdfFile;
import unnamed.ScanThread;
import unnamed.ListListener;
import unnamed.PrefUtil;
import unnamed.NetworkUtil;

public class RecentFragment extends BaseFragment implements OnItemActionListener,
        OnItemClickListener, ListListener {
    private static final String tag = RecentFragment.class.getSimpleName();

    @BindView(R.id.recycler_view_recent)
    RecyclerView recyclerView;
    @BindView(R.id.ivGiftBell)
    ImageView ivGiftBell;
    @BindView(R.id.ivSetting)
    View ivSetting;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.layoutNoti)
    public View viewNotice;

    private ScanThread workerTask;
    private PdfDbHelper pdfStore;
    /**
     * prefStore and configStore are set in onCreate and read by showNoticeIfNeeded on each resume.
     */
    private PrefUtil prefStore;
    private AdUnitConfig configStore;

    /**
     * Null until bindModel runs, which is why onNetworkChangedEvent checks it.
     */
    private RecentAdapter adapter;

    // Accessors used by the helper listeners and runnables.
    public static PrefUtil getPrefStore(RecentFragment fragment) {
        return fragment.prefStore;
    }

    public static boolean handleMenuItem(RecentFragment fragment, MenuItem menuItem, PdfFile item) {
        return fragment.handleMenuItem(menuItem, item);
    }

    public static ScanThread getWorkerTask(RecentFragment fragment) {
        return fragment.workerTask;
    }

    public static void refreshList(RecentFragment fragment) {
        fragment.refreshList();
    }

    @Override
    protected Object onLayout() {
        return getLayoutId();
    }

    @OnClick(R.id.ivSetting)
    public void openSettings() {
        Intent intent = new Intent(getContext(), SettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tvTurnOnNext)
    public void turnOnNext() {
        // Opens the enable-reminder dialog directly, without the once-a-day check that
        // showRemindDialog applies.
        EnableRemindDialog dialog = new EnableRemindDialog(getActivity());
        dialog.setCallback(new RecentNoticeHideListener(this));
        dialog.show();
    }

    protected Integer getLayoutId() {
        return R.layout.fragment_pdf_recent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initWorkerTask();
        prefStore = PrefUtil.getInstance(getContext());
        configStore = AdUnitConfig.getInstance(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupToolbar();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void setupToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            mTvToolbar.setText(R.string.my_pdf_files);
        }
    }

    private void showRemindDialog() {
        // The dialog appears only when shouldRemindToday allows it, which also records today as
        // shown.
        if (shouldRemindToday()) {
            EnableRemindDialog dialog = new EnableRemindDialog(getActivity());
            dialog.setCallback(new RecentNoticeHideRunnable(this));
            dialog.show();
        }
    }

    private void showNoticeIfNeeded() {
        // The notice shows when the flag is on (default true) and "enable_floating_time" is still
        // -1, its unset default. A stored time keeps the banner in whatever state it already has.
        boolean shouldShowNotice = configStore.getBoolean("enable_remind_neck", true);
        long enableTime = prefStore.getLong("enable_floating_time", -1);
        if (shouldShowNotice && enableTime == -1) {
            this.viewNotice.setVisibility(View.VISIBLE);
        }
    }

    private void startBellAnimation() {
        RotateAnimation anim = new RotateAnimation(0.0f, -20.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.3f);
        RecentBounceInterpolator interpolator = new RecentBounceInterpolator(this);
        anim.setInterpolator(interpolator);
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        ivGiftBell.startAnimation(anim);
    }

    private void openBrowseFile() {
        Intent intent = new Intent(getActivity(), BrowseFileActivity.class);
        // Starts the browser in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.tvBtnOpenFile)
    public void browseFile() {
        openBrowseFile();
    }

    private void initWorkerTask() {
        Log.d(tag, "initWorkerTask()");
        if (this.workerTask == null) {
            this.workerTask = new ScanThread(this.getContext(), tag, this);
            this.workerTask.start();
        }
    }

    private void refreshList() {
        new Handler().postDelayed(new RecentFinishRunnable(this), 200);
    }

    @Subscribe
    public void onNetworkChangedEvent(ConnectionEvent event) {
        if (event.isConnected()) {
            ivGiftBell.setVisibility(View.VISIBLE);
            startBellAnimation();
            // When connected, the bell is shown again and the adapter refreshed. The refresh is
            // skipped if the adapter does not exist yet or is still loading ads.
            if (adapter == null) {
                return;
            }
            if (adapter.loadingAds) {
                return;
            }
            adapter.notifyDataSetChanged();
        } else {
            ivGiftBell.setVisibility(View.GONE);
        }
    }

    @Override
    public void onListLoaded(List<PdfFile> pdfFiles) {
        Log.d(tag, "onPdfResult: " + pdfFiles.size());
        // Requires bindModel to have created the adapter already. The delivered list replaces the
        // adapter's contents completely.
        adapter.replaceItems(pdfFiles);
    }

    @Override
    protected void bindModel(LayoutInflater inflater, View rootView) {
        setHasOptionsMenu(true);
        pdfStore = PdfDbHelper.getInstance(getActivity());
        // Starts empty; items appear once onListLoaded delivers a list.
        adapter = new RecentAdapter(getContext(), new ArrayList());

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(this);
        adapter.setMenuClickListener(this);
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            ivGiftBell.setVisibility(View.VISIBLE);
            startBellAnimation();
        } else {
            ivGiftBell.setVisibility(View.GONE);
        }
        // The settings icon is shown by default and hidden only when "enable_remind_neck" is
        // false.
        ivSetting.setVisibility(View.VISIBLE);
        if (!AdUnitConfig.getInstance(getContext()).getBoolean("enable_remind_neck", true)) {
            ivSetting.setVisibility(View.GONE);
        }
        // Runs on each bind, but shouldRemindToday limits the dialog to once per calendar day.
        showRemindDialog();
    }

    @OnClick(R.id.ivGiftBell)
    public void gifBellClicked() {
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), R.string.internet_connection_message, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getActivity(), HomeGiftActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike LocalFragment, the list reloads on every resume including the first, and the
        // notice state is checked again each time.
        refreshList();
        showNoticeIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the scan thread created in onCreate. onCreate always creates it, so it is non-null
        // here.
        this.workerTask.quitThread();
    }

    @Override
    public void onItemClick(View anchor, PdfFile item) {
        PopupMenu popupMenu = new PopupMenu(getContext(), anchor);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.cards_popup_menu, popupMenu.getMenu());
        MenuItem renameItem = popupMenu.getMenu().findItem(R.id.action_rename);
        renameItem.setVisible(true);
        // The remove entry is made visible only in this fragment's popup. It is handled by the
        // action_remove case below.
        MenuItem removeItem = popupMenu.getMenu().findItem(R.id.action_remove);
        removeItem.setVisible(true);
        popupMenu.setOnMenuItemClickListener(new RecentMenuItemClickListener(this, item));
        popupMenu.show();
    }

    @SuppressLint("WrongConstant")
    private boolean handleMenuItem(MenuItem menuItem, PdfFile item) {
        // Returns true for each handled id and false otherwise. Delete, remove and rename each
        // open a dialog whose callback holds this fragment.
        switch (menuItem.getItemId()) {
            case R.id.action_delete:
                DeleteDialog deleteDialog = new DeleteDialog(getActivity(), item);
                deleteDialog.setListener(new RecentRefreshCallback(this)).showDialog();
                return true;
            case R.id.action_detail:
                FileInfoDialog infoDialog = new FileInfoDialog(getActivity(), item);
                infoDialog.showDialog();
                return true;
            case R.id.action_remove:
                RemoveFileDialog removeDialog = new RemoveFileDialog(getActivity(), item);
                removeDialog.setCallback(new RecentSortCallback(this)).showDialog();
                return true;
            case R.id.action_rename:
                RenameFileDialog renameDialog = new RenameFileDialog(getActivity(), item);
                renameDialog.setCallback(new RecentRenameCallback(this)).showDialog();
                return true;
            case R.id.action_share:
                try {
                    File fileShare = new File(item.getName());
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("application/pdf");
                    String fileName = fileShare.getName().replace(".pdf", "").replace("_", " ").replace("-", " ");
                    i.putExtra(Intent.EXTRA_SUBJECT, fileName);
                    i.putExtra(Intent.EXTRA_TEXT, "");
                    i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileShare));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Intent.createChooser(i, "Share PDF"));
                } catch (Exception e) {
                    e.printStackTrace();
                    new FileInfoDialog(getActivity(), item).showDialog();
                }
                return true;
            default:
                return false;
        }
    }

    public void markOpened(PdfFile item) {
        item.setModified(new Date());
        this.pdfStore.addRecent(item);
    }

    @Override
    public void onItemAction(PdfFile item, int position) {
        // Marks the file as opened before launching the viewer. The viewer is started through the
        // activity, with no result expected, so the position is not tracked.
        markOpened(item);
        Uri uri = Uri.parse(item.getName());
        Intent intent = new Intent(getActivity(), MuPDFActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.putExtra("name", item.getPath());
        getActivity().startActivity(intent);
    }

    /**
     * Returns true at most once per calendar day, and only while "enable_remind_neck" is on and
     * "enable_floating_time" is still -1. When it returns true it saves today's string under
     * "key_day", so later calls that day compare equal and return false. Any exception yields
     * false.
     */
    private boolean shouldRemindToday() {
        try {
            AdUnitConfig configStore = AdUnitConfig.getInstance(getContext());
            boolean shouldShowNotice = configStore.getBoolean("enable_remind_neck", true);
            if (!shouldShowNotice) {
                return false;
            }
            PrefUtil prefUtil = PrefUtil.getInstance(getContext());
            long enableTime = prefUtil.getLong("enable_floating_time", -1);
            if (!shouldShowNotice || enableTime != -1) {
                return false;
            }
            String toDay = formatDate(Calendar.getInstance().getTime());
            String dayValue = PrefUtil.getInstance(getContext()).getString("key_day", "");
            // Today's string is compared with the stored "key_day", whose default is empty.
            boolean shouldShow = !toDay.equalsIgnoreCase(dayValue);
            if (shouldShow) {
                PrefUtil.getInstance(getContext()).putString("key_day", toDay);
            }
            return shouldShow;
        } catch (Exception e) {
            return false;
        }
    }

    private String formatDate(Date date) {
        // Formats as two-digit month, two-digit day and four-digit year with no separators, using
        // Locale.US so the digits do not change with the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddyyyy", Locale.US);
        return sdf.format(date);
    }
}
