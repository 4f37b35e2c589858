/*
 * Sits between the music screens and MusicApiModel. Each public method checks its inputs, starts
 * one model request and, in the success callback, hands the result to a view. Most results go to
 * the Context given at construction, cast to the MusicView sub-interface that method needs, so
 * that context must implement it; the favorite-list and comment-add methods take their view as an
 * argument instead. Most loaders also need the inherited baseView to be non-null, because their
 * PresenterCallbackImpl is built on it. The praise methods update the tapped TextView in place,
 * and operate routes list-item actions to favoriting, navigation or sharing.
 */
package com.ralladex.vrmu.music.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.api.ClassifyView;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.component.dialog.UniversalDialog;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.model.Favorite;
import com.ralladex.vrmu.common.model.Ids;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.net.BasePresenter;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.common.net.FavoritePresenter;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.music.component.act.MusicAlbumActivity;
import com.ralladex.vrmu.music.component.act.MusicSingerDetailActivity;
import com.ralladex.vrmu.music.model.MusicAlbum;
import com.ralladex.vrmu.music.model.MusicAlbumList;
import com.ralladex.vrmu.music.model.MusicDetail;
import com.ralladex.vrmu.music.model.MusicHome;
import com.ralladex.vrmu.music.model.MusicList;
import com.ralladex.vrmu.music.model.MusicLyric;
import com.ralladex.vrmu.music.model.MusicMvDetail;
import com.ralladex.vrmu.music.model.MusicMvList;
import com.ralladex.vrmu.music.model.MusicSelf;
import com.ralladex.vrmu.music.model.MusicSinger;
import com.ralladex.vrmu.music.model.MusicSingerList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * 音乐相关操作
 */
public class MusicApiPresenter extends BasePresenter implements FavoritePresenter {

    /**
     * Created once per presenter in the constructor; every request in this class goes through it,
     * with a PresenterCallbackImpl that receives the reply.
     */
    private MusicApiModel model;

    /**
     * The context doubles as the result target for the methods that cast it to a MusicView
     * interface, so pass the screen that implements those interfaces.
     */
    public MusicApiPresenter(Context context) {
        super(context);
        model = new MusicApiModel();
    }

    /**
     * 获取首页广告
     *
     * @param adPosition      广告位置
     * @param isShowLoadImage 是否显示加载圈
     */
    public void getHomeAd(int adPosition, final boolean isShowLoadImage) {
        // Unlike the other loaders, no baseView check comes before this request; the callback gets
        // baseView as it stands.
        model.getHomeAd(adPosition, new PresenterCallbackImpl<Ad.DataBean>(baseView, isShowLoadImage) {
            @Override
            public void onSuccess(Ad.DataBean t) {
                super.onSuccess(t);
                // The cast needs the context to implement MusicHallHomeDataView, or it throws
                // ClassCastException; the null check only covers a missing context.
                MusicView.MusicHallHomeDataView musicHome = (MusicView.MusicHallHomeDataView)MusicApiPresenter.this.context;
                if (musicHome == null) {
                    return;
                }

                // The same flag that controlled the loading indicator is handed to the view along
                // with the ad, e.g. a silent refresh passes false.
                musicHome.onHomeAd(t, isShowLoadImage);
            }
        });
    }

    /**
     * 获取 音乐首页大厅数据
     *
     * @param type            首页类型
     * @param isShowLoadImage 是否显示加载圈
     */
    public void getMusicHallData(int type, final boolean isShowLoadImage) {
        // Returns before any request when no baseView is attached, since the callback is built on
        // it; the same guard opens most of the loaders below.
        if (baseView == null) {
            return;
        }
        model.getMusicHallData(type, new PresenterCallbackImpl<MusicHome>(baseView, isShowLoadImage) {
            @Override
            public void onSuccess(MusicHome musicHome) {
                super.onSuccess(musicHome);
                MusicView.MusicHallHomeDataView view = (MusicView.MusicHallHomeDataView)MusicApiPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onMusicHallHomeData(musicHome);
            }
        });
    }

