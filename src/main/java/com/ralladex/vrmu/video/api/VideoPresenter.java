/*
 * Presents video screens by sending each request to a VideoModel and passing its result back to a
 * view. Most methods wrap the model call in a PresenterCallbackImpl built on the inherited
 * baseView. Its onSuccess first runs the base handling, then casts the inherited context to that
 * screen's view interface and hands it the data. Other overloads take the target view as an
 * argument instead. The bind-listener and praise methods update an activity's widgets directly and
 * show a toast. The context must implement whichever interface a called method casts it to.
 */
package com.ralladex.vrmu.video.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.api.ClassifyView;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.net.BasePresenter;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.video.component.activity.VideoDetailActivity;
import com.ralladex.vrmu.video.model.VideoCommentPublish;
import com.ralladex.vrmu.video.model.VideoDetail;
import com.ralladex.vrmu.video.model.VideoList;
import com.ralladex.vrmu.video.model.VideoProgramList;

import java.util.List;

public class VideoPresenter extends BasePresenter {
    /**
     * Created once in the constructor and shared by every request this presenter issues.
     */
    private VideoModel model;

    public VideoPresenter(Context context) {
        super(context);
        this.model = new VideoModel();
    }

    /**
     * Returns without a request while no view is attached; this is the only method here that
     * checks baseView first.
     */
    public void getClassify(int classify){
        if (this.baseView == null) {
            return;
        }
        this.model.getClassify(classify, new PresenterCallbackImpl<List<Classify>>(this.baseView) {
            @Override
            public void onSuccess(List<Classify> result) {
                super.onSuccess(result);
                // A null context casts to null, so the check below covers it, but a non-null
                // context that is not a ClassifyView throws ClassCastException here.
                ClassifyView view = (ClassifyView) VideoPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onClassify(result);
            }
        });
    }

    public void getVideoDetail(long videoId){
        // Passes true as the callback's second constructor argument, where the other detail
        // requests use the one-argument form.
        this.model.getVideoDetail(videoId, new PresenterCallbackImpl<VideoDetail>(this.baseView, true) {
            @Override
            public void onSuccess(VideoDetail result) {
                super.onSuccess(result);
                VideoView.VideoDetailView view = (VideoView.VideoDetailView) VideoPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onVideoDetailData(result);
            }
        });
    }

    public void getVideoCommentList(long videoId, int pageIndex, int pageSize){
        // Page index and size go to the model unchanged; each page arrives separately through
        // onVideoDetailCommentList.
        this.model.getVideoCommentList(videoId, pageIndex, pageSize, new PresenterCallbackImpl<CommentList>(this.baseView) {
            @Override
            public void onSuccess(CommentList result) {
                super.onSuccess(result);
                VideoView.VideoDetailView view = (VideoView.VideoDetailView) VideoPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onVideoDetailCommentList(result);
            }
        });
    }

    public void videoCommentAdd(long videoId, VideoCommentPublish data){
        // This overload delivers the new comment to the context as a VideoDetailView.
        this.model.videoCommentAdd(videoId, data, new PresenterCallbackImpl<Comment>(this.baseView) {
            @Override
            public void onSuccess(Comment result) {
                super.onSuccess(result);
                VideoView.VideoDetailView view = (VideoView.VideoDetailView) VideoPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onVideoDetailCommentAdd(result);
            }
        });
    }

    /**
     * This overload delivers the new comment to the given fragment view, which also serves as the
     * callback's base view.
     */
    public void videoCommentAdd(VideoView.VideoInputCommentFragmentView baseView, long videoId, VideoCommentPublish data){
        this.model.videoCommentAdd(videoId, data, new PresenterCallbackImpl<Comment>(baseView) {
            @Override
            public void onSuccess(Comment result) {
                super.onSuccess(result);
                // baseView here is the parameter, which shadows the inherited field, so the
                // fragment rather than the context receives the comment.
                baseView.onVideoDetailCommentAdd(result);
            }
        });
    }

