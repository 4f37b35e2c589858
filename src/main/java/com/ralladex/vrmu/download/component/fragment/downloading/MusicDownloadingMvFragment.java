/*
 * Shows the MV downloads still in progress as a vertical list. onInitial registers this fragment
 * with the default EventBus, attaches a new adapter and fetches the download manager, then loads
 * the list. The list is loaded again each time an MvDownloadStatusChanged event is posted.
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
import com.ralladex.vrmu.download.MvDownloadStatusChanged;
import com.ralladex.vrmu.download.adapter.MusicDownloadingMvAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicDownloadingMvFragment extends LazyFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private MusicDownloadingMvAdapter adapter;
    private DownloadManager downloadManager;

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MusicDownloadingMvAdapter(getActivity());
        rvContent.setAdapter(adapter);
        // The manager must be fetched before setData runs, since setData uses both this field and
        // the adapter.
        downloadManager = DownloadService.getDownloadManager(this.getContext());
        setData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_downloading_mv;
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
     * Replaces the adapter's contents with the current MV-type downloading records, so it must
     * only run after onInitial has set both fields.
     */
    private void setData() {
        adapter.setData(downloadManager.findAllDownloading(ResourceTypeEnum.MV));
    }

    @Subscribe
    public void onEventMainThread(MvDownloadStatusChanged event) {
        setData();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching this fragment after
        // destroy, and releases the bus's reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
