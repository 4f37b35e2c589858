/*
 * Shows one music video: it reads an mv id from the intent, asks the presenter for its detail, and
 * onMusicMvPlayData fills the cover, the list adapter and a comment-input fragment. Tapping the
 * cover plays the video in the Aliyun player view, but only after login, network and fee/VIP
 * checks pass. mvUrl, feeSetting and musicMvDetail are set only in onMusicMvPlayData, and
 * onViewClicked ignores every click except back until that callback sets dataLoadCompleted.
 * Further comment pages arrive through onLoadMore, and list item clicks handle favoriting,
 * download gating and comment likes. The player follows the activity lifecycle, and orientation
 * changes resize it.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.selectpicture.utils.StatusBarUtil;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.component.dialog.PlayFailDialog;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.util.FavoriteUtil;
import com.ralladex.vrmu.common.util.FragmentSwitcher;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.NetStateUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.music.adapter.MusicMvPlayAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.api.MusicView;
import com.ralladex.vrmu.music.component.fragment.MusicInputCommentFragment;
import com.ralladex.vrmu.music.model.MusicMvDetail;

import java.util.List;

/**
 * 音乐MV播放
 */
public class MusicMvPlayActivity extends BaseActivity implements MusicView.MusicMvPlayDataView,
        RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.OnLoadMoreDelegateListener,
        OnRecycleItemListener {

    /**
     * Extra key under which startActivity stores the mv id and onIntentExtras reads it back.
     */
    private static final String PARAMS_ID_KEY = "params:mvId";
    @BindView(R.id.fl_cover)
    FrameLayout flCover;
    @BindView(R.id.iv_mv_cover)
    ImageView ivMvCover;
    @BindView(R.id.tv_mv_play)
    TextView tvMvPlay;
    @BindView(R.id.rv_music_mv)
    RecyclerView rvMusicMv;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tbar_video_detail)
    Toolbar tBarVideoDetail;
    @BindView(R.id.cly_video_container)
    ConstraintLayout clyVideoContainer;
    @BindView(R.id.fly_input_comment_container)
    RelativeLayout flyInputCommentContainer;
    private MusicApiPresenter presenter;
    private MusicMvPlayAdapter mAdapter;
    /**
     * Stays null until the detail arrives; a cover tap only plays when this is non-empty.
     */
    private String mvUrl;//mv播放地址
    private Long id;//mvId
    private FragmentSwitcher fragmentSwitcher;

    private AliyunVodPlayerView mAliyunVodPlayerView;
    private LoginStatus loginStatus;

    /**
     * Copied from the detail; the value 1 sends a cover tap through the VIP check, and any other
     * value plays directly.
     */
    private int feeSetting;
    private MusicMvDetail musicMvDetail;
    /**
     * Comment page counter; it starts at 1, so the first load-more requests page 2.
     */
    private int pageNo = 1;
    /**
     * Set true when a load-more request is sent; onLoadMoreCommentList applies items only while it
     * is true.
     */
    private boolean isLoadMore;
    private PlayFailDialog playFailDialog;

    public MusicMvPlayActivity() {
    }

    /**
     * Builds an intent without the mv id extra, so if onIntentExtras runs, the id it reads falls
     * back to 0.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MusicMvPlayActivity.class);
    }

    public static void startActivity(Context context, Long mvId) {
        Intent i = new Intent(context, MusicMvPlayActivity.class);
        i.putExtra(PARAMS_ID_KEY, mvId);
        // NEW_TASK lets callers pass a non-Activity context, such as the application context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_mvplay;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        // A missing extra gives 0, which is sent unchanged to getMusicMvPlayData.
        id = extras.getLong(PARAMS_ID_KEY, 0);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setTranslucentStatus(this);
        // With a translucent status bar the content draws beneath it, so the toolbar is pushed
        // down by the status bar height to stay visible.
        StatusBarUtil.addStatusBarHeightMarginTop(tBarVideoDetail);
        presenter = new MusicApiPresenter(this);
        // The activity fills all three arguments; it implements both the load-more and the
        // item-click listener, whose callbacks are onLoadMore and OnRecycleItemClick below.
        mAdapter = new MusicMvPlayAdapter(
                this,
                this,
                this);
        //初始化播放器
        mAliyunVodPlayerView = findViewById(R.id.player_view);
        // 保持屏幕常亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        String PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        String savePath = PATH + "/test_save_cache";
        int maxCacheCount = 3600;//最大缓存时长
        long maxCacheSize = 300;//最大缓存大小
        mAliyunVodPlayerView.setPlayingCache(false, savePath, maxCacheCount, maxCacheSize);
        //通过代码设置主题
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        mAliyunVodPlayerView.setTitleBarCanShow(false);
        mAliyunVodPlayerView.setControlBarCanShow(true);
        mAliyunVodPlayerView.setAutoPlay(true);

        loginStatus = LoginStatus.getInstance(this);

        // Keeps the toolbar in step with the player controls: it shows when they appear and hides
        // when they fade.
        mAliyunVodPlayerView.getControlView().setOnVisibleChange(new ControlView.OnVisibleChange() {
            @Override
            public void onChange(boolean isVisibility) {
                tBarVideoDetail.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
            }
        });
    }


    /**
     * 切换横竖屏时会被调用
     *
     * @param newConfig config
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //配置范围变化只需要在这里设置竖屏或横屏时播放器的高度
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            mAliyunVodPlayerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Landscape makes the player fill the window and hides the comment input; portrait
            // sets both dimensions back to 0 and shows the input again.
            mAliyunVodPlayerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            flyInputCommentContainer.setVisibility(View.GONE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            mAliyunVodPlayerView.getLayoutParams().width = 0;
            mAliyunVodPlayerView.getLayoutParams().height = 0;
            flyInputCommentContainer.setVisibility(View.VISIBLE);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        //横屏时点击返回键先切回竖屏
        if (ScreenUtils.isLandscape(this)) {
            // In landscape, back triggers the player's screen mode button and returns to portrait
            // instead of leaving; only in portrait does back close the page.
            mAliyunVodPlayerView.getControlView().performScreenModeBtnClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        //加载播放页数据
        rvMusicMv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the detail request, so onMusicMvPlayData can fill it
        // straight away.
        rvMusicMv.setAdapter(mAdapter);

        //获取mv详情
        presenter.getMusicMvPlayData(id);
    }

    @OnClick({
            R.id.tv_nav_back,
            R.id.tv_share,
            R.id.iv_mv_cover
    })
    public void onViewClicked(View view) {
        // Until dataLoadCompleted is set, musicMvDetail and mvUrl are unset, so share and cover
        // taps are dropped while back still works.
        if (!dataLoadCompleted && view.getId() != R.id.tv_nav_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_nav_back:
                //返回
                onBackPressed();
                break;
            case R.id.tv_share:
                ShareActivity.startActivity(MusicMvPlayActivity.this
                        , musicMvDetail.getName()
                        , musicMvDetail.getDescribed()
                        , musicMvDetail.getCover(), "http://www.app.example/share/mv/?id=" + musicMvDetail.getId());
                break;
            case R.id.iv_mv_cover:
                // A cover tap checks, in order: logged in, else the login screen opens; a
                // non-empty url and a connection, else a toast. Then feeSetting 1 goes to
                // initUser, so a paid mv with a non-VIP user shows the buy dialog. Any other
                // feeSetting plays at once.
                if (!loginStatus.isLogin()) {
                    AccountLoginActivity.startActivity(this);
                    break;
                }
                if (!TextUtils.isEmpty(mvUrl) && NetStateUtil.isConnected(this)) {
                    if (feeSetting == 1) {
                        //收费
                        initUser();
                    } else {
                        //免费
                        playVideo();
                    }
                } else {
                    ToastManager.getInstance(this).showToast(getString(R.string.video_network_error));
                }
                break;
            default:
        }
    }


    /**
     * 播放mv
     */
    public void playVideo() {
        // The url is wrapped in a local source and handed to the player, which onInitial set to
        // auto play; the cover frame is then hidden.
        AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        asb.setSource(mvUrl);
        AliyunLocalSource aliyunLocalSource = asb.build();
        mAliyunVodPlayerView.setLocalSource(aliyunLocalSource);
        playMvUIVisibility(View.GONE);

    }

    private void initUser() {
        //检查用户角色
        int userRole = LoginStatus.getInstance(this).isVip() ? 1 : 0;
        if (userRole == 0) {
            //提示去购买vip
            showBuyVipDialog();
        } else {
            //播放mv
            playVideo();
        }
    }

    /**
     * 设置mv封面区域的可见性
     */
    private void playMvUIVisibility(int visibility) {
        //播放mv时隐藏封面
        flCover.setVisibility(visibility);
    }

    @Override
    public void onMusicMvPlayData(final MusicMvDetail musicMvDetail) {
        // The loading dialog is closed before the null check, so a null result still dismisses it.
        cancelLoadingDialog();
        if (musicMvDetail == null) {
            return;
        }

        //收费设置,点击播放时据此判断
        feeSetting = musicMvDetail.getFeeSetting();
        // Kept for the share action, which reads the name, description, cover and id from it.
        this.musicMvDetail = musicMvDetail;
        //设置mv封面
        ImageLoader.getInstance().loadImage(musicMvDetail.getCover(), ivMvCover, R.drawable.default_picture_video);

        mvUrl = musicMvDetail.getFileUrl();
        //加载列表数据
        List<Object> blocks = musicMvDetail.getMultiLayoutData();

        // The detail supplies the full multi-layout list, which is handed to the adapter in one
        // call.
        mAdapter.updateItems(blocks);

        //评论
        CommentPublish commentPublish = new CommentPublish(musicMvDetail.getId(), ResourceTypeEnum.MV.getValue());
        //评论输入
        MusicInputCommentFragment inputCommentFragment = new MusicInputCommentFragment();
        // The fragment gets the same presenter and a comment target built from this mv's id and
        // the MV type, so its posts attach to this video.
        inputCommentFragment.setPresenter(presenter);
        inputCommentFragment.setCommentPublish(commentPublish);
        inputCommentFragment.setCallback(comment -> {
            ToastManager.getInstance(MusicMvPlayActivity.this).showToast("评论发布成功!");
            //发布评论后如果原先为空（去除空对象），则增加一条数据
            if (musicMvDetail.getCommentNoData() != null) {
                mAdapter.removeItem(musicMvDetail.getCommentNoData());
            }
            // Empty content appends nothing; otherwise the new row is given the current user's
            // avatar and nickname before it is appended.
            if (!"".equals(comment.getContent())) {
                //添加评论
                LoginStatus loginStatus = LoginStatus.getInstance(this.getApplicationContext());
                comment.setUserAvatar(loginStatus.getAvatar());
                comment.setUserNickName(loginStatus.getNickname());
                mAdapter.appendItem(comment);
            }
            // Hides the keyboard after posting; the service lookup is null-checked before use.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        });
        fragmentSwitcher.switchFragment(R.id.fly_input_comment_container, inputCommentFragment, null);
        // Set last, once the list and input are in place, which unblocks onViewClicked.
        dataLoadCompleted = true;
    }

    @Override
    protected void onResume() {
        // The player is resumed before super; onPause pauses it and onDestroy releases it, each
        // before the base call.
        mAliyunVodPlayerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mAliyunVodPlayerView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAliyunVodPlayerView.onDestroy();
        super.onDestroy();
        if (presenter != null) presenter = null;
        if (mAdapter != null) mAdapter = null;
    }

    @Override
    public void onRefresh() {//下拉刷新
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        //加载更多评论
        pageNo++;
        // The flag is set before the request so the reply is applied; the page size is 10, so the
        // first call asks for page 2 with up to 10 comments.
        isLoadMore = true;
        //加载评论
        presenter.getCommentList(id
                , ResourceTypeEnum.MV.getValue()
                , pageNo
                , 10
                , new PresenterCallbackImpl<CommentList>(this, false) {
                    @Override
                    public void onSuccess(CommentList model) {
                        super.onSuccess(model);
                        // The result is passed on after the base callback has handled it.
                        onLoadMoreCommentList(model);
                    }
                });
    }

    @Override
    public void onLoadMoreClickRetry() {
    }


    public void onLoadMoreCommentList(CommentList commentList) {
        if (commentList == null) commentList = new CommentList();
        // The next-page state comes from pagination.more > 0 and is updated even when the items
        // are not applied.
        mAdapter.hasNextPage(commentList.getPagination().getMore() > 0);
        if (!isLoadMore) return;
        // The page number goes along with the data, then the list scrolls to its end so the loaded
        // comments come into view.
        mAdapter.refreshOrLoadMoreDiffItems(pageNo, commentList.getData());
        rvMusicMv.scrollToPosition(mAdapter.getItemCount());
    }

    @Override
    public void OnRecycleItemClick(View view, Object item) {
        switch (view.getId()) {
            case R.id.tv_collect:
                //收藏
                TextView collectView = (TextView) view;
                // Favoriting is delegated to FavoriteUtil with this mv id and the MV type; it gets
                // the tapped view and two drawables to show on it.
                new FavoriteUtil(presenter
                        , this.id
                        , collectView
                        , R.drawable.music_mv_play_collect
                        , R.drawable.music_album_collect_ok
                        , this
                        , ResourceTypeEnum.MV.getValue())
                        .favorite();

                break;
            case R.id.tv_download:
                //下载mv
                if (!LoginStatus.getInstance(this).isLogin()) {
                    AccountLoginActivity.startActivity(this);
                    break;
                }
                //判断用户等级
                if (!LoginStatus.getInstance(this).isVip()) {
                    showBuyVipDialog();
                    break;
                }
                ToastManager.getInstance(this).showToast("敬请期待");

                break;
            case R.id.tv_comment_praises:
                // The item is cast to Comment, so this view id must only appear on comment rows.
                Comment comment = (Comment) item;
                presenter.commentPraise(view, comment.getId());
                break;

        }
    }
}