    public void videoLikeBindListener(VideoDetailActivity videoDetailActivity, final long videoId){
        final TextView tvVideoLike = videoDetailActivity.findViewById(R.id.tv_video_like);
        // If the layout has no like button, no listener is bound and the method does nothing.
        if (tvVideoLike == null) {
            return;
        }
        // Each click sends a new collect request; on success the left drawable switches to the
        // liked icon, and nothing here switches it back.
        tvVideoLike.setOnClickListener((v)->{
            VideoPresenter.this.model.videoCollect(videoId,new PresenterCallbackImpl<Boolean>(videoDetailActivity){
                @Override
                public void onSuccess(Boolean s) {
                    super.onSuccess(s);
                    Utils.setDrawableLeft(tvVideoLike, R.drawable.video_detail_like_ok);
                    ToastManager.getInstance(videoDetailActivity).showToast("收藏成功!");
                }
            });
        });
    }

    public void videoDownload(long videoId){
        // Reports the Boolean result to the context's onVideoDownload, whereas the bind-listener
        // variant below only shows a toast.
        this.model.videoDownload(videoId, new PresenterCallbackImpl<Boolean>(this.baseView) {
            @Override
            public void onSuccess(Boolean result) {
                super.onSuccess(result);
                VideoView.VideoDetailView view = (VideoView.VideoDetailView) VideoPresenter.this.context;
                if (view == null) {
                    return;
                }
                view.onVideoDownload(result);
            }
        });
    }

    public void videoDownloadBindListener(VideoDetailActivity videoDetailActivity, final long videoId){
        final TextView tvVideoDownload = videoDetailActivity.findViewById(R.id.tv_video_download);
        if (tvVideoDownload == null) {
            return;
        }
        // Every click starts another download request through the model, built on the activity as
        // its callback view.
        tvVideoDownload.setOnClickListener((v)->{
            VideoPresenter.this.model.videoDownload(videoId,new PresenterCallbackImpl<Boolean>(videoDetailActivity){
                @Override
                public void onSuccess(Boolean s) {
                    super.onSuccess(s);
                    ToastManager.getInstance(videoDetailActivity).showToast("下载成功!");
                }
            });
        });
    }

    public void commentPraise(final VideoDetailActivity videoDetailActivity, final View viewCommentPraise, long commentId){
        if (viewCommentPraise == null) {
            return;
        }
        final TextView tvCommentPraise = (TextView) viewCommentPraise;
        if (viewCommentPraise == null) {
            return;
        }
        // Ids of zero or below are rejected with a toast before any request is made.
        if (commentId <= 0) {
            ToastManager.getInstance(videoDetailActivity).showToast("请选择需要点赞的评论!");
            return;
        }
        // an empty-string tag marks a comment that was already praised
        Object tag = tvCommentPraise.getTag();
        if (tag != null && "".equals(tag.toString())) {
            ToastManager.getInstance(videoDetailActivity).showToast("您已经点赞过了!");
            return;
        }
        // The callback is built on the activity, so the request does not depend on the inherited
        // baseView.
        this.model.videoCommentPraise(commentId, new PresenterCallbackImpl<Boolean>(videoDetailActivity) {
            @Override
            public void onSuccess(Boolean result) {
                super.onSuccess(result);
                // Reads the current count from the view's text, which must be a String holding an
                // integer; for example "5" becomes 6 and is written back as "6".
                int praise = Integer.parseInt((String) tvCommentPraise.getText()) + 1;
                tvCommentPraise.setText(String.valueOf(praise));
                Drawable nav_up = ContextCompat.getDrawable(videoDetailActivity, R.drawable.music_mv_play_favor_ok);
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first or the icon would not appear.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tvCommentPraise.setCompoundDrawables(null, null, nav_up, null);
                // Sets the mark that the tag check above reads, so later taps on this same view
                // are refused without a request.
                tvCommentPraise.setTag("");
                ToastManager.getInstance(videoDetailActivity).showToast("点赞成功!");
            }
        });
    }

    public void getHomeAd(int adType, boolean show) {
        // The show flag goes to the callback's second constructor argument, not to the model.
        this.model.getHomeAd(adType, new PresenterCallbackImpl<Ad.DataBean>(this.baseView, show) {
            @Override
            public void onSuccess(Ad.DataBean result) {
                super.onSuccess(result);
                VideoHomeView videoHomeView = (VideoHomeView) VideoPresenter.this.context;
                if (null == videoHomeView) return;
                videoHomeView.onHomeAd(result);
            }
        });
    }

    public void getHomeList(int adType, int size) {
        this.model.getHomeList(adType, size, new PresenterCallbackImpl<VideoList>(this.baseView) {
            @Override
            public void onSuccess(VideoList result) {
                super.onSuccess(result);
                // The context must implement VideoHomeView to receive the home list.
                VideoHomeView videoHomeView = (VideoHomeView) VideoPresenter.this.context;
                if (null == videoHomeView) return;
                videoHomeView.onVideoHomeList(result);
            }
        });
    }

