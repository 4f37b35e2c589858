/*
 * Shows one short video's detail screen. It reads a video id from the launch extras and asks the
 * presenter for the detail model. On that callback it fills a shared object list with the video
 * item and a recommendation wrapper, then requests the first page of ten comments. Comment pages
 * arrive in onVideoDetailCommentList, which merges the first page into that list and appends later
 * pages, and the first page also installs the comment input fragment. Clicks on the page and in
 * list items go to login, sharing, following, liking, tipping and playback; presenter callbacks
 * then update the cached DynamicBean and the visible counters.
 */
package com.ralladex.vrmu.liveSinger.component.act;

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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.component.dialog.PlayFailDialog;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.CommentPublish;
import com.ralladex.vrmu.common.util.FragmentSwitcher;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.component.dialog.TipDialog;
import com.ralladex.vrmu.liveSinger.component.dialog.TipSuccessDialog;
import com.ralladex.vrmu.liveSinger.component.dialog.TwoButtonDialog;
import com.ralladex.vrmu.liveSinger.component.fragment.SingerVideoInputCommentFragment;
import com.ralladex.vrmu.liveSinger.model.DynamicBean;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTipBackModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideoDetailModel;
import com.ralladex.vrmu.liveSinger.model.LiveWorkTip;
import com.ralladex.vrmu.liveSinger.model.RecommendBean;
import com.ralladex.vrmu.liveSinger.model.RecommendWrap;
import com.ralladex.vrmu.liveSinger.model.TipConfigBean;
import com.ralladex.vrmu.liveSinger.model.TipConfigClick;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.pay.component.act.WaCoinHomeActivity;
import com.ralladex.vrmu.video.adapter.LiveSingerVideoDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频详情页面
 */
