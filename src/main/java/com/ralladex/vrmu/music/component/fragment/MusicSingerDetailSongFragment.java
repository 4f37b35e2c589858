/*
 * Fragment that shows a singer's songs in a vertical list with a count header. Clicking the count
 * starts playback of the whole list, and the list marks whichever song is playing. setDatas
 * supplies the list, and onProcessLogic builds the adapter and keeps its row delegate. The
 * EventBus handler onPlayStateChanged updates that delegate and redraws the rows. The fragment
 * registers on the default EventBus in onInitial and unregisters in onDestroyView. Views are bound
 * in onCreateView and released in onDestroyView.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.LoadDelegationAdapter;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.music.adapter.delegate.common.MusicSongSmallItemViewDelegate;
import com.ralladex.vrmu.music.component.act.MusicPlayingActivity;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.entities.MusicPlayStateChangedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicSingerDetailSongFragment extends LazyFragment {


    private String content;
    Unbinder unbinder;
    /**
     * Kept so the play-state handler can tell the row delegate which song is playing.
     */
    private MusicSongSmallItemViewDelegate delegate;

    private List<Music> datas = new ArrayList<>();
    @BindView(R.id.iv_music_play_all)
    ImageView ivMusicPlayAll;
    @BindView(R.id.iv_music_count)
    TextView ivMusicCount;
    @BindView(R.id.rcv_singer_detail_song)
    RecyclerView rcvSingerDetailSong;

    public MusicSingerDetailSongFragment setDatas(List<Music> datas) {
        this.datas = datas;
        return this;
    }

    public static MusicSingerDetailSongFragment newInstance(String content) {
        MusicSingerDetailSongFragment musicSingerDetailSongFragment = new MusicSingerDetailSongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        musicSingerDetailSongFragment.setArguments(bundle);
        return musicSingerDetailSongFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_singer_detail_song;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // Registration here must be balanced by the unregister in onDestroyView, or the bus keeps
        // this fragment alive.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onVisible() {
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The song count is substituted as a string into the format resource: five songs give "5".
        ivMusicCount.setText(String.format(getContext().getString(R.string.music_singer_detail_song_count),String.valueOf(datas.size())));
        rcvSingerDetailSong.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcvSingerDetailSong.setHasFixedSize(true);
        MusicSongSmallItemViewDelegate viewDelegate = new MusicSongSmallItemViewDelegate();
        // The same delegate instance handed to the adapter is stored, so changes to its playing id
        // show up in the rows.
        delegate = viewDelegate;
        LoadDelegationAdapter adapter = new LoadDelegationAdapter(viewDelegate);
        rcvSingerDetailSong.setAdapter(adapter);
        adapter.updateItems(datas);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the returned root view fills the @BindView fields and wires the click handler;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops new events from arriving. The null check in
        // onPlayStateChanged still covers views that are already cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.iv_music_count)
    public void onViewClicked() {
        // MusicCache.addListByMusic takes the whole displayed list and returns the Music to start
        // with, which is then opened in MusicPlayingActivity.
        Music play = MusicCache.addListByMusic(datas);
        MusicPlayingActivity.startActivity(getContext(), play);
    }

    @Subscribe
    public void onPlayStateChanged(MusicPlayStateChangedEvent event) {
        if (event == null) {
            return;
        }
        // After unbind the RecyclerView field is null, and before onProcessLogic there is no
        // adapter. Either way, the event is ignored.
        if(rcvSingerDetailSong!=null&&rcvSingerDetailSong.getAdapter()!=null){
            LoadDelegationAdapter adapter = (LoadDelegationAdapter) rcvSingerDetailSong.getAdapter();
            //清洗播放中状态
            if(delegate!=null){
                delegate.setPlayingMusicId(event.getMusic());
            }
            if (adapter != null) {
                // Every row is redrawn, so the old playing row loses its mark and the new one
                // gains it.
                adapter.notifyDataSetChanged();
            }
        }
    }

}
