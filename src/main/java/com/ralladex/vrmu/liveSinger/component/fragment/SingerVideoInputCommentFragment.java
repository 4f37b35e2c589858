/*
 * Renders the bar under a singer video: a comment counter, a like view and a comment input that
 * switches to a publish button while the soft keyboard is open. commentTotal must be set through
 * setCommentTotal before onInitial, which formats it once. Keyboard state is checked on each
 * global layout of the root view, but only after the input has gained focus at least once. Clicks
 * are passed to the view's Context, which must implement both LiveSingerView.VideoDetailView and
 * OnRecycleItemListener.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.fragment.BaseFragment;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;

public class SingerVideoInputCommentFragment extends BaseFragment {
    @BindView(R.id.ll_input_comment_root)
    LinearLayout llInputCommentRoot;
    @BindView(R.id.rly_video_comment)
    RelativeLayout rlyVideoComment;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.tv_video_comments)
    TextView tvVideoComments;
    @BindView(R.id.tv_video_like)
    TextView tvVideoLike;
    @BindView(R.id.tv_public_comment)
    TextView tvPublicComment;
    /**
     * Shown in the counter; values above 999 appear as the number followed by "+".
     */
    private long commentTotal;
    
    public void setCommentTotal(long commentTotal) {
        this.commentTotal = commentTotal;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.singer_video_fragment_input_comment;
    }
    
    @Override
    protected boolean isAddRootLayout() {
        return false;
    }
    
    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
    }
    
    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // For example, 1000 becomes "1000+", while 999 stays "999".
        String commentCounter = commentTotal > 999 ? commentTotal + "+" : commentTotal + "";
        tvVideoComments.setText(commentCounter);
    }
    
    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // Tapping the input switches to publish mode at once, before the layout listener detects
        // the keyboard.
        etCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlyVideoComment.setVisibility(View.GONE);
                tvVideoLike.setVisibility(View.GONE);
                tvPublicComment.setVisibility(View.VISIBLE);
            }
        });
        etCommentContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Arms the layout listener. The flag is never cleared, so every later layout
                    // keeps switching the bar.
                    init = true;
                }
            }
        });
        // Switch between the comment input and the comment/like bar as the soft keyboard opens and closes
        llInputCommentRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (init) {
                    if (isKeyboardShown(etCommentContent.getRootView())) {
                        rlyVideoComment.setVisibility(View.GONE);
                        tvVideoLike.setVisibility(View.GONE);
                        tvPublicComment.setVisibility(View.VISIBLE);
                    } else {
                        // When the keyboard closes, any unsent text is discarded and the counter
                        // and like views return.
                        etCommentContent.setText("");
                        rlyVideoComment.setVisibility(View.VISIBLE);
                        tvVideoLike.setVisibility(View.VISIBLE);
                        tvPublicComment.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    
    /**
     * False until the input first gains focus; until then onGlobalLayout changes nothing.
     */
    private boolean init;
    
    // The keyboard counts as shown when it hides more than 128dp of the root view
    private boolean isKeyboardShown(View rootView) {
        
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // The part of the root view that lies below the visible window frame; this grows when the
        // keyboard covers the view.
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > DeviceUtil.dpToPx(getContext(), softKeyboardHeight + 28);
    }
    
    @OnClick({R.id.tv_video_like, R.id.tv_public_comment})
    public void onViewClicked(final View view) {
        // Both casts run before the switch, so the Context must implement both interfaces even
        // when only one button is used; otherwise a ClassCastException is thrown.
        LiveSingerView.VideoDetailView detailView = (LiveSingerView.VideoDetailView) view.getContext();
        OnRecycleItemListener listener = (OnRecycleItemListener) view.getContext();
        switch (view.getId()) {
            case R.id.tv_public_comment:
                // Sends the current text to the detail view. The field is cleared only when the
                // layout listener later finds the keyboard hidden.
                detailView.onPutComment(etCommentContent.getText().toString());
                etCommentContent.setFocusable(true);
                etCommentContent.setFocusableInTouchMode(true);
                etCommentContent.setHint("发表评论");
                break;
            case R.id.tv_video_like:
                // Passes the clicked view and commentTotal to the item listener.
                listener.OnRecycleItemClick(view, commentTotal);
                break;
        }
    }
}