public class LiveSingerVideoDetailActivity extends BaseActivity implements LiveSingerView.VideoDetailView,
        RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener, OnRecycleItemListener {

    /**
     * Extra key under which startActivity stores the video id and onIntentExtras reads it back as
     * a long, defaulting to 0 when absent.
     */
    private static final String PARAMS_ID_KEY = "params:videoId";
    public Context context;
    /**
     * Extra key for the int type value that getIntent stores.
     */
    private static final String PARAMS_VIDEO_TYPE = "params:videoType";
    @BindView(R.id.player_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.tbar_video_detail)
    Toolbar tBarVideoDetail;
    @BindView(R.id.rv_video_detail)
    RecyclerView rvVideoDetail;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.fly_input_comment_container)
    RelativeLayout flyInputCommentContainer;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_vr)
    TextView tvVR;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.cly_video_container)
    ConstraintLayout clyVideoContainer;
    @BindView(R.id.fly_cover)
    FrameLayout flyCover;
    private LiveSingerVideoDetailAdapter mAdapter;
    /**
     * False for the first comment page, which must be merged into objects; onLoadMore sets it to
     * true so later pages go straight to the adapter.
     */
    private boolean isLoadMore;
    private LiveSingerPresenter presenter;
    private Long id;
    private String videoUrl;
    /**
     * Detail item from the last onVideoDetailData. The follow, like and tip callbacks change its
     * flags and counters in place, and most click paths read it, so they depend on the detail
     * having loaded.
     */
    private DynamicBean dynamic;
    /**
     * Comment page last requested; starts at 1 and only onLoadMore increases it.
     */
    private int pageNo = 1;
    /**
     * Set after the first comment page so initComment, which adds the input fragment, runs once.
     */
    private boolean commentLoadCompleted;
    /**
     * Latest comment page; its pagination total is the base for the displayed comment count.
     */
    private CommentList commentList;
    private TwoButtonDialog twoButtonDialog;
    private String[] videoQualityDesc = new String[]{"标清", "高清", "超清", "蓝光"};
    private String[] videoQualityUrl = new String[]{"", "", "", ""};
    private PlayFailDialog playFailDialog;
    private LoginStatus loginStatus;
    private CommentPublish commentPublish = new CommentPublish();
    private TextView tvVideoLike;
    /**
     * Backing list for the first page: the video item at index 0, the recommendation wrapper at
     * index 1, then the first page's multi-layout comment items.
     */
    List<Object> objects = new ArrayList<>();
    private List<TipConfigBean> tipConfig;
    private TipDialog tipDialog;
    private TipSuccessDialog tipSuccessDialog;
    /**
     * Hot-score gain of the last tip option chosen. It is stored when the option is clicked and
     * added to the video's hot score when the tip succeeds.
     */
    private int score;
    /**
     * Comments posted since the last comment page arrived; reset on each page and added to that
     * page's total for display.
     */
    private int postedCommentCount;

    /**
     * Builds, but does not start, an intent holding only the type extra; callers launch it
     * themselves.
     */
    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, LiveSingerVideoDetailActivity.class);
        intent.putExtra(PARAMS_VIDEO_TYPE, type);
        return intent;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle persistentState) {
        // A missing id extra yields 0, which is later passed to the presenter unchanged.
        id = bundle.getLong(PARAMS_ID_KEY, 0L);
        context = LiveSingerVideoDetailActivity.this;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context; clicks on
     * recommended videos reuse it to open another detail page.
     */
    public static void startActivity(Context context, Long id) {
        Intent intent = new Intent(context, LiveSingerVideoDetailActivity.class);
        intent.putExtra(PARAMS_ID_KEY, id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The activity serves as the presenter's view and as the adapter's click, load-more and
        // item listeners.
        presenter = new LiveSingerPresenter(this);
        mAdapter = new LiveSingerVideoDetailAdapter(this, this, this);
        //保持屏幕的亮度，设置后不会休眠
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //启动沉浸式模式并设置高度
        StatusBarUtil.setTranslucentStatus(this);
        // Pushes the toolbar down by the status bar height because the translucent status bar lets
        // content draw under it.
        StatusBarUtil.addStatusBarHeightMarginTop(tBarVideoDetail);
        mAliyunVodPlayerView.setKeepScreenOn(true);
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String savePath = sdDir + "/test_save_cache";
        // Playback caching is switched off; the path and limits are passed, but the first argument
        // is false.
        mAliyunVodPlayerView.setPlayingCache(false, savePath, 60 * 60, 300L);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        //设置是否显示标题栏
        mAliyunVodPlayerView.setTitleBarCanShow(false);
        //设置是否显示控制栏
        mAliyunVodPlayerView.setControlBarCanShow(true);
        // With auto-play on, playback starts as soon as playVideo hands the player a source.
        mAliyunVodPlayerView.setAutoPlay(true);
        loginStatus = LoginStatus.getInstance(this);
        // Keeps the toolbar in step with the player's controls: shown when they show, and removed
        // from layout when they hide.
        mAliyunVodPlayerView.getControlView().setOnVisibleChange(new ControlView.OnVisibleChange() {
            @Override
            public void onChange(boolean isShow) {
                tBarVideoDetail.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        rvVideoDetail.setLayoutManager(new LinearLayoutManager(this));
        rvVideoDetail.setAdapter(mAdapter);
        // Blocks onViewClicked, except for back, until onVideoDetailData sets this flag to true.
        dataLoadCompleted = false;
        presenter.getVideoDetail(id, this);
    }

    @Override
    public void onVideoDetailData(LiveSingerVideoDetailModel model) {
        dynamic = model.getDynamic();
        ImageLoader.getInstance().loadImage(dynamic.getCover(),ivCover,R.drawable.common_default_image_loading);
        tipConfig = model.getTipConfig();
        // Clearing first keeps the video and recommendation items at indices 0 and 1 if the detail
        // is delivered again.
        objects.clear();
        objects.add(dynamic);
        objects.add(new RecommendWrap(model.getRecommend()));
        // Both tip dialogs are built here because they need the tip config and the author's avatar
        // and nickname from the detail.
        initTipDialog(model.getTipConfig());
        initTipSuccessDialog();
        // Requests comments with pageNo, which is 1 at this point, and a page size of 10; the
        // answer comes back in onVideoDetailCommentList.
        presenter.getVideoCommentList(id, pageNo, 10, this);
        dataLoadCompleted = true;
    }

    @Override
    public void onVideoDetailCommentList(CommentList model) {
        if (model == null) {
            return;
        }
        commentList = model;
        // A fresh page carries a fresh total, so posted comments are counted again from zero.
        postedCommentCount = 0;

        // The load-more footer stays enabled while the pagination reports a positive more value.
        mAdapter.hasNextPage(model.getPagination().getMore() > 0);
        if (isLoadMore){//判断分页，追加集合和直接赋值集合
            // Later pages pass only their raw comment data with pageNo above 1, so the adapter
            // appends them; the view then scrolls to the end.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, model.getData());
            rvVideoDetail.scrollToPosition(mAdapter.getItemCount());
        }else {
            // The first page appends its multi-layout items after the video and recommendation
            // items, and the whole list is handed to the adapter with pageNo 1.
            List<Object> objectList = model.getMultiLayoutData();
            objects.addAll(objectList);
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            rvVideoDetail.scrollToPosition(0);
        }

        // Only the first page to reach here installs the input fragment and the like icon.
        if (commentLoadCompleted) {
            return;
        }

        initComment(model);
        commentLoadCompleted = true;
    }

    public void initComment(CommentList model) {
        //初始化评论弹窗
        SingerVideoInputCommentFragment playVideoInputCommentFragment = new SingerVideoInputCommentFragment();
        // The fragment is seeded with the comment total from the first page.
        playVideoInputCommentFragment.setCommentTotal(model.getPagination().getTotal());
        FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        fragmentSwitcher.switchFragment(R.id.fly_input_comment_container, playVideoInputCommentFragment,
                "comment");
        //设置是否点过喜欢
        tvVideoLike = (TextView) findViewById(R.id.tv_video_like);
        if (dynamic.getIsPraises() == 1){
            Utils.setDrawableLeft(tvVideoLike,R.drawable.video_detail_like_ok);
        }
    }

    @Override
    public void onPutComment(String string) {
        // Reuses the single CommentPublish instance, overwriting its id, type and content on each
        // call.
        commentPublish.setResourceId(id);
        commentPublish.setResourceType(ResourceTypeEnum.MUSIC.getValue());
        commentPublish.setContent(string);
        // Empty or null content stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(commentPublish.getContent())) {
            ToastManager.getInstance(this).showToast("请输入评论内容!");
            return;
        }
        presenter.videoCommentAdd(this, commentPublish);
    }

    @Override
    public void onFollowUser(Boolean data, View view) {
        //判断是否关注成功
        if (data){
            dynamic.setIsFollow(1);
            ((TextView) view).setText("已关注");
            Toast.makeText(this, "关注作者成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelFollowUser(Boolean data, View view) {
        //判断是否取消关注成功
        if (data){
            dynamic.setIsFollow(0);
            ((TextView) view).setText("关注");
            Toast.makeText(this, "已取消关注", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFollowVideo(Boolean data) {
        //判断视频是否喜欢成功
        if (data){
            dynamic.setIsPraises(1);
            Utils.setDrawableLeft(tvVideoLike, R.drawable.video_detail_like_ok);
            Toast.makeText(this, "喜欢视频成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetComment(Comment comment) {
        ToastManager.getInstance(this).showToast("评论发布成功!");
        //移除暂无数据的item
        if (commentList.getCommentNoData() != null){
            mAdapter.removeItem(commentList.getCommentNoData());
        }
        //当评论内容有值刷新当前item
        if (!comment.getContent().isEmpty() || comment.getContent() != "" || comment.getContent() != null){
            // New comments are always inserted at adapter position 3 rather than appended.
            mAdapter.addItem(3, comment);
        }
        // Closes the keyboard that was opened for the comment input.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        TextView tvVideoUpdate = (TextView) findViewById(R.id.tv_video_comments);
        // Shows the loaded total plus the comments posted since it was loaded. For example, a total
        // of 12 with one new comment displays 13.
        postedCommentCount++;
        tvVideoUpdate.setText(String.valueOf(commentList.getPagination().getTotal().intValue()+postedCommentCount));
    }

    /**
     * Bound to several view ids. Share and back are handled by id, and any other bound view falls
     * to the default branch, which plays the video.
     */
    @OnClick({2131296543, 2131297289, 2131297353, 2131297443, 2131296458})
    public void onViewClicked(View view) {
        // Before the detail has loaded only back is allowed, since the other branches read
        // dynamic.
        if (!dataLoadCompleted) {
            if (view.getId() != R.id.tv_nav_back) {
                return;
            }
        }
        switch (view.getId()) {
            case R.id.tv_share:
                ShareActivity.startActivity(this,dynamic.getTitle(),dynamic.getNickName(),dynamic.getCover()
                        ,"http://share.example/share/short-video/?id="+dynamic.getId());
                break;
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            default:
                // Playback requires login; a logged-out user is sent to the login screen instead.
                if (!loginStatus.isLogin()) {
                    AccountLoginActivity.startActivity(context);
                } else {
                    // An empty file URL shows a toast instead of starting playback.
                    if (TextUtils.isEmpty(dynamic.getFileUrl())) {
                        ToastManager.getInstance(this).showToast("没有视频资源");
                    } else {
                        playVideo();
                    }
                }
                break;
        }
    }

    @Override
    public void OnRecycleItemClick(View view, Object object) {
        // The object argument is cast per case to the model bound to that view: DynamicBean for
        // the avatar, RecommendBean for a cover and Comment for comment praise.
        switch (view.getId()) {
            //作者头像跳到作者主页
            case R.id.iv_avatar:
                if (isLogin()) {
                    DynamicBean dynamicBean = (DynamicBean) object;
                    Intent intent = new Intent(this,LiveSingerHomePageActivity.class);
                    // The author's user id is sent as a Long under the artistId extra.
                    intent.putExtra("artistId",Long.valueOf(dynamicBean.getUserId()));
                    startActivity(intent);
                }else {
                    AccountLoginActivity.startActivity(this);
                    EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
                }
                break;
            //热门作品跳到作品详情位置
            case R.id.iv_cover:
                RecommendBean recommendBean = (RecommendBean)object;
                // Opens a new detail screen for the recommended video instead of reloading this
                // one.
                startActivity(this,Long.valueOf(recommendBean.getId()));
                break;
            //关注作者
            case R.id.tv_attention:
                // The follow flag picks the request: 0 follows and anything else unfollows; the
                // result arrives in onFollowUser or onCancelFollowUser.
                if (dynamic.getIsFollow() == 0) {
                    //判断是否关注
                    presenter.followUser(dynamic.getUserId(), view, this);
                } else {
                    presenter.cancelFollowUser(dynamic.getUserId(), view, this);
                }
                break;
            //点赞评论
            case R.id.tv_comment_praises:
                Comment comment = (Comment) object;
                // A comment already praised, with flag 1, is not sent again.
                if (comment.getIsPraise() == 1) {
                    ToastManager.getInstance(this).showToast("您已经点赞过了!");
                } else {
                    presenter.commentPraise(view, comment);
                }
                break;
            //点赞视频
            case R.id.tv_video_like:
                if (dynamic.getIsPraises() == 1){
                    ToastManager.getInstance(this).showToast("您已经喜欢过了!");
                }else {
                //判断是否喜欢
                    presenter.followVideo(dynamic.getId(), this);
                }
                break;
            //打赏
            case R.id.iv_reward_btn:
                // initDialog must run before tipDialog.show because the tip listener shows
                // twoButtonDialog when coins are short. Each tap builds that dialog anew.
                initDialog();
                tipDialog.show();
                break;
            default:
        }
    }

    @Override
    public void onLoadMoreClickRetry() {
    }

    @Override
    public void onRefresh() {
    }
    //播放视频
    public void playVideo() {
        // Pauses the music service so its audio does not play over the video.
        MusicCache.getPlayService().pause();
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(dynamic.getFileUrl());
        AliyunLocalSource mAliyunLocalSource = alsb.build();
        mAliyunVodPlayerView.setLocalSource(mAliyunLocalSource);
        // Hides the cover overlay so the player underneath is visible.
        playMvUIVisibility(View.GONE);
    }

    private void playMvUIVisibility(int visibility) {
        flyCover.setVisibility(visibility);
    }

    /**
     * VIP users play directly. Others get a dimmed play-fail dialog, which is built on first use
     * and reused afterwards.
     */
    private void initUser() {
        if (loginStatus.isVip()){
            playVideo();
        } else {
            if (playFailDialog == null){
                playFailDialog = new PlayFailDialog(this,R.style.dialog_in_center,"");
                WindowManager.LayoutParams params = playFailDialog.getWindow().getAttributes();
                params.dimAmount = 0.6F ;
                playFailDialog.getWindow().setAttributes(params);
                playFailDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            playFailDialog.show();
        }
    }

    @Override
    protected void onResume() {
        // Player resume and pause follow the activity, so leaving the screen halts playback.
        mAliyunVodPlayerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mAliyunVodPlayerView.pause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // 对应的销毁
        mAliyunVodPlayerView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //横屏时播放器铺满并隐藏评论栏，竖屏时恢复
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mAliyunVodPlayerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            mAliyunVodPlayerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            flyInputCommentContainer.setVisibility(View.GONE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In a ConstraintLayout, a width and height of 0 mean match constraints, which
            // restores the player's constrained size in portrait.
            mAliyunVodPlayerView.getLayoutParams().width = 0;
            mAliyunVodPlayerView.getLayoutParams().height = 0;
            flyInputCommentContainer.setVisibility(View.VISIBLE);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        //横屏时切换回小屏播放
        if (ScreenUtils.isLandscape(this)) {
            mAliyunVodPlayerView.getControlView().performScreenModeBtnClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLoadMore(RecyclerView parent) {
        // Moves to the next page and marks the request as a load-more, so onVideoDetailCommentList
        // appends instead of merging.
        ++pageNo;
        isLoadMore = true;
        presenter.getVideoCommentList(id, pageNo, 10, this);
    }

    /**
     * 初始化打赏弹框
     */
    public void initTipDialog(List<TipConfigBean> tipConfigs){
        tipDialog = new TipDialog(this,R.style.Dialog_full,tipConfigs);
        Window window = tipDialog.getWindow();
        tipDialog.setOnClickListener(new TipDialog.OnClickListener() {
            @Override
            public void onClickTip(TipConfigClick tipConfigClick) {
                // Stores the option's score now so onSingerTip can add it once the server confirms
                // the tip.
                score = tipConfigClick.getScore();
                tipDialog.dismiss();
                // If the cached coin balance is below the option's price, the recharge dialog
                // opens; otherwise the tip request is sent with the video id and that price.
                if (loginStatus.getCoin() < tipConfigClick.getCoin()){
                    twoButtonDialog.show();
                }else {
                    presenter.tipOpusCoin(new LiveWorkTip(Long.valueOf(dynamic.getId()),tipConfigClick.getCoin()));
                }
            }
        });
        // Re-applies the window's own attributes and then centers the dialog.
        WindowManager.LayoutParams params = window.getAttributes();
        tipDialog.getWindow().setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * 打赏成功
     */
    @Override
    public void onSingerTip(LiveSingerTipBackModel model,int coin) {
        // Replaces the cached coin count with the balance returned for the tip.
        loginStatus.setCoin(model.getCoin());
        // Adds the tipped coins and the chosen option's score locally. For example, a hot score of
        // 100 plus an option score of 5 shows 105 in the header and in the success dialog.
        int tipCoin = dynamic.getTipCoins() + coin;
        dynamic.setTipCoins(tipCoin);
        int dynamicHotScore = dynamic.getDynamicHotScore() + score;
        dynamic.setDynamicHotScore(dynamicHotScore);
        TextView tvVideoUpdate = (TextView) findViewById(R.id.tv_video_update_series);
        tvVideoUpdate.setText(String.format("热度值：%s",dynamicHotScore));
        tipSuccessDialog.setHotScore(dynamicHotScore);
        tipSuccessDialog.setHotPrompt(score);
        tipSuccessDialog.show();
    }

    /**
     * 初始化打赏成功弹框
     */
    public void initTipSuccessDialog(){
        // Uses the author's avatar and nickname, so it must be built after dynamic is set.
        tipSuccessDialog = new TipSuccessDialog(this,R.style.Dialog_full,dynamic.getAvatar(),dynamic.getNickName());
        Window window = tipSuccessDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        tipSuccessDialog.getWindow().setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * 初始化提示弹框
     */
    public void initDialog(){
        twoButtonDialog = new TwoButtonDialog(context,R.style.Dialog_full);
        Window window = twoButtonDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        twoButtonDialog.getWindow().setAttributes(params);
        twoButtonDialog.setOnClickListener(new TwoButtonDialog.OnClickListener() {
            @Override
            public void onClickRight() {
                // The right button opens the coin recharge screen with the current cached balance.
                WaCoinHomeActivity.startActivity(LiveSingerVideoDetailActivity.this,loginStatus.getCoin());
            }
        });
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_singer_detail;
    }
}
