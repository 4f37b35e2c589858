/*
 * Builds the adapter for an album screen by registering seven item delegates on the inherited
 * delegateManager, and keeps one of them so the playing song can be pushed to it later. The same
 * Context and nullable OnRecycleItemListener go to the detail, song header and comment item
 * delegates, so one click handler given here serves all three. Callers construct the adapter, bind
 * it with attachRecyclerView, then call setPlayingMusicId whenever playback changes.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.delegate.CommentItemStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommentNoDataStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommentTitleStyleDelegate;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.music.adapter.delegate.album.MusicAlbumDetailDelegate;
import com.ralladex.vrmu.music.adapter.delegate.common.MusicSongSmallItemViewDelegate;
import com.ralladex.vrmu.music.adapterDelegate.album.MusicAlbumRecommendAlbumDelegate;
import com.ralladex.vrmu.music.adapterDelegate.album.MusicAlbumSongHeaderDelegate;

public class MusicAlbumAdapter extends LoadMoreDelegationAdapter {
    /**
     * Assigned inside the addDelegate call in the constructor, so this reference and the
     * registered delegate are the same object.
     */
    private MusicSongSmallItemViewDelegate mSongSmallItemViewDelegate;

    public MusicAlbumAdapter(Context context, FragmentManager fragmentManager, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onMusicAlbumAdapterListener, @Nullable OnRecycleItemListener onRecycleItemListener) {
        super(true, onMusicAlbumAdapterListener);

        delegateManager.
                addDelegate(new MusicAlbumDetailDelegate(context, fragmentManager, onRecycleItemListener));
        delegateManager.
                addDelegate(new MusicAlbumSongHeaderDelegate(context, onRecycleItemListener));
        this.delegateManager.
                addDelegate(this.mSongSmallItemViewDelegate = new MusicSongSmallItemViewDelegate());
        this.delegateManager.
                addDelegate(new MusicAlbumRecommendAlbumDelegate());
        this.delegateManager.
                addDelegate(new CommentItemStyleDelegate(context, onRecycleItemListener));
        this.delegateManager.
                addDelegate(new CommentTitleStyleDelegate());
        delegateManager.
                addDelegate(new CommentNoDataStyleDelegate());
    }

    /**
     * Installs a LinearLayoutManager built from the RecyclerView's own context, which is vertical
     * by default, and then sets this adapter. Any layout manager already on the view is replaced.
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
    }

    /**
     * Forwards the id unchanged, and null is passed through too. The constructor sets the field,
     * so calls made after construction always reach the song delegate.
     */
    public void setPlayingMusicId(Long id) {
        if (this.mSongSmallItemViewDelegate != null) {
            this.mSongSmallItemViewDelegate.setPlayingMusicId(id);
        }
    }
}
