/*
 * Shows the comments for one song: startActivity puts a MusicPlay into the intent, onIntentExtras
 * reads it back, and onProcessLogic requests the first page of 10 comments. The first response
 * fills the song header, replaces the list and installs an input fragment for posting new
 * comments. After that, scrolling to the end calls onLoadMore, which asks for the next page and
 * merges it into the adapter. pageNo, isLoadMore and the inherited dataLoadCompleted flag are
 * shared by these steps and decide whether a response replaces or extends the list.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.util.FragmentSwitcher;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.music.adapter.MusicCommentDetailAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.component.fragment.MusicInputCommentFragment;
import com.ralladex.vrmu.music.model.MusicPlay;

import java.util.List;

public class MusicCommentActivity extends BaseActivity implements MusicView.MusicCommentDetailDataView,
        RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener, OnRecycleItemListener {

    /**
     * Extra key for the serialized song: startActivity writes it and onIntentExtras reads it.
     */
    private final static String PARAMS_DATA_KEY = "params:songData";

    /**
     * 歌曲信息
     */
    private MusicPlay song;
    /**
     * 当前页数
     */
    private int pageNo = 1;

    /**
     * 歌曲id
     */
    private Long id;
    /**
     * 是否是加载更多
     */
    private boolean isLoadMore;

    private MusicApiPresenter presenter;
    private MusicCommentDetailAdapter mAdapter;
    private FragmentSwitcher fragmentSwitcher;

    @BindView(R.id.v_gradient)
    ImageView vGradient;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_music_comment)
    Toolbar tBarMusicComment;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_song_name)
    TextView tvSongName;
    @BindView(R.id.tv_song_actor)
    TextView tvSongActor;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;

    /**
     * This intent carries no song extra, so song stays null and onProcessLogic returns before it
     * requests any comments.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MusicCommentActivity.class);
    }

    public static void startActivity(Context context, MusicPlay data) {
        Intent intent = new Intent(context, MusicCommentActivity.class);
        intent.putExtra(PARAMS_DATA_KEY, data);
        // With SINGLE_TOP, if this screen is already on top the existing instance receives the
        // intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle state){
        song = (MusicPlay) bundle.getSerializable(PARAMS_DATA_KEY);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        presenter = new MusicApiPresenter(this);
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        mAdapter = new MusicCommentDetailAdapter(this, this, this);

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(tBarMusicComment);
        StatusBarUtil.addStatusBarHeightPaddingTop(vGradient);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(mAdapter);

        // Cleared before the request so onLoadMore ignores scroll-triggered paging until the first
        // page has been handled.
        dataLoadCompleted = false;

        // Without a song there is no id to query, so the list stays empty and paging stays
        // disabled.
        if (song == null) {
            return;
        }

        id = song.getId();
        // Requests page 1 with 10 per page; isLoadMore is still false here, so the result replaces
        // the adapter's items.
        presenter.getCommentList(id, ResourceTypeEnum.MUSIC.getValue(), pageNo, 10, new PresenterCallbackImpl<CommentList>(this) {
            @Override
            public void onSuccess(CommentList commentList) {
                super.onSuccess(commentList);
                onMusicCommentDetailData(commentList);
            }
        });
    }

    @OnClick({R.id.tv_nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMusicCommentDetailData(final CommentList data) {
        if (data == null) {
            return;
        }

        ImageLoader.getInstance().loadImage(song.getCover(), ivCover, R.drawable.common_default_image_loading);
        tvSongName.setText(song.getName());
        tvSongActor.setText(song.getSinger());

        onLoadMoreCommentList(data);

        // A new input fragment, tied to this song's id and the music resource type, is put into
        // the container each time this method runs.
        final CommentPublish commentPublish = new CommentPublish(id, ResourceTypeEnum.MUSIC.getValue());
        MusicInputCommentFragment inputContentFragment = new MusicInputCommentFragment();
        inputContentFragment.setPresenter(presenter);
        inputContentFragment.setCommentPublish(commentPublish);
        // After a successful post, the empty-list placeholder is removed if the first response had
        // one. The new comment is then appended with the logged-in user's avatar and nickname, and
        // the soft keyboard is hidden.
        inputContentFragment.setCallback(comment -> {
            ToastManager.getInstance(MusicCommentActivity.this).showToast("评论发布成功!");
            if (data.getCommentNoData() != null) {
                mAdapter.removeItem(data.getCommentNoData());
            }
            // Only content exactly equal to the empty string is skipped; null content is not equal
            // to it and is still appended.
            if (!"".equals(comment.getContent())) {
                LoginStatus loginStatus = LoginStatus.getInstance(MusicCommentActivity.this.getApplicationContext());
                comment.setUserAvatar(loginStatus.getAvatar());
                comment.setUserNickName(loginStatus.getNickname());
                mAdapter.appendItem(comment);
            }

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(MusicCommentActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        fragmentSwitcher.switchFragment(R.id.fly_input_comment_container, inputContentFragment, null);

        // Set last, so paging starts only after the first page and the input box are both in
        // place.
        dataLoadCompleted = true;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Blocks paging while the first page is pending or its response was null.
        if (!dataLoadCompleted){
            return;
        }
        // The page advances before the request. After the first page (pageNo 1), the first load
        // more asks for page 2, the next for page 3.
        pageNo++;
        // Never reset to false, so every later response is merged as an extra page instead of
        // replacing the list.
        isLoadMore = true;
        presenter.getCommentList(id, ResourceTypeEnum.MUSIC.getValue(), pageNo, 10, new PresenterCallbackImpl<CommentList>(this) {
            @Override
            public void onSuccess(CommentList commentList) {
                super.onSuccess(commentList);
                onLoadMoreCommentList(commentList);
            }
        });
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    /**
     * Both the first page and later pages pass through here; isLoadMore picks between replacing
     * the list and merging a page.
     */
    public void onLoadMoreCommentList(CommentList data) {
        if (data == null) {
            data = new CommentList();
        }
        // The adapter keeps offering load more only while the pagination's more count is above
        // zero.
        mAdapter.hasNextPage(data.getPagination().getMore() > 0);
        if (!isLoadMore) {
            // The first page uses the multi-layout list, which can include the no-data placeholder
            // that the post callback removes.
            List<Object> dataList = data.getMultiLayoutData();
            mAdapter.updateItems(dataList);
        } else {
            // Later pages hand the adapter the page number and the raw comments to merge, then
            // scroll toward the end of the list.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, data.getData());
            rvComment.scrollToPosition(mAdapter.getItemCount());
        }
    }

    @Override
    public void OnRecycleItemClick(View clickView, Object data) {
        // Only the praise button is handled, and the item data is cast to Comment, so the adapter
        // must pass a Comment with that view.
        if (clickView.getId() == R.id.tv_comment_praises) {
            Comment comment = (Comment) data;
            presenter.commentPraise(clickView, comment.getId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_comment;
    }

}