    /**
     * 获取mv列表
     *
     * @param pageIndex   页码
     * @param pageSize    条数
     * @param classifyId  分类id
     * @param musicSortId 排序id
     */
    public void getMusicMvListData(int pageIndex, int pageSize, int classifyId, int musicSortId) {
        if (baseView == null) {
            return;
        }
        // Uses the one-argument callback constructor, so the loading-indicator choice is left to
        // PresenterCallbackImpl's default.
        model.getMusicMvList(pageIndex, pageSize, classifyId, musicSortId, new PresenterCallbackImpl<MusicMvList>(baseView) {
            @Override
            public void onSuccess(MusicMvList musicMv) {
                super.onSuccess(musicMv);
                MusicView.MusicMVListDataView view = (MusicView.MusicMVListDataView)MusicApiPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onMusicMVListData(musicMv);
            }
        });
    }


    /**
     * 获取mv播放数据
     *
     * @param mvId mvId
     */
    public void getMusicMvPlayData(long mvId) {
        if (baseView == null) {
            return;
        }
        model.getMusicMvPlayData(mvId, new PresenterCallbackImpl<MusicMvDetail>(baseView) {
            @Override
            public void onSuccess(MusicMvDetail musicMovDetail) {
                super.onSuccess(musicMovDetail);
                MusicView.MusicMvPlayDataView view = (MusicView.MusicMvPlayDataView)MusicApiPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onMusicMvPlayData(musicMovDetail);
            }
        });
    }

    /**
     * 专辑分类
     */
    public void getMusicAlbumClassify() {
        if (baseView == null) {
            return;
        }
        // Asks for classify type 1 and sends the list to MusicAlbumListView.onMusicAlbumClassify,
        // whereas getClassify(1) makes the same request but delivers it to ClassifyView.
        model.getClassify(1, new PresenterCallbackImpl<List<Classify>>(baseView, false) {
            @Override
            public void onSuccess(List<Classify> classifies) {
                super.onSuccess(classifies);
                MusicView.MusicAlbumListView musicAlbumList = (MusicView.MusicAlbumListView)MusicApiPresenter.this.context;
                if (musicAlbumList == null) {
                    return;
                }
                musicAlbumList.onMusicAlbumClassify(classifies);
            }
        });
    }

    /**
     * 获取分类
     *
     * @param classifyType 分类类型
     */
    public void getClassify(int classifyType) {
        if (baseView == null) {
            return;
        }
        model.getClassify(classifyType, new PresenterCallbackImpl<List<Classify>>(baseView, false) {
            @Override
            public void onSuccess(List<Classify> classify) {
                super.onSuccess(classify);
                // Here the context must implement ClassifyView rather than a MusicView interface.
                ClassifyView classifyView = (ClassifyView)MusicApiPresenter.this.context;
                if (classifyView == null) {
                    return;
                }
                classifyView.onClassify(classify);
            }
        });
    }

    /**
     * 音乐专辑列表
     *
     * @param pageIndex   页码
     * @param pageSize    条数
     * @param classifyId  分类id
     * @param musicSortId 排序id
     */
    public void getMusicAlbumList(int pageIndex, int pageSize, int classifyId, int musicSortId) {
        if (baseView == null) {
            return;
        }
        model.getMusicAlbumList(pageIndex, pageSize, classifyId, musicSortId, new PresenterCallbackImpl<MusicAlbumList>(baseView) {
            @Override
            public void onSuccess(MusicAlbumList musicAlbumList) {
                super.onSuccess(musicAlbumList);
                MusicView.MusicAlbumListView musicAlbumListView = (MusicView.MusicAlbumListView)MusicApiPresenter.this.context;
                if (musicAlbumListView == null) {
                    return;
                }
                musicAlbumListView.onMusicAlbumList(musicAlbumList);
            }
        });
    }

    /**
     *获取专辑详情
     *
     * @param albumId 专辑id
     */
    public void getMusicAlbumData(long albumId) {
        if (baseView == null) {
            return;
        }
        // The true flag plays the role that isShowLoadImage plays in getHomeAd.
        model.getMusicAlbumData(albumId, new PresenterCallbackImpl<MusicAlbum>(baseView,true) {
            @Override
            public void onSuccess(MusicAlbum musicAlbum) {
                super.onSuccess(musicAlbum);
                MusicView.MusicAlbumDataView musicAlbumDataView = (MusicView.MusicAlbumDataView)MusicApiPresenter.this.context;
                if (musicAlbumDataView == null) {
                    return;
                }
                musicAlbumDataView.onMusicAlbumData(musicAlbum);
            }
        });
    }

