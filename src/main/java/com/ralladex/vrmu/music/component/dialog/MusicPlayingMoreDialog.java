/*
 * Bottom-anchored dialog of actions for the song now playing. The caller supplies a MusicPlay and
 * an OnRecycleItemListener before showing it. Collect, download and share are passed to the
 * listener along with the clicked view. Singer detail, album and MV open their screens directly
 * when the MusicPlay holds the needed id, and show a toast otherwise. The quality row only shows a
 * toast, and the cancel row closes the dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.music.component.act.MusicAlbumActivity;
import com.ralladex.vrmu.music.component.act.MusicMvPlayActivity;
import com.ralladex.vrmu.music.component.act.MusicSingerDetailActivity;
import com.ralladex.vrmu.music.model.MusicPlay;

/**
 * 正在播放相关操作
 */
public class MusicPlayingMoreDialog extends DialogFragment{
    @BindView(R.id.rl_update_quality)
    RelativeLayout rlUpdateQuality;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_download)
    RelativeLayout rlDownload;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_singer_detail)
    RelativeLayout rlSingerDetail;
    @BindView(R.id.rl_special)
    RelativeLayout rlSpecial;
    @BindView(R.id.rl_look_mv)
    RelativeLayout rlLookMv;
    @BindView(R.id.tv_more_cancle)
    TextView tvMoreCancle;

    /**
     * Starts as an empty MusicPlay, so a click before setMusicPlay reads an empty object instead
     * of null.
     */
    private MusicPlay musicPlay = new MusicPlay();
    /**
     * Optional; the collect, download and share rows do nothing while it is null.
     */
    private OnRecycleItemListener listener;

    /**
     * The framework needs a public no-argument constructor to recreate a fragment.
     */
    public MusicPlayingMoreDialog() {

    }


    /**
     * Stored as given; the singer, album and MV actions read their ids from it at click time.
     */
    public void setMusicPlay(MusicPlay musicPlay) {
        this.musicPlay = musicPlay;
    }

    public void setListener(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.music_play_more_dialog, container, false);
        // Binds the row fields and attaches onViewClicked to every id listed on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full dialog style; setWindowParams sizes and places the window itself.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_full);
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because the Dialog and its window exist by this point.
        setWindowParams();
    }

    private void setWindowParams() {
        // Nothing is styled when the dialog has no window.
        if(getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Same settings as MusicOperateDialog: 0.4 dim, full width, wrapped height, bottom
        // gravity, close on an outside touch and the bottom animation.
        params.dimAmount = 0.4f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    @OnClick({R.id.rl_update_quality, R.id.rl_collect, R.id.rl_download, R.id.rl_share, R.id.rl_singer_detail, R.id.rl_special, R.id.rl_look_mv, R.id.tv_more_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_update_quality:
                ToastManager.getInstance(view.getContext()).showToast(view.getContext().getString(R.string.music_playing_not_quality));
                break;
            case R.id.rl_collect:
                // The three listener cases share one callback, so the listener tells them apart by
                // the view's id.
                if(listener!=null){
                    listener.OnRecycleItemClick(view,musicPlay);
                }
                break;
            case R.id.rl_download:
                if(listener!=null){
                    listener.OnRecycleItemClick(view,musicPlay);
                }
                break;
            case R.id.rl_share:
                if(listener!=null){
                    listener.OnRecycleItemClick(view,musicPlay);
                }
                break;
            case R.id.rl_singer_detail:
                // A singer id that NumericUtil.isEmpty reports as empty shows a toast and opens
                // nothing.
                if(NumericUtil.isEmpty(musicPlay.getSingerId())){
                    ToastManager.getInstance(view.getContext()).showToast(view.getContext().getString(R.string.music_playing_not_singer));
                    return;
                }
                MusicSingerDetailActivity.startActivity(view.getContext(),musicPlay.getSingerId());
                break;
            case R.id.rl_special:
                if(NumericUtil.isEmpty(musicPlay.getAlbumId())){
                    ToastManager.getInstance(view.getContext()).showToast(view.getContext().getString(R.string.music_playing_not_album));
                    return;
                }
                MusicAlbumActivity.startActivity(view.getContext(), musicPlay.getAlbumId());
                break;
            case R.id.rl_look_mv: // 查看mv
                // The MV id is converted with Long.valueOf both for this check and for the launch.
                if(NumericUtil.isEmpty(Long.valueOf(musicPlay.getMvId()))){
                    ToastManager.getInstance(view.getContext()).showToast(view.getContext().getString(R.string.music_playing_not_mv));
                    return;
                }
                MusicMvPlayActivity.startActivity(view.getContext(),Long.valueOf(musicPlay.getMvId()));
                break;
            case R.id.tv_more_cancle:
                // cancel, not dismiss, so any cancel listener on the dialog runs before it closes.
                getDialog().cancel();
                break;
        }
    }

}
