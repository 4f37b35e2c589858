/*
 * Screen-recording control screen opened over a live room. On creation it binds RecordService, and
 * each press of the record button, or the end of the 30-second countdown, goes through onClicks,
 * which starts or stops recording. Starting shows the system screen-capture consent dialog. Its
 * result in onActivityResult passes the MediaProjection to the service, then starts the countdown
 * that updates the time label and the circular progress. Stopping posts a RecordTaskDoneEvent with
 * the file path and closes the screen. Back or the close button while recording asks for
 * confirmation, then stops recording without posting the event.
 */
package com.ralladex.vrmu.live.component.act;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.ToastHelper;
import com.ralladex.vrmu.live.component.dialog.TwoButtonConfirmDialog;
import com.ralladex.vrmu.live.component.service.RecordService;
import com.ralladex.vrmu.live.events.RecordTaskDoneEvent;
import com.ralladex.vrmu.live.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

public class RecordScreenActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult tell their results
     * apart.
     */
    private static final int RECORD_REQUEST_CODE = 101;
    private static final int STORAGE_REQUEST_CODE = 102;
    private static final int AUDIO_REQUEST_CODE = 103;
    private Context mContext;
    private RecordService recordService;
    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    private String mRecordFilePath;
    //时间相关
    private TextView mRecordTimeTv;
    private TextView mClearRecord;
    private CountDownTimer mCountDownTimer;
    /**
     * Recording limit in milliseconds; it is also the maximum of the circular progress button.
     */
    private static final int MAX_RECORD_TIME = 30 * 1000;
    private OnRecycleItemListener listener;
    private int progress;

    /**
     * Static, set by startActivity before launch and read by the clear-screen button, which opens
     * or closes the caller's drawer panel.
     */
    private static DrawerLayout mDrawerLayout;
    private static RelativeLayout mRlControllUi;
    private TwoButtonConfirmDialog mConfirmDialog;
    private TextView mTvLiveClear;
    CircleImageView mBtrecord;

    public static LiveRoomActivity liveRoomActivity;
    /**
     * recordService stays null until this callback runs, so record presses made earlier are
     * ignored by onClicks.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            DisplayMetrics metrics = new DisplayMetrics();
            RecordScreenActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            RecordService.RecordBinder binder = (RecordService.RecordBinder) iBinder;
            recordService = binder.getRecordService();
            // Records at the display's full pixel size and density.
            recordService.setConfig(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_record_screen;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the orientation passed by startActivity and falls back to portrait; it is applied
        // again on each start.
        setRequestedOrientation(getIntent().getIntExtra("orientation", SCREEN_ORIENTATION_PORTRAIT));
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Launch only through this method, because the clear-screen listener dereferences the two
     * static views it stores.
     */
    public static void startActivity(Context context, int orientation, DrawerLayout drawerLayout, RelativeLayout rlControllUi) {
        mDrawerLayout = drawerLayout;
        mRlControllUi = rlControllUi;
        Intent intent = new Intent(context, RecordScreenActivity.class);
        intent.putExtra("orientation", orientation);
        context.startActivity(intent);
    }

    @RequiresApi(api = 21)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = this.getWindow();
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.black));

        super.onCreate(savedInstanceState);
        mRecordTimeTv = findViewById(R.id.tv_record_time);
        mBtrecord = findViewById(R.id.iv_record);
        // The progress units are milliseconds, matching the elapsed time set in onTick.
        mBtrecord.setMax(MAX_RECORD_TIME);
        // The `this` listeners set on the next lines are replaced by the lambdas below, since a
        // view keeps only one click listener.
        findViewById(R.id.iv_record).setOnClickListener(view -> onClicks());
        mClearRecord = findViewById(R.id.iv_clear_record);
        mTvLiveClear = findViewById(R.id.tv_live_clear);
        findViewById(R.id.tv_live_clear).setOnClickListener(this);
        findViewById(R.id.iv_clear_record).setOnClickListener(this);
        mTvLiveClear.setOnClickListener(view -> {
            if (recordService != null && recordService.isRunning()) {
                //正在录制
                mConfirmDialog.show();
            } else {
                // Inside the lambda, super calls BaseActivity's onBackPressed directly and skips
                // this class's override.
                super.onBackPressed();
            }

        });
        mClearRecord.setOnClickListener(view -> {
            // A closed drawer means the screen is cleared, so the button then offers to undo it,
            // and the reverse.
            if (mDrawerLayout.isDrawerOpen(mRlControllUi)) {
                mDrawerLayout.closeDrawers();
                mClearRecord.setBackground(getDrawable(R.drawable.live_clear_record_white_bg));
                mClearRecord.setText("取消清屏");
                mClearRecord.setTextColor(getResources().getColor(R.color.black));
            } else {
                mDrawerLayout.openDrawer(mRlControllUi);
                mClearRecord.setBackground(getDrawable(R.drawable.live_clear_record));
                mClearRecord.setText("清屏录制");
                mClearRecord.setTextColor(getResources().getColor(R.color.white));
            }

        });
        // Ticks every 10 ms. For l = 27450 remaining, elapsed is 2550, the label shows 00:00:02
        // and the progress is 2550.
        mCountDownTimer = new CountDownTimer(MAX_RECORD_TIME, 10) {
            //计时过程
            @Override
            public void onTick(long l) {
                int second = (int) ((MAX_RECORD_TIME - l) / 1000);
                mRecordTimeTv.setText("00:00:" + (second < 10 ? "0" + second : second));
                mBtrecord.setProgress(MAX_RECORD_TIME - (int) l);
            }

            //计时完毕的方法
            @Override
            public void onFinish() {
                // Goes through onClicks, so the service is still running, and expiry takes the
                // same stop path as a manual press.
                RecordScreenActivity.this.onClicks();

            }
        };


        mConfirmDialog = new TwoButtonConfirmDialog(this, R.style.dialog_in_center);
        Window dialogWindow = mConfirmDialog.getWindow();
        // Confirming stops recording and closes the screen without posting RecordTaskDoneEvent.
        mConfirmDialog.setOnClickListener(() -> {
            mConfirmDialog.dismiss();
            clearRecord();
            finish();
        });
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        mConfirmDialog.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        mConfirmDialog.setContentText("正在录屏中，是否清除录制并退出？");


        Intent intent = new Intent(this, RecordService.class);
        // BIND_AUTO_CREATE creates the service if needed; if binding fails, the screen cannot
        // record and closes.
        if (!bindService(intent, connection, BIND_AUTO_CREATE)) {
            ToastHelper.showToast("启动录制失败");
            finish();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void clearRecord() {
        // Safe to call when nothing is recording; onDestroy calls this on every exit.
        mCountDownTimer.cancel();
        mRecordTimeTv.setText("00:00:00");
        if (recordService != null) {
            recordService.stopRecord();
        }
    }

    @Override
    public void onBackPressed() {
        // While recording, a back press only opens the confirmation dialog.
        if (recordService != null && recordService.isRunning()) {
            //正在录制
            mConfirmDialog.show();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearRecord();
    }

    @Override
    public void onClick(View view) {

    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void onClicks() {
        // Permission requests do not block, so execution continues; a denial later closes the
        // screen in onRequestPermissionsResult. Android cancels a second request made while one is
        // pending, so the storage request asks for audio too.
        if (ContextCompat.checkSelfPermission(RecordScreenActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(RecordScreenActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                    STORAGE_REQUEST_CODE);
        } else if (ContextCompat.checkSelfPermission(RecordScreenActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(RecordScreenActivity.this, new String[]{Manifest.permission.RECORD_AUDIO},
                    AUDIO_REQUEST_CODE);
        }

        // The service is not connected yet, so the press does nothing.
        if (recordService == null) {
            return;
        }
        // The event carries the path that startRecord returned, then the screen closes. The toast
        // is shown only when a path exists.
        if (recordService.isRunning()) {
            recordService.stopRecord();
            mCountDownTimer.cancel();
            mRecordTimeTv.setText("00:00:00");
            EventBus.getDefault().post(new RecordTaskDoneEvent(mRecordFilePath));
            finish();
            if (mRecordFilePath != null) {
                ToastHelper.showLongToast(String.format("录制完成，视频路径：%s", mRecordFilePath));
            }

        } else {
            // Recording does not start here but in onActivityResult, once the user accepts the
            // system capture prompt.
            projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent captureIntent = projectionManager.createScreenCaptureIntent();
            startActivityForResult(captureIntent, RECORD_REQUEST_CODE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling the prompt or any other result leaves everything unchanged.
        if (requestCode == RECORD_REQUEST_CODE && resultCode == RESULT_OK) {
            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
            recordService.setMediaProject(mediaProjection);
            // A null path means the start failed, so the countdown is not started.
            mRecordFilePath = recordService.startRecord();
            if (mRecordFilePath != null) {
                mCountDownTimer.start();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_REQUEST_CODE || requestCode == AUDIO_REQUEST_CODE) {
            // The storage request carries audio too; denying any permission closes the screen.
            for (int result : grantResults) {
                // Stops at the first denial, so finish is called once.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    break;
                }
            }
        }
    }


}
