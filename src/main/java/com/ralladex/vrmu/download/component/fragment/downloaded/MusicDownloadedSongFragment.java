/*
 * Lists finished song downloads and handles both row taps and the actions of a "more" dialog. A
 * more click opens one reused MusicDownloadMoreDialog and remembers that row's DownloadInfo in a
 * field. Of the action ids handled in OnRecycleItemClick, only delete acts: it removes the
 * remembered download, reloads the list and closes the dialog. Any other id turns a song record
 * into a MusicPlay and opens the player after a network check. The list reloads on each
 * SongDownloadStatusChanged event, with registration tied to onInitial and onDestroy.
 */
package com.ralladex.vrmu.download.component.fragment.downloaded;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.util.MusicUtil;
import com.ralladex.vrmu.common.util.NetStateUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.download.SongDownloadStatusChanged;
import com.ralladex.vrmu.download.adapter.MusicDownloadedSongAdapter;
import com.ralladex.vrmu.download.adapterDelegate.MusicDownloadedSongDelegate;
import com.ralladex.vrmu.download.info.MusicDownloadSongInfo;
import com.ralladex.vrmu.music.component.act.MusicPlayingActivity;
import com.ralladex.vrmu.music.component.dialog.MusicDownloadMoreDialog;
import com.ralladex.vrmu.music.model.MusicPlay;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicDownloadedSongFragment extends LazyFragment implements MusicDownloadedSongDelegate.OnMoreClickListener, OnRecycleItemListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private MusicDownloadedSongAdapter adapter;
    private DownloadManager downloadManager;
    private MusicDownloadMoreDialog dialog;
    /**
     * Set by onMoreClick and read by the delete action; null until the first more click.
     */
    private DownloadInfo downloadInfo;

    private List<DownloadInfo> allDownloadedInfos = new ArrayList<>();
    private List<MusicPlay> playsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_downloaded_song;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {

        EventBus.getDefault().register(this);

        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MusicDownloadedSongAdapter(getActivity(), this, this);
        rvContent.setAdapter(adapter);

        downloadManager = DownloadService.getDownloadManager(getActivity());
        setData();
    }

    private void setData() {
        // Replaces the whole adapter content with the manager's completed downloads of the music
        // type.
        adapter.updateItems(downloadManager.findAllDownloaded(ResourceTypeEnum.MUSIC.getValue()));
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onMoreClick(int position) {
        // The dialog is created on the first more click and reused for later rows.
        if (dialog == null) {
            dialog = new MusicDownloadMoreDialog(this);
        }
        // Shows the dialog only when it has no Dialog yet or that Dialog is hidden, so a second
        // tap while it is open does not show it again.
        if (dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
            dialog.show(getActivity().getSupportFragmentManager(), null);
        }
        // The cast assumes the adapter holds DownloadInfo items at every position.
        downloadInfo = (DownloadInfo) adapter.getItem(position);
    }

    @Override
    public void OnRecycleItemClick(View v, Object item) {
        switch (v.getId()) {
            case R.id.tv_more_cancle:
                break;
            case R.id.rl_next_play:
                break;
            case R.id.rl_look_mv:
                break;
            case R.id.rl_delete:
                // Covers a delete that arrives before any more click has picked a row.
                if (downloadInfo == null) {
                    return;
                }
                // After removal the list is reloaded from the manager so the deleted row
                // disappears, and then the dialog is closed.
                downloadManager.remove(downloadInfo);
                ToastManager.getInstance(getActivity().getApplicationContext()).showToast("删除成功！");
                setData();
                dialog.dismiss();
                break;
            case R.id.rl_singer_detail:
                break;
            case R.id.rl_special_detail:
                break;
            case R.id.rl_like:
                break;
            case R.id.rl_share:
                break;
            default:
                // Any id not listed above counts as a row tap; only MusicDownloadSongInfo items
                // are played, and other item types are ignored.
                if (item instanceof MusicDownloadSongInfo) {
                    MusicPlay play = MusicUtil.downloadMusicToMusicPlay((MusicDownloadSongInfo) item);
                    // A null conversion means there is nothing to play, so the tap does nothing.
                    if (play == null) {
                        return;
                    }
                    Context context = v.getContext();
                    // With no connection a toast asks for a network check and playback does not
                    // start; on mobile data playback still starts, after a warning toast.
                    if (!NetStateUtil.isConnected(context)) {
                        ToastManager.getInstance(context).showToast("请检查网络！");
                        return;
                    }
                    if (NetStateUtil.isMobileConnected(context)) {
                        ToastManager.getInstance(context).showToast("正在使用移动网络播放！");
                    }
                    MusicPlayingActivity.startActivity(context, play);
                }
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(SongDownloadStatusChanged changed) {
        // Reloads the full list on any status change, without reading the event.
        setData();
    }

    @Override
    public void onDestroy() {
        // Matches the register in onInitial, so a destroyed fragment receives no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
