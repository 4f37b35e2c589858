/*
 * Connects the live-streaming screens to LiveApiModel. Each public method starts one request on
 * the shared model and supplies a PresenterCallbackImpl whose onSuccess calls super first, then
 * hands the result to a LiveView callback. Most methods find that view by casting the Context
 * given to the constructor, so that Context must implement the matching LiveView interface. The
 * list, favourite and comment-add methods take their view as an argument instead. The praise and
 * favourite methods keep per-button state in the TextView tag, where the string "true" blocks a
 * second request, and classify lists are saved to SpUtil on success and read back by
 * getLiveClassifyListCache.
 */
package com.ralladex.vrmu.live.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.entities.ClassifyEntity;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.net.BasePresenter;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.SpUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.live.component.fragment.LiveClassifyFragment;
import com.ralladex.vrmu.live.entities.LiveClassifyList;
import com.ralladex.vrmu.live.model.LiveArtistDetail;
import com.ralladex.vrmu.live.model.LiveFavList;
import com.ralladex.vrmu.live.model.LiveForeshowDetail;
import com.ralladex.vrmu.live.model.LiveList;
import com.ralladex.vrmu.live.model.LivePlaybackDetail;
import com.ralladex.vrmu.live.model.LiveProgramDetail;
import com.ralladex.vrmu.live.model.LiveProgramList;
import com.ralladex.vrmu.live.model.LiveRichData;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * 直播主要Presenter
 */
public class LivePresenter extends BasePresenter {

    private String     chatRoomId;
    private boolean    isInChatRoom;
    /**
     * One model instance serves every request from this presenter, and none of the shown methods
     * replaces it.
     */
    private LiveApiModel model = new LiveApiModel();

    public LivePresenter(@NonNull Context context) {
        super(context);
    }

    /**
     * 获取直播首页广告
     *
     * @param isShowLoading 是否显示加载进度
     */
    public void getHomeAd(int classifyId, final boolean isShowLoading) {
        // isShowLoading goes to the callback, so the caller decides whether a progress indicator
        // appears, and the same flag is passed on to onHomeAd so the view knows which kind of load
        // finished.
        model.getHomeAd(classifyId, new PresenterCallbackImpl<Ad.DataBean>(baseView, isShowLoading) {
            @Override
            public void onSuccess(Ad.DataBean data) {
                super.onSuccess(data);
                // The cast requires the constructor's Context to implement LiveView.LiveHomeTop. A
                // null context casts to null and is caught by the guard below.
                LiveView.LiveHomeTop liveHomeTopView = (LiveView.LiveHomeTop) context;
                if (null == liveHomeTopView) {
                    return;
                }
                liveHomeTopView.onHomeAd(data, isShowLoading);
            }
        });
    }

    /**
     * 获取直播列表数据
     *
     * @param pageNo        请求页索引
     * @param pageSize      每页数据数
     * @param isShowLoading 是否显示加载进度
     */
    public void getLiveHome(int pageNo, int pageSize, final boolean isShowLoading) {
        model.getLiveHome(pageNo, pageSize, new PresenterCallbackImpl<LiveList>(baseView, isShowLoading) {
            @Override
            public void onSuccess(LiveList data) {
                super.onSuccess(data);
                LiveView.LiveHomeView liveHomeView = (LiveView.LiveHomeView) context;
                if (null == liveHomeView) {
                    return;
                }
                liveHomeView.onLiveHomeView(data);
            }
        });
    }

    /**
     * 获取直播预告列表
     *
     * @param pageNo   请求页索引
     * @param pageSize 每页数据数
     */
    public void getLiveForeshowList(int pageNo, int pageSize) {
        // Forecast lists arrive through the same onLiveHomeView method as getLiveHome, so a screen
        // that calls both cannot tell from the callback which request produced the LiveList.
        model.getLiveForeshowList(pageNo, pageSize, new PresenterCallbackImpl<LiveList>(baseView, true) {
            @Override
            public void onSuccess(LiveList data) {
                super.onSuccess(data);
                LiveView.LiveHomeView liveHomeView = (LiveView.LiveHomeView) context;
                if (null == liveHomeView) {
                    return;
                }
                liveHomeView.onLiveHomeView(data);
            }
        });
    }

