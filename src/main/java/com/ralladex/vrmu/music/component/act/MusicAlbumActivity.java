/*
 * Shows one music album. The album id arrives as a long extra, onProcessLogic asks
 * MusicApiPresenter for the album, and onMusicAlbumData then fills MusicAlbumAdapter, loads the
 * blurred cover into the toolbar background and mounts a comment-input fragment bound to that
 * album. The dataLoadCompleted flag is cleared before each album request and set only at the end
 * of onMusicAlbumData; while it is false, share clicks and comment paging are ignored. Further
 * comment pages are fetched by onLoadMore and appended by onLoadMoreCommentList. The activity
 * registers with EventBus in onInitial and unregisters in onDestroy, so play-state events can mark
 * the playing track in the list.
 */
package com.ralladex.vrmu.music.component.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.FavoriteUtil;
import com.ralladex.vrmu.common.util.FragmentSwitcher;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.download.DownloadHelper;
import com.ralladex.vrmu.music.adapter.MusicAlbumAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.component.fragment.MusicInputCommentFragment;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.entities.MusicPlayStateChangedEvent;
import com.ralladex.vrmu.music.model.MusicAlbum;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicAlbumActivity extends BaseActivity
        implements RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener, OnRecycleItemListener,
        MusicView.MusicAlbumDataView {
    /**
     * Intent extra key for the album id as a long; onActivityResult also reads it from returned
     * data.
     */
    private final static String PARAMS_ID_KEY = "params:albumId";
    @BindView(R.id.rv_music_album)
    RecyclerView rvMusicAlbum;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tv_share)
    TextView tvSearch;
    @BindView(R.id.tbar_album)
    Toolbar tBarAlbum;
    @BindView(R.id.iv_nav_bar_bg)
    ImageView ivNavBarBg;

    /**
     * Id of the album on screen. Each album response overwrites it, and comment paging and
     * favourites are keyed on it.
     */
    private Long id;
    private MusicApiPresenter presenter;
    /**
     * Set to true only by onLoadMore; onLoadMoreCommentList adds rows only while it is true.
     */
    private boolean isLoadMore;
    /**
     * Comment page counter. It is reset to 1 for each album and incremented before each request,
     * so the first page onLoadMore asks for is 2.
     */
    private int pageNo = 1;
    private MusicAlbumAdapter mAdapter;
    /**
     * Tracks of the current album, handed to DownloadHelper by downAlbumMusic.
     */
    private List<Music> musicList;
    private DownloadHelper downloadHelper;
    private MusicAlbum musicAlbum;

    private FragmentSwitcher fragmentSwitcher;

    /**
     * Builds the intent with the album id but does not start it, so the caller chooses how to
     * launch it.
     */
    public static Intent getIntent(Context context, Long id) {
        Intent intent = new Intent(context, MusicAlbumActivity.class);
        intent.putExtra(PARAMS_ID_KEY, id);
        return intent;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a context that is not an activity.
     */
    public static void startActivity(Context context, Long id) {
        Intent intent = new Intent(context, MusicAlbumActivity.class);
        intent.putExtra(PARAMS_ID_KEY, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle bundle) {
        // A missing extra gives 0, which the first album request receives unchanged.
        id = extras.getLong(PARAMS_ID_KEY, 0);
    }

    @Override
    protected void onInitial(@Nullable Bundle bundle) {
        downloadHelper = DownloadHelper.getInstance(this);
        EventBus.getDefault().register(this);
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());

        presenter = new MusicApiPresenter(this);
        // The listener works out the cover height from the screen width once, when it is built.
        RecyclerViewScrollListener rvListener = new RecyclerViewScrollListener(this);
        mAdapter = new MusicAlbumAdapter(this, getSupportFragmentManager(), this, this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(tBarAlbum);
        StatusBarUtil.addStatusBarHeight(ivNavBarBg);
        rvMusicAlbum.addOnScrollListener(rvListener);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle bundle) {
        // Binding the adapter here puts it in place before the first album response can arrive.
        mAdapter.attachRecyclerView(rvMusicAlbum);
        // Cleared before the request so share clicks and comment paging wait for onMusicAlbumData.
        dataLoadCompleted = false;
        presenter.getMusicAlbumData(id);
    }

    /**
     * A returned album id different from the one on screen reloads this activity in place. A
     * cancelled result, no data or an equal id leaves it as is. A missing extra reads as 0 and
     * counts as different unless the current id is 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        Long id = data.getLongExtra(PARAMS_ID_KEY, 0);
        if (id.equals(this.id)) {
            return;
        }
        dataLoadCompleted = false;
        presenter.getMusicAlbumData(id);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @OnClick({R.id.tv_nav_back, R.id.tv_share})
    public void onViewClicked(View view) {
        // Back always works. Share is ignored until album data has arrived, because it reads
        // fields of musicAlbum.
        if (dataLoadCompleted == false && view.getId() != R.id.tv_nav_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_share:
                // Passes the album's name, description and cover, plus a share address built from
                // its id.
                ShareActivity.startActivity(this,musicAlbum.getName(),musicAlbum.getDescribed(),musicAlbum.getCover(),"http://www.music-share.example/share/album/?id="+musicAlbum.getId());
                break;
        }
    }

    /**
     * Handles an album response. A null entity is ignored and leaves dataLoadCompleted as it was.
     * Otherwise the id field follows the response, so an album opened from inside the list through
     * tv_music_album_name becomes the current album.
     */
    @Override
    public void onMusicAlbumData(MusicAlbum entity) {
        if (entity == null) {
            return;
        }
        musicList = entity.getMusics();
        this.musicAlbum = entity;
        this.id = entity.getId();
        // A new album restarts comment paging from page 1.
        pageNo = 1;
        String picUrl = entity.getCover();
        // Loads the cover, blurred, into the toolbar background, with common_nav_bg passed as the
        // drawable argument.
        ImageLoader.getInstance().loadImage(
                picUrl,
                ivNavBarBg,
                new BlurTransformation(150, 12),
                null,
                R.drawable.common_nav_bg);
        // The album's mixed-type rows replace the adapter's contents through a diff update.
        List<Object> diffItems = entity.getMultiLayoutData();
        mAdapter.updateDiffItems(diffItems);

        // Each album response builds a new input fragment bound to this album's id. It replaces
        // whatever fly_input_comment_container held.
        CommentPublish commentPublish = new CommentPublish(entity.getId(), ResourceTypeEnum.ALBUM.getValue());
        MusicInputCommentFragment inputFragment = new MusicInputCommentFragment();
        inputFragment.setPresenter(presenter);
        inputFragment.setCommentPublish(commentPublish);
        MusicAlbumActivity that = this;
        // Runs after a comment is posted. If this album had a placeholder row for no comments,
        // that row is removed. A comment with non-empty content gets the logged-in user's avatar
        // and nickname from LoginStatus and is appended to the end of the list. The soft keyboard
        // is then hidden.
        inputFragment.setCallback((comment) -> {
            ToastManager.getInstance(that).showToast("评论发布成功!");
            if(entity.getCommentNoData() != null){
                that.mAdapter.removeItem(entity.getCommentNoData());
            }
            if(!("").equals(comment.getContent())){
                LoginStatus loginStatus = LoginStatus.getInstance(that.getApplicationContext());
                comment.setUserAvatar(loginStatus.getAvatar());
                comment.setUserNickName(loginStatus.getNickname());
                that.mAdapter.appendItem(comment);
            }
            InputMethodManager imm = (InputMethodManager) that.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(that.getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        fragmentSwitcher.switchFragment(R.id.fly_input_comment_container, inputFragment, null);
        // Set last so clicks and paging stay blocked until the list and the input fragment are
        // both in place.
        dataLoadCompleted = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitial, so EventBus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the next page of 10 album comments, and does nothing until album data has loaded.
     * On success the callback runs its base handling first and then onLoadMoreCommentList.
     */
    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (dataLoadCompleted == false) {
            return;
        }
        pageNo += 1;
        isLoadMore = true;
        presenter.getCommentList(this.id, ResourceTypeEnum.ALBUM.getValue(), pageNo, 10, new PresenterCallbackImpl<CommentList>(this, false) {
            @Override
            public void onSuccess(CommentList commentList) {
                super.onSuccess(commentList);
                MusicAlbumActivity.this.onLoadMoreCommentList(commentList);
            }
        });
    }

    /**
     * A null result is replaced by a new CommentList before its pagination is read. hasNextPage is
     * set from pagination.more > 0 in both cases. Rows are added only when onLoadMore made the
     * request: they go to refreshOrLoadMoreDiffItems with the current pageNo, and the list then
     * jumps to its end.
     */
    public void onLoadMoreCommentList(CommentList commentList){
        if (null == commentList){
            commentList = new CommentList();
        }
        mAdapter.hasNextPage(commentList.getPagination().getMore() > 0);
        if (isLoadMore == false) {
            return;
        }
        mAdapter.refreshOrLoadMoreDiffItems(pageNo, commentList.getData());
        rvMusicAlbum.scrollToPosition(mAdapter.getItemCount());
    }


    /**
     * EventBus calls this for each play-state event, on the posting thread under the default
     * thread mode. It marks the event's music as playing and redraws all rows, since the marker
     * can move between any two rows.
     */
    @Subscribe
    public void onPlayStateChanged(MusicPlayStateChangedEvent event) {
        if (event == null) {
            return;
        }
        // An event can arrive after registration in onInitial but before the adapter is built a
        // few lines later.
        if (mAdapter != null) {
            mAdapter.setPlayingMusicId(event.getMusic());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes clicks from list rows by the clicked view's id. object is the row's item, cast to the
     * type that row holds.
     */
    @Override
    public void OnRecycleItemClick(View view, Object object) {
        switch (view.getId()) {
            case R.id.iv_play_special:
                // Plays the whole album by giving its tracks to MusicCache.addListByMusic and
                // opening MusicPlayingActivity with the result.
                List<Music> musics = musicAlbum.getMusics();
                MusicPlayingActivity.startActivity(this, MusicCache.addListByMusic(musics));
                break;
            case R.id.tv_download:
            	ToastManager.getInstance(this).showToast("敬请期待");
                break;
            case R.id.tv_comment:
                // Scrolls to the last row of the list.
                rvMusicAlbum.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                break;
            case R.id.tv_music_album_author:
                MusicAlbum musicAlbum = (MusicAlbum) object;
                MusicSingerDetailActivity.startActivity(this, musicAlbum.getSingerId());
                break;
            // A related album clears dataLoadCompleted and reloads this activity with that album,
            // instead of opening a new screen.
            case R.id.tv_music_album_name:
                Album album = (Album) object;
                dataLoadCompleted = false;
                presenter.getMusicAlbumData(album.getId());
                break;
            case R.id.tv_album_praise:
                MusicAlbum data = (MusicAlbum) object;
                this.presenter.musicAlbumPraise(view, data);
                break;
            case R.id.tv_collect:
                data = (MusicAlbum) object;
                TextView textView = (TextView) view;
                // If either the view or the item is null, the whole handler returns.
                if (null == textView || null == data)
                    return;
                // The favourite is keyed on this.id, the id of the album on screen, not on data's
                // id.
                FavoriteUtil favoriteUtil = new FavoriteUtil(this.presenter, this.id, (TextView) view,
                        R.drawable.music_album_collect, R.drawable.music_album_collect_ok, this,
                        ResourceTypeEnum.ALBUM.getValue());
                favoriteUtil.favorite();
                break;
            case R.id.tv_comment_praises:
                Comment comment = (Comment) object;
                this.presenter.commentPraise(view, comment.getId());
                break;
        }
    }

    /**
     * Queues every track of the album for download. A user who is not logged in is sent to the
     * login screen, and a non-VIP user gets the buy-VIP dialog. Only a logged-in VIP reaches
     * downSongList and the confirmation toast.
     */
    public void downAlbumMusic(){
        if (!LoginStatus.getInstance(this).isLogin()) {
            AccountLoginActivity.startActivity(MusicAlbumActivity.this);
            return;
        }
        if(!LoginStatus.getInstance(this).isVip()){
            showBuyVipDialog();
            return;
        }
        downloadHelper.downSongList(musicList);
        ToastManager.getInstance(this).showToast("添加下载成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_album;
    }

    /**
     * Fades the blurred toolbar background in as the list scrolls, with the cover area taken as
     * screen width / 1.5. Example: a 1080 px screen gives 720. With a 180 px background, alpha is
     * scrollY / 540, so 270 px of scroll gives 0.5 and 540 px gives full opacity.
     */
    private class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        private int albumCoverHeight;
        private int scrollY;
        public RecyclerViewScrollListener(Context context) {
            albumCoverHeight = (int) (DeviceUtil.getScreenWidth(context) / 1.5f);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // RecyclerView reports only deltas, so the offset is a running sum of dy.
            scrollY += dy;
            float alpha = scrollY / (float) (albumCoverHeight - ivNavBarBg.getHeight());
            ivNavBarBg.setAlpha(alpha);
        }
    }
}
