/*
 * Lists finished MV downloads vertically and refreshes them whenever a download status change is
 * posted on the default EventBus. onInitial registers for events, builds the adapter with this
 * fragment as its click listener, obtains the download manager and loads the data once. setData
 * reloads everything from the manager, filtered by the MV resource type. onDestroy unregisters,
 * pairing the registration, and a tap on an item only shows a toast.
 */
package com.ralladex.vrmu.download.component.fragment.downloaded;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.download.SongDownloadStatusChanged;
import com.ralladex.vrmu.download.adapter.MusicDownloadedMvAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicDownloadedMvFragment extends LazyFragment implements View.OnClickListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private MusicDownloadedMvAdapter adapter;
    private DownloadManager downloadManager;


    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_downloaded_mv;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {

        EventBus.getDefault().register(this);

        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MusicDownloadedMvAdapter(getActivity(), this);
        rvContent.setAdapter(adapter);

        downloadManager = DownloadService.getDownloadManager(getActivity());

        setData();

    }

    private void setData() {
        // Replaces the whole adapter content with the manager's completed downloads of the MV type
        // each time, rather than patching single rows.
        adapter.updateItems(downloadManager.findAllDownloaded(ResourceTypeEnum.MV.getValue()));
    }

    @Subscribe
    public void onEventMainThread(SongDownloadStatusChanged changed) {
        setData();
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
    public void onDestroy() {
        // Matches the register in onInitial, so a destroyed fragment receives no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        ToastManager.getInstance(getContext().getApplicationContext()).showToast("敬请期待播放下载MV");
    }
}
