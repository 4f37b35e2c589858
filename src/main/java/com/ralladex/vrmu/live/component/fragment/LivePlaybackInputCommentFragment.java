/*
 * Comment input bar under a playback record. It shows the comment count and swaps the comment,
 * download and like buttons for a publish button while the keyboard is open. Publishing reads the
 * text, builds a CommentPublish for the record and sends it through the presenter. The presenter
 * then calls onCommentAdd, which resets the bar and notifies the host. The host must call
 * setCommentTotal before onProcessLogic, because the count is read only there. It must also call
 * setVideoInfo and setPresenter before the user publishes.
 */
package com.ralladex.vrmu.live.component.fragment;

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
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.entities.RecordDetailBean;

/**
 * 视频 输入评论弹出框 UI
 */
public class LivePlaybackInputCommentFragment extends BaseFragment implements LiveView.LiveInputCommentFragment {

    /**
     * Implemented by the host to receive a newly added comment. It is called only when a callback
     * has been set.
     */
    public interface Callback {
        /**
         * 评论添加成功回调
         */
        void onCommentAddSuccess(Comment comment);
    }

    private Callback callback;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.tv_public_comment)
    TextView tvPublicComment;
    @BindView(R.id.rly_video_comment)
    RelativeLayout rlyVideoComment;
    private String content;
    private RecordDetailBean record;
    /**
     * Read once in onProcessLogic, so setting it later does not update the label.
     */
    private long commentTotal;
    /**
     * Becomes true the first time the input gains focus and is not reset here. It keeps the layout
     * listener from toggling buttons before the user has touched the input.
     */
    private boolean init;
    private LivePresenter presenter;
    @BindView(R.id.tv_video_comments)
    TextView tvVideoComments;
    @BindView(R.id.tv_video_download)
    TextView tvVideoDownload;
    @BindView(R.id.tv_video_like)
    TextView tvVideoLike;
    @BindView(R.id.ll_input_comment_root)
    LinearLayout llInputCommentRoot;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPresenter(LivePresenter presenter) {
        this.presenter = presenter;
    }

    public void setVideoInfo(RecordDetailBean record) {
        this.record = record;
    }

    public void setCommentTotal(long commentTotal) {
        this.commentTotal = commentTotal;
    }

    @Override
    protected void onInitial(@Nullable Bundle extras) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle saveInstanceState) {
        // Counts above 99 get a plus sign after the real number, so 150 shows "150+" and 99 shows
        // "99".
        tvVideoComments.setText(commentTotal > 99? commentTotal + "+" : commentTotal + "");
        // A tap switches to the publish state at once, without waiting for the keyboard to trigger
        // a layout pass.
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
                if (hasFocus) {
                   init = true;
                }
            }
        });

        // Runs on every layout pass of the root, including the resize when the keyboard opens or
        // closes, and sets the buttons from the current keyboard state.
        llInputCommentRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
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

    /**
     * Compares the root view's bottom with the bottom of the visible window frame. A gap larger
     * than 128 dp converted to pixels counts as the keyboard being open. For example, if the
     * conversion gives 384, a root bottom of 2000 and a visible bottom of 1100 leave a gap of 900,
     * so the method returns true.
     */
    private boolean isKeyboardShown(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = rootView.getBottom() - r.bottom;
        double ratio = DeviceUtil.dpToPx(getContext(), 128);
        return heightDiff > ratio;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle argExtras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_fragment_input_comment;
    }

    @OnClick({R.id.et_comment_content, R.id.tv_public_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_public_comment:
                content = etCommentContent.getText().toString();
                CommentPublish commentBody = new CommentPublish();
                // record must have been set with setVideoInfo before publishing, since its id is
                // read here.
                commentBody.setResourceId(record.getId());
                commentBody.setResourceType(2);
                commentBody.setContent(content);

                // Empty text shows a toast and sends nothing. Text made only of spaces is not
                // empty, so it is sent.
                if (TextUtils.isEmpty(commentBody.getContent())) {
                    ToastManager.getInstance(getContext()).showToast("请输入评论内容!");
                } else {
                    // 1.发布留言
                    presenter.commentAdd(this, commentBody);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isAddRootLayout() {
        return false;
    }

    @Override
    public void onCommentAdd(Comment comment) {
        // With no callback set, the method returns before clearing the input or resetting the
        // buttons.
        if (callback == null) {
            return;
        }

        // Clears the input and returns to the collapsed layout, the same state the layout listener
        // uses when the keyboard is hidden.
        etCommentContent.setText("");
        rlyVideoComment.setVisibility(View.VISIBLE);
        tvVideoDownload.setVisibility(View.VISIBLE);
        tvVideoLike.setVisibility(View.VISIBLE);
        tvPublicComment.setVisibility(View.GONE);

        callback.onCommentAddSuccess(comment);
    }
}
