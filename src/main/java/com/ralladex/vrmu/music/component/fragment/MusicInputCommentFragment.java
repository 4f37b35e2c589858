/*
 * Comment input panel. The publish button copies the resource id and type from the CommentPublish
 * set by the host, adds the typed text, and sends it through the presenter unless the text is
 * empty. The host must call setPresenter and setCommentPublish before a publish tap, and
 * setCallback to learn of success. onCommentAdd clears the input and passes the new Comment on.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.BaseFragment;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;

/**
 * Description : 评论输入框Fragment
 **/
public class MusicInputCommentFragment extends BaseFragment implements MusicView.MusicInputCommentFragment {
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.tv_public_comment)
    TextView tvPublicComment;
    private boolean init;

    private CommentPublish commentPublish;

    private MusicApiPresenter presenter;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPresenter(MusicApiPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCommentPublish(CommentPublish commentPublish) {
        this.commentPublish = commentPublish;
    }

    /**
     * The shadow view is bound to this handler too, but only the publish button does anything
     * here.
     */
    @OnClick({R.id.view_shadow, R.id.tv_public_comment})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_public_comment) {
            // A new object is built on each tap, so the host's CommentPublish is only read, never
            // changed.
            CommentPublish model = new CommentPublish();
            model.setResourceId(commentPublish.getResourceId());
            model.setResourceType(commentPublish.getResourceType());
            model.setContent(etCommentContent.getText().toString());
            // Empty text shows a toast and sends nothing; text made only of spaces is not empty
            // for TextUtils.isEmpty and is sent.
            if (TextUtils.isEmpty(model.getContent())) {
                ToastManager.getInstance(getContext()).showToast("请输入评论内容!");
            } else {
                presenter.commentAdd(this, model);
            }
        }
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_input_comment;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onCommentAdd(Comment comment) {
        // Without a callback the typed text stays in the input.
        if (callback == null) {
            return;
        }
        etCommentContent.setText("");

        callback.onCommentAddSuccess(comment);
    }

    /**
     * Implemented by the host to receive the comment once the add request succeeds.
     */
    public interface Callback {
        void onCommentAddSuccess(Comment comment);
    }


    @Override
    protected boolean isAddRootLayout() {
        return false;
    }
}
