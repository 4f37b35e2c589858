/*
 * Shows a bottom sheet of actions for a downloaded song and sends every tap to one
 * OnRecycleItemListener passed in at construction. onCreateView inflates the layout and binds
 * eight clickable views. onActivityCreated pins the window to the bottom at full width, with a
 * dimmed background and a slide animation. Each tap reaches onViewClicked, which hands the tapped
 * view to the listener. A copy built through the no-arg constructor has no listener and is
 * dismissed in onCreate.
 */
package com.ralladex.vrmu.music.component.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;

@SuppressLint("ValidFragment")
public class MusicDownloadMoreDialog extends DialogFragment{
    @BindView(R.id.rl_next_play)
    RelativeLayout rlNextPlay;
    @BindView(R.id.rl_like)
    RelativeLayout rlLike;
    @BindView(R.id.rl_singer_detail)
    RelativeLayout rlSingerDetail;
    @BindView(R.id.rl_special_detail)
    RelativeLayout rlSpecialDetail;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;
    @BindView(R.id.rl_look_mv)
    RelativeLayout rlLookMv;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.tv_more_cancle)
    TextView tvMoreCancle;
    /**
     * Final and set only by the constructor, so a system-restored copy always has null here.
     */
    private final OnRecycleItemListener listener;

    /**
     * For the system only, when it restores the dialog after a configuration change or process
     * death. That copy has no listener, and onCreate closes it.
     */
    public MusicDownloadMoreDialog() {
        this(null);
    }

    @SuppressLint("ValidFragment")
    public MusicDownloadMoreDialog(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.music_downloaded_song_more_dialog, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the Dialog is built, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_full);
        if (listener == null) dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstancState) {
        super.onViewCreated(view, savedInstancState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWindowParams();
    }

    private void setWindowParams() {
        // With no window the style's own size and placement are kept.
        if (getDialog().getWindow() == null) {
            return;
        }
        //设置布局背景是否透明
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.dimAmount = 0.4f;
        // Full width, wrapped height and bottom gravity together turn the dialog into a sheet
        // anchored to the screen's lower edge.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(wlp);
        // 设置点击外部可取消
        getDialog().setCanceledOnTouchOutside(true);
        // FLAG_DIM_BEHIND makes the 0.4 dimAmount set above take effect.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    @OnClick({R.id.rl_next_play, R.id.rl_like, R.id.rl_singer_detail, R.id.rl_special_detail, R.id.rl_delete, R.id.rl_look_mv, R.id.rl_share, R.id.tv_more_cancle})
    public void onViewClicked(View view) {
        // The second argument is always null, so the listener must tell the action apart by
        // view.getId(), which is one of the eight ids in the annotation.
        listener.OnRecycleItemClick(view,null);
    }

}
