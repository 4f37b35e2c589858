/*
 * Shows the detail screen of one live program and its comments. It reads programsId from the
 * extras, asks LivePresenter for the program detail, and fills LiveActivityAdapter with the
 * returned layout items. Only after that reply does it mount a comment-input fragment and request
 * the first page of 10 comments into the same RecyclerView. pageNo and isLoadMore are shared by
 * onLoadMore and onLoadMoreCommentList, and they decide whether a page is appended with a scroll
 * to the top or merged with a scroll to the end. Share clicks are ignored until the detail has
 * arrived, and praise and favourite clicks on list items are passed to the presenter along with
 * the clicked view.
 */
package com.ralladex.vrmu.live.component.act;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.util.FragmentSwitcher;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.live.adapter.LiveActivityAdapter;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.component.fragment.LiveInputCommentFragment;
import com.ralladex.vrmu.live.entities.ProgramsBean;
import com.ralladex.vrmu.live.model.LiveProgramDetail;

import java.util.List;

/**
 * Acts as the presenter's detail view, the load-more listener and the item-click listener; the
 * activity is passed three times to the adapter constructor.
 */
public class LiveActivityDetailActivity extends BaseActivity implements LiveView.LiveProgramDetail, LoadMoreDelegate.OnLoadMoreDelegateListener, OnRecycleItemListener {

    @BindView(R.id.tbar_activity_detail)    Toolbar             tBarActivityDetail;
    @BindView(R.id.tv_nav_back)             TextView            tvNavBack;
    @BindView(R.id.tv_share)                TextView            tvShare;
    @BindView(R.id.tv_title_name)           TextView            tvTitleName;
    @BindView(R.id.rv_activity_detail)      RecyclerView        rvActivityDetail;

    private FragmentSwitcher fragmentSwitcher;
    private LivePresenter presenter;
    private LiveActivityAdapter mAdapter;
    private ProgramsBean program;

    /**
     * Starts at 1 and only ever grows, one step per onLoadMore call.
     */
    private int  pageNo = 1;
    /**
     * False until the first onLoadMore; nothing in this class sets it back to false.
     */
    private boolean isLoadMore;
    private long programsId;

    @Override
    protected void onIntentExtras(@NonNull Bundle params, @Nullable Bundle savedState) {
        // Falls back to 1 when the caller gave no programsId.
        programsId = params.getLong("programsId", 1l);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_activity_detail;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedState) {
        // Binding comes first because initUI reads tBarActivityDetail, and the presenter must
        // exist before initData uses it.
        ButterKnife.bind(this);
        presenter = new LivePresenter(this);
        initUI();
        initData();
    }

    private void initUI() {
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarActivityDetail);
        // The adapter is created here so that onProcessLogic can attach it and the detail callback
        // can fill it.
        mAdapter = new LiveActivityAdapter(this, this, this);
    }

    private void initData() {
        presenter.getLiveProgramDetail(programsId);
    }

    @Override
    public void onLiveProgramDetailData(LiveProgramDetail bean) {
        // On a null reply no comment fragment is mounted, no comments load and dataLoadCompleted
        // is not set, so share clicks stay ignored.
        if (bean == null) {
            return;
        }
        // Kept for the share click, which reads its title, description and cover.
        program = bean.getData().getProgram();
        mAdapter.updateItems(bean.getData().getMultiLayoutData());

        // The constant 1 passed here is the same value given to getCommentList and setProgramsFav.
        CommentPublish commentPublish = new CommentPublish(programsId, 1);
        LiveInputCommentFragment liveInputCommentFragment = new LiveInputCommentFragment();
        liveInputCommentFragment.setPresenter(presenter);
        liveInputCommentFragment.setCommentPublish(commentPublish);
        // Runs after a comment is published: it drops the empty-comments placeholder captured from
        // this reply and appends the new comment with the logged-in avatar and nickname unless its
        // content is exactly "". It then hides the soft keyboard using the decor view's window
        // token.
        liveInputCommentFragment.setCallback(comment -> {
            ToastManager.getInstance(LiveActivityDetailActivity.this).showToast("评论发布成功!");
            if (bean.getData().getCommentNoData() != null) {
                mAdapter.removeItem(bean.getData().getCommentNoData());
            }
            if (!"".equals(comment.getContent())) {
                LoginStatus loginStatus = LoginStatus.getInstance(getApplicationContext());
                comment.setUserAvatar(loginStatus.getAvatar());
                comment.setUserNickName(loginStatus.getNickname());
                mAdapter.appendItem(comment);
            }
            InputMethodManager imm = (InputMethodManager) LiveActivityDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(LiveActivityDetailActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        fragmentSwitcher.switchFragment(R.id.fly_input_comment_container, liveInputCommentFragment, null);

        // Set only once the input fragment is mounted, so that share works; then page 1 of the
        // comments is requested.
        dataLoadCompleted = true;
        initComment();
    }

    public void initComment() {
        // Asks for page pageNo with a page size of 10, and super.onSuccess runs before the page is
        // handed to onLoadMoreCommentList.
        presenter.getCommentList(programsId, 1, pageNo, 10, new PresenterCallbackImpl<CommentList>(this, false) {
            @Override
            public void onSuccess(CommentList data) {
                super.onSuccess(data);
                onLoadMoreCommentList(data);
            }
        });
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedState) {
        rvActivityDetail.setLayoutManager(new LinearLayoutManager(this));
        rvActivityDetail.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // The page number is advanced before the request, so the request asks for the next page.
        pageNo++;
        isLoadMore = true;
        initComment();
    }

    private void onLoadMoreCommentList(CommentList commentList) {
        // A null page is replaced by an empty CommentList so that the following calls have an
        // object to read.
        if (commentList == null) {
            commentList = new CommentList();
        }
        // The footer keeps offering more only while the pagination's more value is above 0.
        mAdapter.hasNextPage(commentList.getPagination().getMore() > 0);
        // Example: the first reply has isLoadMore false, so its items are appended and the list
        // scrolls to 0; after one onLoadMore, pageNo is 2 and the page goes through
        // refreshOrLoadMoreDiffItems(2, data) with a scroll to the last item.
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, commentList.getData());
            rvActivityDetail.scrollToPosition(mAdapter.getItemCount());
        } else {
            List<Object> datas = commentList.getMultiLayoutData();
            mAdapter.appendMoreItems(datas);
            rvActivityDetail.scrollToPosition(0);
        }
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_share})
    public void onViewClicked(View view) {
        // Before the detail has loaded, only the back button works.
        if (!dataLoadCompleted && view.getId() != R.id.tv_nav_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_share:
                // The share link is built by appending programsId to a fixed URL.
                ShareActivity.startActivity(this, program.getTitle(), program.getDescribes(), program.getCover(), "http://www.live-share.example/share/live/?id=" + programsId);
                break;
        }
    }

    @Override
    public void OnRecycleItemClick(View view, Object object) {
        switch (view.getId()) {
            case R.id.tv_comment_praises:
                // Items that send tv_comment_praises are expected to carry a Comment.
                Comment comment = (Comment) object;
                presenter.commentPraise(view, comment.getId());
                break;
            case R.id.tv_foreshow:
                // The clicked view and the same constant 1 used for comments go along with
                // programsId.
                presenter.setProgramsFav(view, programsId, 1);
                break;
        }
    }
}
