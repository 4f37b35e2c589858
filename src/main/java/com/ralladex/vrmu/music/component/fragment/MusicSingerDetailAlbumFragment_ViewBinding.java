/*
 * Connects the two views of MusicSingerDetailAlbumFragment to the inflated layout and later clears
 * them. The constructor looks up each id in source and assigns it to the target's field. unbind
 * nulls those fields and drops the target, so a second call throws.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicSingerDetailAlbumFragment_ViewBinding implements Unbinder {
    private MusicSingerDetailAlbumFragment target;

    @UiThread
    public MusicSingerDetailAlbumFragment_ViewBinding(MusicSingerDetailAlbumFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or has another view type; the quoted
        // field name appears in that error.
        target.tvMusicSingerDetailAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_music_singer_detail_album_count, "field 'tvMusicSingerDetailAlbumCount'", TextView.class);
        target.rcvSingerDetailAlbum = Utils.findRequiredViewAsType(source, R.id.rcv_singer_detail_album, "field 'rcvSingerDetailAlbum'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MusicSingerDetailAlbumFragment target = this.target;
        if (target == null) {
            // target is nulled on the first unbind, so this check rejects a repeated call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMusicSingerDetailAlbumCount = null;
        target.rcvSingerDetailAlbum = null;

    }
}