    public void getVideoList(Integer innerType, Integer subType, final int order, int index, int size, boolean show) {
        // The series code is passed as null, so the list is chosen by inner type, subtype and the
        // given order; results go to the context as VideoMovieView.
        this.model.getVideoList(innerType, subType, null, order, index, size, new PresenterCallbackImpl<VideoList>(this.baseView) {
            @Override
            public void onSuccess(VideoList result) {
                super.onSuccess(result);
                VideoMovieView videoMovieView = (VideoMovieView) VideoPresenter.this.context;
                if (null == videoMovieView) return;
                videoMovieView.onVideoClassifyList(result);
            }
        });
    }

    public void getVideoList(Integer innerType, Integer subType, int index, int size, final VideoClassifyFragmentView callback) {
        // Order is fixed at 1 for this overload, and a null callback drops the result after the
        // base handling runs.
        this.model.getVideoList(innerType, subType, null, 1, index, size, new PresenterCallbackImpl<VideoList>(this.baseView){
            @Override
            public void onSuccess(VideoList result) {
                super.onSuccess(result);
                if (null == callback) return;
                callback.onResponeVideoClassify(result);
            }
        });
    }

    public void getProgramList(Integer type, Integer subType, final Integer programType, int index, int size) {
        // The subType argument is sent to the model along with the program type.
        this.model.getProgramList(type, subType, programType, index, size, new PresenterCallbackImpl<VideoProgramList>(this.baseView) {
            @Override
            public void onSuccess(VideoProgramList result) {
                super.onSuccess(result);
                // The context must implement VideoProgramView; the overload below delivers to the
                // same method.
                VideoView.VideoProgramView videoProgramView = (VideoView.VideoProgramView) VideoPresenter.this.context;
                if (null == videoProgramView) return;
                videoProgramView.onProgramList(result);
            }
        });
    }

    public void getProgramList(int type, int index, int size) {
        // Calls the model overload without a program type and with a null subtype, then delivers
        // to the context, unlike the callback-based overload further down.
        this.model.getProgramList(type, null, index, size, new PresenterCallbackImpl<VideoProgramList>(this.baseView) {
            @Override
            public void onSuccess(VideoProgramList result) {
                super.onSuccess(result);
                VideoView.VideoProgramView videoProgramView = (VideoView.VideoProgramView) VideoPresenter.this.context;
                if (null == videoProgramView) return;
                videoProgramView.onProgramList(result);
            }
        });
    }

    public void getVideoClassify(int classify, final VideoClassifyView callback) {
        // Uses the model's home classification request rather than the one behind getClassify, and
        // hands the list to the given callback.
        this.model.getVideoHomeClassify(classify, new PresenterCallbackImpl<List<Classify>>(this.baseView) {
            @Override
            public void onSuccess(List<Classify> result) {
                super.onSuccess(result);
                if (null == callback) return;
                callback.onRefreshClassify(result);
            }
        });
    }

    /**
     * 加载分类数据
     */
    public void getProgramList(int type, Integer subType, int index, int size, final VideoClassifyFragmentView callback) {
        // Same model call as the context-based overload above, but with the caller's subtype, and
        // the result goes to the callback.
        this.model.getProgramList(type, subType, index, size, new PresenterCallbackImpl<VideoProgramList>(this.baseView){
            @Override
            public void onSuccess(VideoProgramList result) {
                super.onSuccess(result);
                if (null == callback) return;
                callback.onResponeProgramClassify(result);
            }
        });
    }

    public void getProgramVideoList(Long seriesCode, int order, int index, int size) {
        // Inner type and subtype are null, so only the series code, order and paging select the
        // videos.
        this.model.getVideoList(null, null, seriesCode, order, index, size, new PresenterCallbackImpl<VideoList>(baseView) {
            @Override
            public void onSuccess(VideoList result) {
                super.onSuccess(result);
                VideoView.VideoProgramVideoListView videoProgramVideoListView = (VideoView.VideoProgramVideoListView) VideoPresenter.this.context;
                if (null == videoProgramVideoListView) return;
                videoProgramVideoListView.onProgramVideoListList(result);
            }
        });
    }


}
