/*
 * Shows a bottom sheet with one song's name and three quality choices with their sizes. setData
 * stores four strings in fields. onCreateView binds the four TextViews, and onViewCreated calls
 * initUI to write the name and to put each size into its quality's format string.
 * onActivityCreated then places the window at the bottom at full width, dimmed and animated. Taps
 * on the four views reach onViewClicked through the binding.
 */
package com.ralladex.vrmu.music.component.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.vrmu.R;

/**
 * 功能描述：歌曲下载对话框
 */

public class MusicPlayingDownloadDialog extends DialogFragment{
    @BindView(R.id.tv_song_name)
    TextView tvSongName;
    @BindView(R.id.tv_standard_quality)
    TextView tvStandardQuality;
    @BindView(R.id.tv_high_quality)
    TextView tvHighQuality;
    @BindView(R.id.tv_lossless_quality)
    TextView tvLosslessQuality;
    /**
     * These four strings live only in memory, so a copy the system recreates shows nulls unless
     * setData is called again.
     */
    private String songName;
    private String standardQuality;
    private String highQuality;
    private String losslessQuality;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must precede creation of the Dialog, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_full);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.music_play_download_dialog, container, false);
        // Fills the four TextView fields that initUI reads next.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstancState) {
        super.onViewCreated(view, savedInstancState);
        // Runs after binding, so the views exist, and after setData if the caller kept that order.
        initUI();
    }

    private void initUI() {
        tvSongName.setText(songName);
        // Each size is placed into a string resource, so the wording around it can be translated
        // while the size value stays as passed.
        tvStandardQuality.setText(String.format(getString(R.string.standard_quality),standardQuality));
        tvHighQuality.setText(String.format(getString(R.string.high_quality),highQuality));
        tvLosslessQuality.setText(String.format(getString(R.string.lossless_quality),losslessQuality));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWindowParams();
    }

    private void setWindowParams() {
        // Without a window the style's default size and position stay.
        if (getDialog().getWindow() == null) {
            return;
        }
        //设置布局背景是否透明
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.dimAmount = 0.4f;
        // Full width, wrapped height and bottom gravity give the sheet shape.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(wlp);
        // 设置点击外部可取消
        getDialog().setCanceledOnTouchOutside(true);
        // The flag is needed for the 0.4 dimAmount to darken the screen behind.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    /**
     * Call before the dialog is shown; after onViewCreated new values are stored but not
     * displayed.
     */
    public void setData(String songName, String standardQualitySize, String highQualitySize, String losslessQualitySize) {
        this.songName = songName;
        this.standardQuality = standardQualitySize;
        this.highQuality = highQualitySize;
        this.losslessQuality = losslessQualitySize;
    }

    @OnClick({R.id.tv_song_name, R.id.tv_standard_quality, R.id.tv_high_quality, R.id.tv_lossless_quality})
    public void onViewClicked(View view) {
        // The id is always one of the four listed in @OnClick, because the binding attaches
        // listeners only to those views.
        switch (view.getId()) {
            case R.id.tv_song_name:
                break;
            case R.id.tv_standard_quality:
                break;
            case R.id.tv_high_quality:
                break;
            case R.id.tv_lossless_quality:
                break;
            default:
                break;
        }
    }

}
