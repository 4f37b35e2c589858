/*
 * A comment input box that sends its text through a LivePresenter and reports the saved comment to
 * a Callback. The owner must call setPresenter and setCommentPublish before the publish button is
 * tapped, because onViewClicked dereferences both. The CommentPublish given there only supplies
 * the resource id and type. A fresh request object is built from it and the typed text on each
 * tap. The result returns through onCommentAdd, which clears the input and notifies the callback.
 */
package com.ralladex.vrmu.live.component.fragment;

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
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;

public class LiveInputCommentFragment extends BaseFragment implements LiveView.LiveInputCommentFragment {

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPresenter(LivePresenter presenter) {
        this.presenter = presenter;
    }

    public void setCommentPublish(CommentPublish commentPublish) {
        this.commentPublish = commentPublish;
    }

    private LivePresenter presenter;

    @BindView(R.id.tv_public_comment)
    TextView tvPublicComment;

    @BindView(R.id.et_comment_content)
    EditText etCommentContent;

    private CommentPublish commentPublish;

    private boolean init;

    @Override
    protected int getLayoutId() {
        return R.layout.music_fragment_input_comment;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle saveInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle saveInstanceState) {


    }

    @Override
    protected boolean isAddRootLayout() {
        return false;
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle saveInstanceState) {



    }

    /**
     * Both views are bound, but only the publish button acts; taps on input_bg_view do nothing
     * here.
     */
    @OnClick({R.id.tv_public_comment, R.id.input_bg_view})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_public_comment) {
            // A new CommentPublish is built on each tap, so the template passed to
            // setCommentPublish keeps its own content.
            CommentPublish publish = new CommentPublish();
            publish.setResourceId(commentPublish.getResourceId());
            publish.setResourceType(commentPublish.getResourceType());
            publish.setContent(etCommentContent.getText().toString());
            // Empty text shows a toast and sends nothing. Whitespace-only text is not empty to
            // TextUtils.isEmpty and is sent.
            if(TextUtils.isEmpty(publish.getContent())){
                ToastManager.getInstance(getContext()).showToast("请输入评论内容!");
                return;
            }
            presenter.commentAdd(this, publish);
        }
    }

    @Override
    public void onCommentAdd(Comment comment) {
        // Without a callback the result is dropped, and the typed text stays in the box.
        if (callback == null) {
            return;
        }
        // The input is cleared only after a successful add, so a failed request leaves the text in
        // place for another try.
        etCommentContent.setText("");
        callback.onCommentAddSuccess(comment);
    }

    public interface Callback {
        void onCommentAddSuccess(Comment comment);
    }

}