    /**
     * 专辑点赞
     *
     * @param view       点赞控件
     * @param musicAlbum 专辑
     */
    public void musicAlbumPraise(View view, MusicAlbum musicAlbum) {
        // A missing view or album is ignored silently; an album whose id NumericUtil.isEmpty
        // rejects gets a toast instead.
        if (view == null || musicAlbum == null) {
            return;
        }
        if (NumericUtil.isEmpty(musicAlbum.getId())) {
            ToastManager.getInstance(context).showToast("请选择需要点赞的专辑!");
            return;
        }

        // The view must be a TextView. Its tag string "true" marks an album already praised from
        // this view, so a repeat tap is stopped locally with a toast and no request.
        final TextView tvAlbumPraise = (TextView)view;
        Object tvAlbumPraiseCode = tvAlbumPraise.getTag();
        if (tvAlbumPraiseCode != null && "true".equals(tvAlbumPraiseCode.toString())) {
            ToastManager.getInstance(context).showToast("您已经点赞过了!");
            return;
        }

        // Nothing marks the view until the reply arrives; the count, tag and icon change only
        // inside this callback.
        model.musicAlbumPraise(musicAlbum.getId(), new PresenterCallbackImpl<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                // A false reply leaves the count, tag and icon unchanged and shows no toast.
                if (aBoolean) {
                    // The label must hold a plain decimal count, e.g. "12" becomes "13"; any other
                    // text makes parseInt throw, and getText must return a String for the cast to
                    // succeed.
                    int numbers = Integer.parseInt((String) tvAlbumPraise.getText()) + 1;
                    tvAlbumPraise.setTag("true");
                    tvAlbumPraise.setText(String.valueOf(numbers));

                    Drawable drawable = ContextCompat.getDrawable(MusicApiPresenter.this.context, R.drawable.music_album_favor_ok);
                    // setCompoundDrawables uses the bounds it is given, so they are set first; the
                    // icon keeps its minimum size and goes in the top slot.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAlbumPraise.setCompoundDrawables(null, drawable, null, null);

                    ToastManager.getInstance(MusicApiPresenter.this.context).showToast("点赞成功!");
                }
            }
        });
    }

    /**
     * 音乐歌手列表
     *
     * @param pageIndex        页码
     * @param pageSize         条数
     * @param musicSingerAbout 歌手相关枚举类
     */
    public void getMusicSingerList(int pageIndex, int pageSize, int musicSingerAbout) {
        if (baseView == null) {
            return;
        }
        model.getMusicSingerList(pageIndex, pageSize, musicSingerAbout, new PresenterCallbackImpl<MusicSingerList>(baseView) {
            @Override
            public void onSuccess(MusicSingerList musicSingerList) {
                super.onSuccess(musicSingerList);
                MusicView.MusicSingerListView musicSinger = (MusicView.MusicSingerListView)MusicApiPresenter.this.context;
                if (musicSinger == null) {
                    return;
                }
                musicSinger.onMusicSingerList(musicSingerList);
            }
        });
    }

    /**
     * Loads one singer and hands it to MusicSingerDataView, through its method named
     * getMusicSingerData.
     */
    public void getMusicSingerData(long singerId) {
        if (baseView == null) {
            return;
        }
        model.getMusicSingerData(singerId, new PresenterCallbackImpl<MusicSinger>(baseView,true) {
            @Override
            public void onSuccess(MusicSinger musicSingerList) {
                super.onSuccess(musicSingerList);
                MusicView.MusicSingerDataView musicSinger = (MusicView.MusicSingerDataView)MusicApiPresenter.this.context;
                if (musicSinger == null) {
                    return;
                }
                musicSinger.getMusicSingerData(musicSingerList);
            }
        });
    }

    /**
     * 个人中心音乐数据
     *
     */
    public void getMusicSelf() {
        if (baseView == null) {
            return;
        }
        model.getMusicSelf(new PresenterCallbackImpl<MusicSelf>(baseView,true) {
            @Override
            public void onSuccess(MusicSelf musicSelf) {
                super.onSuccess(musicSelf);
                MusicView.MusicSelfDataView musicSelfDataView = (MusicView.MusicSelfDataView)MusicApiPresenter.this.context;
                if (musicSelfDataView == null) {
                    return;
                }
                // Only the success path reaches the view here, so isSuccess is always true and the
                // message is empty.
                musicSelfDataView.onMusicSelfData(true, musicSelf, "");
            }
        });
    }


    /**
     * 获取热门推荐歌曲
     *
     * @param pageIndex   页码
     * @param pageSize    条数
     * @param classifyId  分类
     * @param musicSortId 排序id
     */
    public void getMusicSongRecommend(int pageIndex, int pageSize, int classifyId, int musicSortId) {
        if (baseView == null) {
            return;
        }
        // Recommendations use the general music-list request with the caller's page, size,
        // classify id and sort id.
        model.getMusicList(pageIndex, pageSize, classifyId, musicSortId, new PresenterCallbackImpl<MusicList>(baseView) {
            @Override
            public void onSuccess(MusicList musicRecommendSong) {
                super.onSuccess(musicRecommendSong);
                MusicView.MusicSongRecommendDataView view = (MusicView.MusicSongRecommendDataView)MusicApiPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onMusicSongRecommendData(musicRecommendSong);
            }
        });
    }

    /**
     * 获取单曲详情
     *
     * @param musicId 音乐Id
     */
    public void getMusicDetail(long musicId) {
        if (baseView == null) {
            return;
        }
        model.getMusicDetail(musicId, new PresenterCallbackImpl<MusicDetail>(baseView) {
            @Override
            public void onSuccess(MusicDetail musicDetail) {
                MusicView.MusicSongDataView view = (MusicView.MusicSongDataView)MusicApiPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onMusicSongData(musicDetail);
            }
        });
    }

    /**
     * 获取播放地址
     *
     * @param musicId 音乐Id
     */
    public void getMusicPlay(long musicId) {
        if (baseView == null) {
            return;
        }
        model.getMusicPlay(musicId, new PresenterCallbackImpl<MusicDetail>(baseView, false) {
            @Override
            public void onSuccess(MusicDetail musicDetail) {
                MusicView.MusicSongDataView view = (MusicView.MusicSongDataView)MusicApiPresenter.this.context;
                if (view == null) {
                    return;
                }

                // A fee setting of 1 together with a non-VIP login goes to the callback's
                // onVipFail, and the view receives nothing. Any other fee setting, or a VIP user,
                // gets the detail unchanged.
                if (musicDetail.getFeeSetting() == 1) {
                    if (!LoginStatus.getInstance(MusicApiPresenter.this.context).isVip()) {
                        onVipFail();
                        return;
                    }
                }

                view.onMusicSongData(musicDetail);
            }
        });
    }

    /**
     * 获取歌词地址
     *
     * @param musicId 音乐id
     */
    public void getMusicLyric(long musicId) {
        if (baseView == null) {
            return;
        }
        // Lyrics arrive on the same MusicSongDataView as song details, through onMusicSongLyric.
        model.getMusicLyric(musicId, new PresenterCallbackImpl<MusicLyric>(baseView, false) {
            @Override
            public void onSuccess(MusicLyric musicLyric) {
                MusicView.MusicSongDataView view = (MusicView.MusicSongDataView)MusicApiPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onMusicSongLyric(musicLyric);
            }
        });
    }

    /**
     * 获取评论列表
     *
     * @param resourceId   资源ID
     * @param resourceType 资源类型
     * @param page         页码
     * @param limit        条数
     */
    public void getCommentList(long resourceId, int resourceType, int page, int limit, @Nonnull PresenterCallbackImpl<CommentList> callback) {
        // The caller's callback receives the result directly; when baseView is null, no request is
        // made and that callback is never called.
        if (baseView == null) {
            return;
        }
        model.getCommentList(resourceId, resourceType, page, limit, callback);
    }

    /**
     * 添加评论
     *
     * @param view 评论输入界面
     * @param data 评论内容
     */
    public void commentAdd(final MusicView.MusicInputCommentFragment view, CommentPublish data) {
        // Only the fragment is checked, not baseView, because the fragment serves as the
        // callback's view in place of baseView.
        if (view == null) {
            return;
        }
        model.commentAdd(data, new PresenterCallbackImpl<Comment>(view, false) {
            @Override
            public void onSuccess(Comment comment) {
                super.onSuccess(comment);
                view.onCommentAdd(comment);
            }
        });
    }

    /**
     * Praises one comment. On success it bumps the count on the given TextView, puts the praised
     * icon on its right and tags it "true", so later taps are stopped locally.
     */
    public void commentPraise(View mTvCommentPraises, long id) {
        if (mTvCommentPraises == null) {
            return;
        }
        final TextView tvCommentPraises = (TextView)mTvCommentPraises;
        if (mTvCommentPraises == null) {
            return;
        }
        // Comment ids must be positive; zero or a negative id gets a toast and no request.
        if (id <= 0) {
            ToastManager.getInstance(context).showToast("请选择需要点赞的评论!");
            return;
        }
        // Same local duplicate check as in musicAlbumPraise.
        Object mTvCommentPraisesCode = tvCommentPraises.getTag();
        if (mTvCommentPraisesCode != null && "true".equals(mTvCommentPraisesCode.toString())) {
            ToastManager.getInstance(context).showToast("您已经点赞过了!");
            return;
        }
        model.commentPraise(id, new PresenterCallbackImpl<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean b) {
                super.onSuccess(b);
                // The count is bumped only when the server returns true. As
                // with albums, the text must be a decimal count, e.g. "0" becomes "1".
                if (!Boolean.TRUE.equals(b)) {
                    return;
                }
                int numbers = Integer.parseInt((String) tvCommentPraises.getText()) + 1;
                tvCommentPraises.setText(String.valueOf(numbers));

                Drawable drawable = ContextCompat.getDrawable(MusicApiPresenter.this.context, R.drawable.music_mv_play_favor_ok);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The icon goes in the right slot here, whereas album praise uses the top slot.
                tvCommentPraises.setCompoundDrawables(null, null, drawable, null);

                // Here the tag is written last, after the text and the icon change.
                tvCommentPraises.setTag("true");
                ToastManager.getInstance(MusicApiPresenter.this.context).showToast("点赞成功!");
            }
        });
    }

    /**
     * 收藏
     *
     * @param modelId                 id
     * @param resourceType            类型具体看ResourceTypeEnum
     * @param favoriteCreateImplemont 回调
     */
    @Override
    public void favoriteCreate(long modelId, int resourceType, @Nonnull PresenterCallbackImpl<Favorite> favoriteCreateImplemont) {
        // No baseView check here; the caller's callback receives the new favorite directly.
        model.favoriteCreate(modelId, resourceType, favoriteCreateImplemont);
    }

    /**
     * 取消收藏
     *
     * @param favoriteIds                  ids
     * @param favoriteRemoveImplementation 回调
     */
    @Override
    public void favoriteRemove(Ids favoriteIds, @Nonnull PresenterCallbackImpl<Boolean> favoriteRemoveImplementation) {
        // Passes the id list and the callback straight to the model.
        model.favoriteRemove(favoriteIds, favoriteRemoveImplementation);
    }

    /**
     * 我的收藏 音乐列表
     *
     */
    public void getFavoriteMusic(int page, int pageSize, MusicView.FavoriteMusicDataView view) {
        // The view comes from the caller rather than from the context; a null view still sends the
        // request and only drops the result.
        if (baseView == null) {
            return;
        }
        model.getFavoriteMusic(page, pageSize, new PresenterCallbackImpl<MusicList>(baseView, false) {
            @Override
            public void onSuccess(MusicList musicList) {
                if (view == null) {
                    return;
                }
                view.onFavoriteMusicData(musicList);
            }
        });
    }

    /**
     * 我的收藏 专辑列表
     *
     */
    public void getFavoriteAlbum(int page, int pageSize, MusicView.FavoriteAlbumDataView view) {
        if (baseView == null) {
            return;
        }
        model.getFavoriteAlbum(page, pageSize, new PresenterCallbackImpl<MusicAlbumList>(baseView, false) {
            @Override
            public void onSuccess(MusicAlbumList musicAlbumList) {
                if (view == null) {
                    return;
                }
                view.onFavoriteAlbumData(musicAlbumList);
            }
        });
    }

    /**
     * 我的收藏 歌手列表
     *
     */
    public void getFavoriteSinger(int page, int pageSize, MusicView.MusicSingerListView view) {
        if (baseView == null) {
            return;
        }
        // Favorite singers reuse MusicSingerListView, the same target as getMusicSingerList.
        model.getFavoriteSinger(page, pageSize, new PresenterCallbackImpl<MusicSingerList>(baseView, false) {
            @Override
            public void onSuccess(MusicSingerList musicSingerList) {
                if (view == null) {
                    return;
                }
                view.onMusicSingerList(musicSingerList);
            }
        });
    }

    /**
     * 我的收藏 mv列表
     *
     */
    public void getFavoriteMv(int page, int pageSize, MusicView.MusicMVListDataView view) {
        if (baseView == null) {
            return;
        }
        model.getFavoriteMvList(page, pageSize, new PresenterCallbackImpl<MusicMvList>(baseView, false) {
            @Override
            public void onSuccess(MusicMvList musicMvList) {
                super.onSuccess(musicMvList);
                if (view == null) {
                    return;
                }
                view.onMusicMVListData(musicMvList);
            }
        });
    }

    /**
     * 音乐列表操作
     * @param interactiveID 互动ID
     * @param musicItem 音乐实体类
     * @param baseActivity 基本的activity
     * @param baseView 基本的view
     */
    public void operate(int interactiveID, Music musicItem, AppCompatActivity baseActivity, BaseView baseView) {
        // A null item is ignored; an unmatched action id reaches the default branch and does
        // nothing.
        if (musicItem == null) {
            return;
        }
        // Ids 2, 4, 8 and 32 are each single bits, but each is compared exactly, so a combined
        // value such as 6 matches no case.
        switch (interactiveID) {
            case 2:
                favorite(musicItem, baseActivity, baseView);
                break;
            case 4:
                // Opens the singer page for this track's singer id.
                MusicSingerDetailActivity.startActivity(baseActivity, musicItem.getSingerId());
                break;
            case 8:
                MusicAlbumActivity.startActivity(baseActivity, musicItem.getAlbumId());
                break;
            case 32:
                // The track name is passed as both of the first two text arguments, and the share
                // address ends with the track id.
                ShareActivity.startActivity(baseActivity, musicItem.getName(), musicItem.getName(), musicItem.getCover(), "http://www.share-host.example/share/music/?id=" + musicItem.getId());
                break;
            default:
                break;
        }

    }

    /*点击收藏单曲*/

    /**
     * 收藏音乐
     *
     * @param musicItem    音乐实体类
     * @param baseActivity 基本的activity
     * @param baseView     基本的view
     */
    private void favorite(Music musicItem, AppCompatActivity baseActivity, BaseView baseView) {
        // The item's isFavorite value holds the id of its favorite record: create stores the
        // returned id, and removal sends that id back and then resets it to 0.
        if (musicItem.isFavorite()) {
            // Removal first asks for confirmation through a two-button dialog; adding a favorite
            // happens at once.
            final UniversalDialog dialog = new UniversalDialog.Builder().isSingleButton(false).build();
            dialog.show(baseActivity.getSupportFragmentManager(), null);
            // 1: 确认取消收藏, 2: 取消
            dialog.setOnDialogActionClickListener(id -> {
                switch (id) {
                    case 1: {
                        List<Long> longList = new ArrayList<>();
                        longList.add(musicItem.getIsFavorite());
                        favoriteRemove(new Ids(longList), new PresenterCallbackImpl<Boolean>(baseView, false) {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                super.onSuccess(aBoolean);
                                // The id is cleared, and the dialog closed, only on success, so a
                                // failed removal leaves the dialog open.
                                musicItem.setIsFavorite(0L);
                                dialog.dismiss();
                            }
                        });
                        break;
                    }
                    case 2:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            });
        } else {
            // ResourceTypeEnum.MUSIC tags the new favorite as a music record.
            favoriteCreate(musicItem.getId(), ResourceTypeEnum.MUSIC.getValue(),
                    new PresenterCallbackImpl<Favorite>(baseView, false) {
                        @Override
                        public void onSuccess(Favorite favorite) {
                            // The returned favorite id is stored so that a later removal can send
                            // it.
                            musicItem.setIsFavorite(favorite.getId());
                            ToastManager.getInstance(baseActivity).showToast("收藏成功");
                        }
                    });
        }
    }
}
