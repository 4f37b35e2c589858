/*
 * Shows the song downloads still in progress as a vertical list, mirroring the MV screen.
 * onInitial registers this fragment with the default EventBus, builds the adapter and fetches the
 * download manager, then loads the list. Each SongDownloadStatusChanged event reloads the list.
 * onDestroy unregisters from the bus.
 */
package com.ralladex.vrmu.download.component.fragment.downloading;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.download.SongDownloadStatusChanged;
import com.ralladex.vrmu.download.adapter.MusicDownloadingSongAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicDownloadingSongFragment extends LazyFragment{

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private MusicDownloadingSongAdapter adapter;
    private DownloadManager downloadManager;

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MusicDownloadingSongAdapter(getActivity());
        // Here the manager is fetched before the adapter is attached. Both steps only need to come
        // before setData.
        downloadManager = DownloadService.getDownloadManager(this.getContext());
        rvContent.setAdapter(adapter);
        setData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_downloading_song;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Passes the MUSIC-type downloading records to updateItems, so the adapter receives the full
     * current list each time.
     */
    private void setData() {
        adapter.updateItems(downloadManager.findAllDownloading(ResourceTypeEnum.MUSIC));
    }

    @Subscribe
    public void onEventMainThread(SongDownloadStatusChanged event) {
        setData();
    }

    @Override
    public void onDestroy() {
        // Unregister before the fragment is torn down so the bus no longer holds or calls into it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