    /**
     * 获取直播预告详情页
     */
    public void getLiveForeshowDetail(long programsId) {
        model.getLiveForeshowDetail(programsId, new PresenterCallbackImpl<LiveForeshowDetail>(baseView, true) {
            @Override
            public void onSuccess(LiveForeshowDetail data) {
                super.onSuccess(data);
                // Requires the Context to implement LiveView.LiveForeshowDetail, in the same way
                // that the artist, program, playback and rank fetches require their own LiveView
                // interfaces.
                LiveView.LiveForeshowDetail liveForeshowDetail = (LiveView.LiveForeshowDetail) context;
                if (null == liveForeshowDetail) {
                    return;
                }
                liveForeshowDetail.onLiveForeshowDetailData(data);
            }
        });
    }

    /**
     * 获取直播详情页
     *
     * @param id 详情id
     */
    public void getLiveArtistDetail(long id, int pageSize) {

        model.getLiveArtistDetail(id, pageSize, new PresenterCallbackImpl<LiveArtistDetail>(baseView, true) {
            @Override
            public void onSuccess(LiveArtistDetail data) {
                super.onSuccess(data);
                LiveView.LiveArtistDetail liveDetailView = (LiveView.LiveArtistDetail) context;
                if (null == liveDetailView) {
                    return;
                }
                liveDetailView.onLiveArtistDetailData(data);
            }
        });
    }

    /**
     * 获取直播详情页
     *
     * @param id 详情id
     */
    public void getLiveProgramDetail(long id) {

        model.getLiveProgramDetail(id, new PresenterCallbackImpl<LiveProgramDetail>(baseView, true) {
            @Override
            public void onSuccess(LiveProgramDetail data) {
                super.onSuccess(data);
                LiveView.LiveProgramDetail liveDetailView = (LiveView.LiveProgramDetail) context;
                if (null == liveDetailView) {
                    return;
                }
                liveDetailView.onLiveProgramDetailData(data);
            }
        });
    }

    /**
     * 获取直播评论列表
     *
     * @param objId    内容id
     * @param pageNo   请求页索引
     * @param pageSize 每页数据数
     * @param type     类型
     */
    public void getCommentList(long objId, int pageNo, int pageSize, int type, @Nonnull PresenterCallbackImpl<CommentList> callback) {

        // Unlike the other fetches, the caller owns the callback here, so no view cast happens and
        // the result goes wherever that callback sends it.
        model.getCommentList(objId, pageNo, pageSize, type, callback);
    }

