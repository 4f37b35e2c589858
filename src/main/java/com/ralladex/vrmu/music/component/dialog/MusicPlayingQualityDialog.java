/*
 * Shows a full-width bottom sheet offering up to three playback qualities for one song, and
 * reports which row the user taps. setData, and setListener, must run before the dialog is shown.
 * setData splits a comma-separated flag string whose first three entries switch on the standard,
 * high and lossless rows when they read "1". It also takes an index of 0, 1 or 2 that picks the
 * row with the check mark. Each tap goes to the listener with the tapped row's view id, and
 * onActivityCreated then sizes, dims and anchors the window.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;

public class MusicPlayingQualityDialog extends DialogFragment {

    private String selectorPath;
    private OnRecycleItemListener listener;
    private String songName;
    /**
     * Filled by setData's split; initUI reads indexes 0 to 2, so the string needs at least three
     * entries.
     */
    private String[] support;
    /**
     * 0 marks standard, 1 high and 2 lossless; any other value leaves every check mark hidden.
     */
    private int currQuility;
    @BindView(R.id.tv_song_name)
    TextView tvSongName;
    @BindView(R.id.tv_standard_quality)
    TextView tvStandardQuality;
    @BindView(R.id.tv_high_quality)
    TextView tvHighQuality;
    @BindView(R.id.tv_lossless_quality)
    TextView tvLosslessQuality;
    @BindView(R.id.rl_default_quality)
    RelativeLayout rlDefaultQuality;
    @BindView(R.id.rl_hq_quality)
    RelativeLayout rlHqQuality;
    @BindView(R.id.rl_sq_quality)
    RelativeLayout rlSqQuality;
    @BindView(R.id.iv_default_quality)
    ImageView ivDefaultQuality;
    @BindView(R.id.iv_hq_quality)
    ImageView ivHqQuality;
    @BindView(R.id.iv_sq_quality)
    ImageView ivSqQuality;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.Dialog_full);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.music_play_quality_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy the system restores (after rotation) got neither setData nor setListener: closed.
        if (support == null) {
            dismiss();
            return;
        }
        initUI();
    }

    /**
     * Everything is hidden first so that only rows whose flag reads "1" appear and at most one
     * check mark shows. Example: support "1, 1,0" with currQuility 1 shows the standard and high
     * rows with the check on high, and trim lets the space before the second flag pass.
     */
    private void initUI() {
        tvSongName.setText(songName);
        ivDefaultQuality.setVisibility(View.GONE);
        ivHqQuality.setVisibility(View.GONE);
        ivSqQuality.setVisibility(View.GONE);

        rlDefaultQuality.setVisibility(View.GONE);
        rlHqQuality.setVisibility(View.GONE);
        rlSqQuality.setVisibility(View.GONE);

        if (support[0].trim().equals("1")) {
            rlDefaultQuality.setVisibility(View.VISIBLE);
            // The resource is a format string, and an empty argument is passed for its
            // placeholder.
            tvStandardQuality.setText(String.format(getString(R.string.standard_quality),""));
        }
        if (support[1].trim().equals("1")) {
            rlHqQuality.setVisibility(View.VISIBLE);
            tvHighQuality.setText(String.format(getString(R.string.high_quality),""));
        }
        if (support[2].trim().equals("1")) {
            rlSqQuality.setVisibility(View.VISIBLE);
            tvLosslessQuality.setText(String.format(getString(R.string.lossless_quality),""));
        }
        if (currQuility == 0) {
            ivDefaultQuality.setVisibility(View.VISIBLE);
        }
        switch (currQuility) {
            case 0:
                ivDefaultQuality.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivHqQuality.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivSqQuality.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * The listener gets the row's view id as its item, so it tells the three choices apart by
     * comparing it with the R.id values.
     */
    @OnClick({R.id.rl_default_quality, R.id.rl_hq_quality, R.id.rl_sq_quality})
    public void onViewClicked(View view) {
        listener.OnRecycleItemClick(view, view.getId());
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        setWindowParams();
    }

    private void setWindowParams() {
        if (getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams localLayoutParams = getDialog().getWindow().getAttributes();
        // 0.4 sets how dark the screen behind becomes; -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT, so the sheet spans the screen width, fits its content in height and sits
        // at the bottom.
        localLayoutParams.dimAmount = 0.4F;
        localLayoutParams.width = -1;
        localLayoutParams.height = -2;
        localLayoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(localLayoutParams);
        getDialog().setCanceledOnTouchOutside(true);
        // 2 is FLAG_DIM_BEHIND, without which dimAmount has no effect.
        getDialog().getWindow().addFlags(2);
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    public void setSelectorPath(String selectorPath) {
        this.selectorPath = selectorPath;
    }

    public void setListener(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before show(), because onViewCreated dismisses the dialog while support is still
     * null.
     */
    public void setData(String songName, String support, int currQuility) {
        this.songName = songName;
        this.support = support.split(",");
        this.currQuility = currQuility;
    }
}
