/*
 * Bottom comment bar of the video detail screen. It shows the comment count and swaps the comment,
 * download and like buttons for a publish button while the input is in use or the soft keyboard is
 * up. The host must call the setters first: commentTotal is read once in onProcessLogic, and
 * videoInfo and presenter are read on a publish click. A publish click sends the typed text
 * through the presenter with this fragment as its view. onVideoDetailCommentAdd then clears the
 * input, restores the buttons and passes the comment to the Callback.
 */
package com.ralladex.vrmu.video.component.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.BaseFragment;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.video.api.VideoPresenter;
import com.ralladex.vrmu.video.api.VideoView;
import com.ralladex.vrmu.video.model.VideoCommentPublish;
import com.ralladex.vrmu.video.model.VideoInfo;

/**
 * Decription : 视频详情页评论输入框
 */
public class VideoInputCommentFragment extends BaseFragment implements VideoView.VideoInputCommentFragmentView {

    @BindView(R.id.ll_input_comment_root)
    LinearLayout llInputCommentRoot;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.rly_video_comment)
    RelativeLayout rlyVideoComment;
    @BindView(R.id.tv_video_comments)
    TextView tvVideoComments;
    @BindView(R.id.tv_video_download)
    TextView tvVideoDownload;
    @BindView(R.id.tv_video_like)
    TextView tvVideoLike;
    @BindView(R.id.tv_public_comment)
    TextView tvPublicComment;

    /**
     * Displayed only once, in onProcessLogic, so a later setCommentTotal call does not change the
     * label.
     */
    private long commentTotal;
    private VideoInfo videoInfo;
    private VideoPresenter presenter;
    private Callback callback;
    /**
     * Stays false until the input first gains focus, so layout passes before that leave the bar as
     * laid out instead of toggling it.
     */
    private boolean init;

    /**
     * Told about each comment added through onVideoDetailCommentAdd, after the bar has been reset.
     */
    public interface Callback {

        void onCommentAddSuccess(Comment comment);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_fragment_input_comment;
    }

    @Override
    protected boolean isAddRootLayout() {
        return false;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // Counts above 99 get a trailing plus sign but are not capped: 99 shows "99", and 150
        // shows "150+".
        String text = commentTotal > 99 ? commentTotal + "+" : commentTotal + "";
        tvVideoComments.setText(text);
        // A tap switches to the publish button at once, without waiting for the layout listener to
        // detect the keyboard.
        etCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlyVideoComment.setVisibility(View.GONE);
                tvVideoDownload.setVisibility(View.GONE);
                tvVideoLike.setVisibility(View.GONE);
                tvPublicComment.setVisibility(View.VISIBLE);
            }
        });
        etCommentContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    init = true;
            }
        });
        // Runs on every layout pass, including the resize when the keyboard opens or closes, and
        // re-derives which buttons to show each time.
        llInputCommentRoot.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (init) {
                            if (isKeyboardShown(etCommentContent.getRootView())) {
                                rlyVideoComment.setVisibility(View.GONE);
                                tvVideoDownload.setVisibility(View.GONE);
                                tvVideoLike.setVisibility(View.GONE);
                                tvPublicComment.setVisibility(View.VISIBLE);
                            } else {
                                rlyVideoComment.setVisibility(View.VISIBLE);
                                tvVideoDownload.setVisibility(View.VISIBLE);
                                tvVideoLike.setVisibility(View.VISIBLE);
                                tvPublicComment.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {

    }

    public void setPresenter(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setCommentTotal(long commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Treats the keyboard as open when the visible window frame ends more than 128 dp, converted
     * to pixels by DeviceUtil.dpToPx, above the root view's bottom. A gap of 0 px means the
     * keyboard is closed.
     */
    private boolean isKeyboardShown(View rootView) {
        final float softKeyboardHeight = 128.0F;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > DeviceUtil.dpToPx(getContext(), softKeyboardHeight);
    }

    @Override
    public void onVideoDetailCommentAdd(Comment comment) {
        // With no callback set, nothing happens: the text stays in the input and the publish
        // button stays visible.
        if (callback == null)
            return;
        etCommentContent.setText("");
        rlyVideoComment.setVisibility(View.VISIBLE);
        tvVideoDownload.setVisibility(View.VISIBLE);
        tvVideoLike.setVisibility(View.VISIBLE);
        tvPublicComment.setVisibility(View.GONE);
        callback.onCommentAddSuccess(comment);
    }

    /**
     * Clicks on both views arrive here, but only the publish id acts. The input's button swap is
     * handled by the listener set in onProcessLogic.
     */
    @OnClick({R.id.et_comment_content, R.id.tv_public_comment})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_public_comment) {
            VideoCommentPublish commentContent = new VideoCommentPublish();
            commentContent.setVideoId(videoInfo.getId());
            commentContent.setContent(etCommentContent.getText().toString());
            // Only a zero-length text is rejected, with a toast. Whitespace-only text still
            // passes.
            if (TextUtils.isEmpty(commentContent.getContent())) {
                ToastManager.getInstance(getContext()).showToast("请输入评论内容!");
                return;
            }
            // videoInfo and presenter must already be set, and getId() must be non-null, because
            // it is unboxed here.
            presenter.videoCommentAdd(this, videoInfo.getId().longValue(), commentContent);
        }
    }
}
