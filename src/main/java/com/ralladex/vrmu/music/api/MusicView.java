/*
 * Declares the callback interfaces through which MusicApiPresenter hands request results to
 * screens, one small interface per kind of data. The presenter reaches most of them by casting its
 * context, while the favorite-list and comment-input views are passed in as arguments.
 * MusicInputCommentFragment must extend BaseView because commentAdd builds its callback on it.
 */
package com.ralladex.vrmu.music.api;

import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.music.model.MusicAlbum;
import com.ralladex.vrmu.music.model.MusicAlbumList;
import com.ralladex.vrmu.music.model.MusicClassifyList;
import com.ralladex.vrmu.music.model.MusicDetail;
import com.ralladex.vrmu.music.model.MusicHome;
import com.ralladex.vrmu.music.model.MusicList;
import com.ralladex.vrmu.music.model.MusicLyric;
import com.ralladex.vrmu.music.model.MusicMvDetail;
import com.ralladex.vrmu.music.model.MusicMvList;
import com.ralladex.vrmu.music.model.MusicSelf;
import com.ralladex.vrmu.music.model.MusicSinger;
import com.ralladex.vrmu.music.model.MusicSingerList;

import java.util.List;

public interface MusicView {

    interface MusicAlbumDataView extends BaseView {
        void onMusicAlbumData(MusicAlbum musicAlbum);
    }

    /**
     * Receives both the hall data and the ads; with the ad, getHomeAd also passes the loading flag
     * it used.
     */
    interface MusicHallHomeDataView {
        void onMusicHallHomeData(MusicHome musicHome);

        void onHomeAd(Ad.DataBean dataBean, boolean isShowLoadImage);
    }

    interface MusicHomeDataView {
        void onMusicHomeData(MusicHome musicHome);
    }

    interface MusicClassifyDataView {
        void onMusicClassifyData(MusicClassifyList musicClassifyList);
    }

    interface MusicMVListDataView {
        void onMusicMVListData(MusicMvList musicMvList);
    }

    interface MusicSongRecommendDataView extends BaseView {
        void onMusicSongRecommendData(MusicList musicRecommendSong);
    }

    /**
     * Fed by getMusicDetail, by getMusicPlay once its VIP check passes, and by getMusicLyric.
     */
    interface MusicSongDataView extends BaseView {
        void onMusicSongData(MusicDetail d);

        void onMusicSongLyric(MusicLyric musicLyric);
    }

    interface MusicAlbumListView {
        void onMusicAlbumList(MusicAlbumList musicAlbumList);

        void onMusicAlbumClassify(List<Classify> musicAlbumClassifyList);
    }

    /**
     * Receives both the full singer list and the user's favorite singers.
     */
    interface MusicSingerListView {
        void onMusicSingerList(MusicSingerList musicSingerList);
    }

    /**
     * The presenter calls this to deliver one loaded singer.
     */
    interface MusicSingerDataView {
        void getMusicSingerData(MusicSinger musicSingerList);
    }

    interface MusicSelfDataView {
        void onMusicSelfData(boolean isSuccess, MusicSelf musicSelf, String message);
    }

    interface MusicMvPlayDataView {
        void onMusicMvPlayData(MusicMvDetail musicMovDetail);
    }

    interface MusicCommentDetailDataView extends BaseView {
        void onMusicCommentDetailData(CommentList commentList);
    }

    interface MusicInputCommentFragment extends BaseView {
        void onCommentAdd(Comment comment);
    }

    interface FavoriteMusicDataView extends BaseView {
        void onFavoriteMusicData(MusicList musicList);
    }

    interface FavoriteAlbumDataView {
        void onFavoriteAlbumData(MusicAlbumList musicAlbumList);
    }

}