    /**
     * 评论点赞
     *
     * @param tvCommentPraises 点赞数控件
     * @param commentId        评论id
     */
    public void commentPraise(View tvCommentPraises, long commentId) {

        // With no view there is nothing to update, so the method returns without a request or a
        // message.
        if (null == tvCommentPraises) {
            return;
        }
        final TextView tvCommentPraisesFinal = (TextView) tvCommentPraises;

        if (null == tvCommentPraisesFinal) {
            return;
        }
        // A commentId of zero or less only shows a prompt and sends nothing.
        if (commentId <= 0) {
            ToastManager.getInstance(context).showToast("请选择需要点赞的评论!");
            return;
        }
        // The tag holds this button's liked state. Once onSuccess sets it to "true", further taps
        // show a notice and send no request.
        Object spPraises = tvCommentPraisesFinal.getTag();
        if (null != spPraises && "true".equals(spPraises.toString())) {
            ToastManager.getInstance(context).showToast("您已经点赞过了!");
            return;
        }
        model.commentPraise(commentId, new PresenterCallbackImpl<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                //点赞数加一
                String preStr = (String) tvCommentPraisesFinal.getText();
                int preInt = Integer.parseInt(preStr);
                preInt++;
                tvCommentPraisesFinal.setText(String.valueOf(preInt));
                Drawable drawableRight = ContextCompat.getDrawable(context, R.drawable.music_mv_play_favor_ok);
                // setCompoundDrawables draws only drawables that already have bounds, so the
                // bounds are set to the drawable's minimum size first.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvCommentPraisesFinal.setCompoundDrawables(null, null, drawableRight, null);
                tvCommentPraisesFinal.setTag("true");
                ToastManager.getInstance(context).showToast("点赞成功!");
            }
        });
    }

    /**
     * 直播详情的追踪
     *
     * @param view   按钮
     * @param id     对象id
     * @param objTyp 对象类型
     */
    public void setLiveFav(View view, long id, int objTyp) {

        if (null == view) {
            return;
        }
        final TextView liveFavTv = (TextView) view;

        // This is the same tag guard as in commentPraise: a "true" tag means this button has
        // already favourited, and no request is sent.
        Object spFav = liveFavTv.getTag();
        if (null != spFav && "true".equals(spFav.toString())) {
            ToastManager.getInstance(context).showToast("您已经收藏了!");
            return;
        }
        // On success the button gets the filled icon, the accent text colour, the alternate
        // background and the text 已收藏. The tag is set last, so later taps stop at the guard above.
        model.setLiveFav(id, objTyp, new PresenterCallbackImpl<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                //设置为已追踪 并且不可以再点击
                Drawable drawableLeft = ContextCompat.getDrawable(context, R.drawable.live_like_solid);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                liveFavTv.setCompoundDrawables(drawableLeft, null, null, null);
                liveFavTv.setTextColor(ContextCompat.getColor(context, R.color.color_FF6F2EB1));
                liveFavTv.setBackgroundResource(R.drawable.live_foreshow_like_btn_shape);
                liveFavTv.setText("已收藏");
                liveFavTv.setTag("true");
                ToastManager.getInstance(context).showToast("成功追踪!");
            }
        });
    }

    /**
     * 预告详情追踪
     *
     * @param view     控件
     * @param programs 预告列表
     */
    public void setProgramsFav(View view, long programs, int objTyp) {

        if (null == view) {
            return;
        }
        final TextView tvForeshow = (TextView) view;

        Object objSp = tvForeshow.getTag();
        if (null != objSp && "true".equals(objSp.toString())) {
            ToastManager.getInstance(context).showToast("您已经追踪了!");
            return;
        }
        // This sends the same request as setLiveFav, and only the UI change differs: here just the
        // text and the tag are updated.
        model.setLiveFav(programs, objTyp, new PresenterCallbackImpl<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                //设置为已追踪 并且不可以再点击
                tvForeshow.setText("已追踪");
                tvForeshow.setTag("true");
                ToastManager.getInstance(context).showToast("成功追踪!");
            }
        });
    }

    /**
     * 提交评论
     *
     * @param view    弹框
     * @param addBean 提交实体
     */
    public void commentAdd(LiveView.LiveInputCommentFragment view, CommentPublish addBean) {
        if (null == view) {
            return;
        }
        // The dialog itself is the callback's view, so loading and error handling attach to it
        // rather than to baseView.
        model.commentAdd(addBean, new PresenterCallbackImpl<Comment>(view) {
            @Override
            public void onSuccess(Comment data) {
                super.onSuccess(data);
                view.onCommentAdd(data);
            }
        });
    }

    /**
     * 直播礼物排行
     */
    public void getLiveRankSend(int limit) {

        model.getLiveRankSend(limit, new PresenterCallbackImpl<LiveRichData>(baseView, true) {
            @Override
            public void onSuccess(LiveRichData data) {
                super.onSuccess(data);
                LiveView.LiveRichList liveRichList = (LiveView.LiveRichList) context;
                if (null == liveRichList) {
                    return;
                }
                liveRichList.onLiveRichList(data);
            }
        });
    }

    /**
     * 获取直播回放详情
     */
    public void getLivePlaybackDetail(long playbackId) {
        model.getLivePlaybackDetail(playbackId, new PresenterCallbackImpl<LivePlaybackDetail>(baseView, true) {
            @Override
            public void onSuccess(LivePlaybackDetail data) {
                super.onSuccess(data);
                LiveView.LivePlaybackDetail livePlaybackDetail = (LiveView.LivePlaybackDetail) context;
                if (null == livePlaybackDetail) {
                    return;
                }
                livePlaybackDetail.onLivePlaybackDetail(data);
            }
        });
    }

    /**
     * 获取直播回放评论列表
     */
    public void getPlaybackCommentList(long objId, int pageNo, int pageSize) {
        // No loading flag is passed here, unlike getLivePlaybackDetail, so paging through comments
        // uses the callback constructor's default behaviour.
        model.getPlaybackCommentList(objId, pageNo, pageSize, new PresenterCallbackImpl<CommentList>(baseView) {
            @Override
            public void onSuccess(CommentList data) {
                super.onSuccess(data);
                LiveView.LivePlaybackDetail livePlaybackDetail = (LiveView.LivePlaybackDetail) context;
                if (null == livePlaybackDetail) {
                    return;
                }
                livePlaybackDetail.onLivePlaybackDetailCommentList(data);
            }
        });
    }

    /**
     * 获取直播收藏列表
     */
    public void getLiveFavList(int pageNo, int pageSize, final LiveView.LiveFavList view) {

        // The view is supplied by the caller rather than taken from context. Null is checked only
        // after the response arrives, so a null view still triggers the network call.
        model.getLiveFavList(pageNo, pageSize, new PresenterCallbackImpl<LiveFavList>(baseView) {
            @Override
            public void onSuccess(LiveFavList data) {
                super.onSuccess(data);
                if (null == view) {
                    return;
                }
                view.onLiveFavList(data);
            }
        });
    }

    /**
     * 获取预告收藏列表
     */
    public void getLiveFavProgramList(int pageNo, int pageSize, final LiveView.LiveFavProgramList view) {

        // This follows the same shape as getLiveFavList: the passed view, not context, receives
        // the forecast favourites.
        model.getLiveFavProgramList(pageNo, pageSize, new PresenterCallbackImpl<LiveProgramList>(baseView) {
            @Override
            public void onSuccess(LiveProgramList data) {
                super.onSuccess(data);
                if (null == view) {
                    return;
                }
                view.onLiveFavProgramList(data);
            }
        });
    }

    /**
     * 获取直播分类
     */
    public void getLiveClassify(final LiveView.LiveClassifyView view) {

        model.getLiveClassify(new PresenterCallbackImpl<List<ClassifyEntity.LiveClassify>>(baseView) {
            @Override
            public void onSuccess(List<ClassifyEntity.LiveClassify> data) {
                super.onSuccess(data);
                if (null == view) {
                    return;
                }
                view.onClassify(data);
            }
        });

    }

    /**
     * 获取直播分类下列表缓存
     */
    public void getLiveClassifyListCache(final String classifyId, final LiveClassifyFragment fragment) {
        // The cache is read before the fragment check, so the lookup runs even when fragment is
        // null.
        String result = SpUtil.getInstance(context).getLiveClassifyCache(classifyId);
        if (null == fragment) {
            return;
        }
        // A missing or empty entry and a string that GsonToBean turns into null both reach
        // onClassifyListCache as null, so the fragment needs one branch for "no cache".
        if (TextUtils.isEmpty(result)) {
            fragment.onClassifyListCache(null);
        } else {
            LiveClassifyList liveClassifyList = GsonUtil.GsonToBean(result, LiveClassifyList.class);
            fragment.onClassifyListCache(null != liveClassifyList ? liveClassifyList.getData() : null);
        }
    }

    /**
     * 获取直播分类下列表
     */
    public void getLiveClassifyList(final String classifyId, int pageNo, final LiveClassifyFragment view, boolean isShowLoading) {

        model.getLiveClassifyList(classifyId, pageNo, new PresenterCallbackImpl<LiveClassifyList>(baseView, isShowLoading) {
            @Override
            public void onSuccess(LiveClassifyList data) {
                super.onSuccess(data);
                if (null == view) {
                    return;
                }
                // The fragment gets the list first. Then the whole response, not just its data, is
                // stored as JSON under classifyId, which is the shape getLiveClassifyListCache
                // parses back.
                view.onClassifyList(data.getData());
                //保存缓存数据
                SpUtil.getInstance(view.getContext()).saveLiveClassifyCache(classifyId, GsonUtil.GsonString(data));
            }
        });
    }

}
