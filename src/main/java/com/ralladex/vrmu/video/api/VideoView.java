/*
 * Defines the callback interfaces that VideoPresenter casts its context to or receives as
 * arguments, one for each screen. Each extends BaseView, so it can also serve as the base view of
 * a PresenterCallbackImpl.
 */
package com.ralladex.vrmu.video.api;

import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.video.model.VideoDetail;
import com.ralladex.vrmu.video.model.VideoList;
import com.ralladex.vrmu.video.model.VideoProgramList;

public interface VideoView {
    interface VideoDetailView extends BaseView{
        void onVideoDetailData(VideoDetail videoDetail);
        void onVideoDetailCommentList(CommentList commentList);
        void onVideoDetailCommentAdd(Comment comment);
        /**
         * Receives the Boolean result of VideoPresenter.videoDownload(long).
         */
        void onVideoDownload(Boolean download);
    }

    /**
     * Lets an input fragment receive the new comment directly instead of through the activity
     * context.
     */
    interface VideoInputCommentFragmentView extends  BaseView{
        void onVideoDetailCommentAdd(Comment comment);
    }

    interface VideoProgramView extends  BaseView{
        void onProgramList(VideoProgramList programList);
    }

    interface VideoProgramVideoListView extends  BaseView{
        void onProgramVideoListList(VideoList videoList);
    }
}
