/*
 * Lists a singer's albums with a count line above them. The host supplies the albums through
 * setDatas, which must happen before onInitial, because onInitial reads them once to set the count
 * text and fill the adapter. newInstance stores a string under the "content" argument key.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.LoadDelegationAdapter;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.music.adapter.delegate.common.MusicAlbumSmallItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class MusicSingerDetailAlbumFragment extends LazyFragment{

    @BindView(R.id.tv_music_singer_detail_album_count)
    TextView tvMusicSingerDetailAlbumCount;
    @BindView(R.id.rcv_singer_detail_album)
    RecyclerView rcvSingerDetailAlbum;

    /**
     * Starts as an empty list, so the count reads 0 if setDatas is never called; setDatas replaces
     * this reference.
     */
    private List<Album> datas = new ArrayList<>();

    public static MusicSingerDetailAlbumFragment newInstance(String content) {
        MusicSingerDetailAlbumFragment fragment = new MusicSingerDetailAlbumFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public MusicSingerDetailAlbumFragment setDatas(List<Album> datas) {
        this.datas = datas;
        return this;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The string resource is used as a format pattern with the album count; for example, three
        // albums pass "3".
        tvMusicSingerDetailAlbumCount.setText(String.format(getContext().getString(R.string.music_singer_detail_album_count), String.valueOf(datas.size())));
        rcvSingerDetailAlbum.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcvSingerDetailAlbum.setHasFixedSize(true);
        // Each Album row is drawn by MusicAlbumSmallItemViewDelegate.
        LoadDelegationAdapter adapter = new LoadDelegationAdapter(new MusicAlbumSmallItemViewDelegate());
        rcvSingerDetailAlbum.setAdapter(adapter);
        // The albums are loaded only once here; nothing else in this class reloads them.
        adapter.updateItems(datas);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_singer_detail_album;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }
}
