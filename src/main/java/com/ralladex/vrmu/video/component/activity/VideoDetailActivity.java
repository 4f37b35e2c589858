/*
 * Plays one video and shows its details and paged comments. onProcessLogic requests the detail for
 * the video id from VideoPresenter. onVideoDetailData stores the video, picks a playback URL,
 * fills the list and requests the first page of comments. onVideoDetailCommentList appends
 * comments and, on its first call only, installs the comment input fragment and binds its like and
 * download views. Every button except back waits for the detail. Playback passes login, fee and
 * VIP checks before the player gets a local source.
 */
package com.ralladex.vrmu.video.component.activity;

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
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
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
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentList;
import com.ralladex.vrmu.common.model.Program;
import com.ralladex.vrmu.common.util.FragmentSwitcher;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.video.adapter.VideoDetailAdapter;
import com.ralladex.vrmu.video.api.VideoPresenter;
import com.ralladex.vrmu.video.api.VideoView;
import com.ralladex.vrmu.video.component.fragment.VideoInputCommentFragment;
import com.ralladex.vrmu.video.model.VideoDetail;
import com.ralladex.vrmu.video.model.VideoInfo;

import java.util.List;

public class VideoDetailActivity extends BaseActivity
    implements VideoView.VideoDetailView, RefreshLayout.OnRefreshListener,
    LoadMoreDelegate.OnLoadMoreDelegateListener, OnRecycleItemListener {

  /**
   * The labels and URLs are matched by index. onVideoDetailData fills URL slots 0 to 2, and the
   * first non-empty slot becomes videoUrl.
   */
  private String[]           videoQualityDesc = { "标清", "高清", "超清", "蓝光" };
  private String[]           videoQualityUrl  = { "", "", "", "" };
  private LoginStatus        loginStatus;
  private PlayFailDialog     playFailDialog;
  /**
   * Set after the first comment response, so the input fragment and its listeners are set up only
   * once.
   */
  private boolean            commentLoadCompleted;
  /**
   * Set by onLoadMore. While it is true, comment responses take the diff path instead of being
   * appended.
   */
  private boolean            isLoadMore;
  private VideoDetailAdapter mAdapter;
  private VideoPresenter     presenter;

  @BindView(R.id.cly_video_container) ConstraintLayout clyVideoContainer;
  @BindView(R.id.tv_share) TextView                           tvShare;
  @BindView(R.id.tv_play) TextView                            tvPlay;
  @BindView(R.id.fly_input_comment_container) RelativeLayout  flyInputCommentContainer;
  @BindView(R.id.tbar_video_detail) Toolbar                   tBarVideoDetail;
  @BindView(R.id.tv_nav_back) TextView                        tvNavBack;
  @BindView(R.id.rv_video_detail) RecyclerView                rvVideoDetail;
  @BindView(R.id.player_view) AliyunVodPlayerView             playerView;
  @BindView(R.id.fly_cover) FrameLayout                       flyCover;
  @BindView(R.id.iv_cover) ImageView                          ivCover;
  @BindView(R.id.tv_vr) TextView                              tvVR;
  private View view;
  /**
   * The comment page last requested. Pages are fetched 10 comments at a time.
   */
  private int pageNo = 1;

  private static final String PARAMS_ID_KEY     = "params:videoId";
  private static final String PARAMS_VIDEO_TYPE = "params:videoType";
  public VideoDetail videoDetail;
  private int        videoType;
  private Long       id;
  private int        feeSetting;
  private String     favorited;
  public VideoInfo videoInfo;
  private String     videoUrl;

  public Context context;

  /**
   * Puts only the type in the intent, so onIntentExtras reads the id as 0.
   */
  public static Intent getIntent(Context context, int videoType) {
    Intent intent = new Intent(context, VideoDetailActivity.class);
    intent.putExtra(PARAMS_VIDEO_TYPE, videoType);
    return intent;
  }

  /**
   * Puts only the id in the intent, so videoType starts at 1 until the detail response overwrites
   * it. NEW_TASK lets a caller start this screen from a context that is not an activity.
   */
  public static void startActivity(Context context, Long id) {
    Intent intent = new Intent(context, VideoDetailActivity.class);
    intent.putExtra(PARAMS_ID_KEY, id);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override protected int getLayoutId() {
    return R.layout.video_activity_video_detail;
  }

  @Override protected void onIntentExtras(@NonNull Bundle intentExtras,
      @Nullable Bundle savedInstanceState) {
    videoType = intentExtras.getInt(PARAMS_VIDEO_TYPE, 1);
    id = intentExtras.getLong(PARAMS_ID_KEY, 0);
    context = this;
  }

  @Override protected void onInitial(@Nullable Bundle savedInstanceState) {
    presenter = new VideoPresenter(this);
    mAdapter = new VideoDetailAdapter(this, this, this);

    // Keeps the screen on for as long as this window is shown.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    StatusBarUtil.setTranslucentStatus(this);
    StatusBarUtil.addStatusBarHeightMarginTop(tBarVideoDetail);
    loginStatus = LoginStatus.getInstance(this);

    playerView.setKeepScreenOn(true);
    // 缓存配置
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
    playerView.setPlayingCache(false, path, 60 * 60 /*时长, s */, 300 /*大小，MB*/);
    //显示蓝色主题
    playerView.setTheme(AliyunVodPlayerView.Theme.Blue);

    //隐藏标题栏
    playerView.setTitleBarCanShow(false);
    //显示控制栏
    playerView.setControlBarCanShow(true);
    playerView.setAutoPlay(true);

    //控制栏显示状态变化时同步标题栏
    playerView.getControlView().setOnVisibleChange(new ControlView.OnVisibleChange() {
      @Override
      public void onChange(boolean visible) {
        tBarVideoDetail.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
    });

  }

  @Override protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
    rvVideoDetail.setLayoutManager(new LinearLayoutManager(this));
    rvVideoDetail.setAdapter(mAdapter);

    // Cleared before the request, so onViewClicked ignores share, VR and play taps until
    // onVideoDetailData sets it again.
    dataLoadCompleted = false;
    presenter.getVideoDetail(id);
  }


  private void playMvUIVisibility(int visibility) {
    flyCover.setVisibility(visibility);
  }

  @OnClick({ R.id.tv_nav_back,R.id.tv_share,  R.id.tv_vr, R.id.tv_play })
  public void onViewClicked(View view) {
    // Back always works. The other buttons read videoInfo and videoUrl, which only
    // onVideoDetailData sets.
    if (dataLoadCompleted || view.getId() == R.id.tv_nav_back) {
      switch (view.getId()) {
        case R.id.tv_nav_back:
          onBackPressed();
          break;
        case R.id.tv_share:
          ShareActivity.startActivity(this,
              videoInfo.getTitle(),
              videoInfo.getDescribes(),
              videoInfo.getCover(),
              "http://www.share-host.example/share/video/?id=" + videoInfo.getId());
          break;
        case R.id.tv_vr:
          VideoPlayVrActivity.startActivity(this, id, videoUrl);
          break;
        default:
          // A user who is not logged in gets the login screen. A logged-in user with no URL gets a
          // network error toast. feeSetting 1 goes to the VIP check in initUser, and any other
          // value plays at once.
          if (loginStatus.isLogin()) {
            if (!TextUtils.isEmpty(videoUrl)) {
              if (feeSetting == 1) {
                initUser();
              } else {
                playVideo();
              }
            } else {
              ToastManager.getInstance(this).showToast(getString(R.string.video_network_error));
            }
          } else {
            AccountLoginActivity.startActivity(context);
          }
          break;
      }
    }
  }

  /**
   * Pauses the music service first so the two don't play together. A videoLayout of 2 switches the
   * player to full screen. Hiding the cover frame uncovers the player.
   */
  public void playVideo() {
    //关闭音频播放
    MusicCache.getPlayService().pause();

    //设置播放地址
    AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
    asb.setSource(videoUrl);
    AliyunLocalSource finalSource = asb.build();
    playerView.setLocalSource(finalSource);
    if (videoInfo.getVideoLayout() == 2) {
      playerView.changeScreenMode(AliyunScreenMode.Full);
    }
    playMvUIVisibility(View.GONE);
  }

  /**
   * Users who are not VIP get the play-fail dialog. It is built on the first tap with a 0.6 dim
   * behind it and reused on later taps.
   */
  private void initUser() {
    if (loginStatus.isVip()) {
      playVideo();
    } else {
      if (playFailDialog == null) {
        playFailDialog = new PlayFailDialog(this, R.style.dialog_in_center, "");
        WindowManager.LayoutParams lp = playFailDialog.getWindow().getAttributes();
        lp.dimAmount = 0.6f;
        playFailDialog.getWindow().setAttributes(lp);
        playFailDialog.getWindow()
            .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      }
      playFailDialog.show();
    }
  }

  @Override public void onVideoDetailData(VideoDetail video) {

    videoDetail = video;
    videoInfo = video.getVideo();
    ImageLoader.getInstance().loadImage(videoInfo.getCover(), ivCover, R.drawable.common_default_image_loading);
        // A null type falls back to 1.
        videoType = videoInfo.getType() != null ? videoInfo.getType() : 1;
        feeSetting = videoInfo.getFeeSetting();
        favorited = video.getFavorited();
        videoInfo.getBorderEffectUrl();

    // Only non-empty URLs replace slots, so unfilled slots stay "" and the loop below skips them.
    // Example: S empty and Hq and Sq set gives videoUrl = Hq. If all are empty, videoUrl keeps its
    // previous value.
    if (!TextUtils.isEmpty(videoInfo.getVideoUrlS())) {
      videoQualityUrl[0] = videoInfo.getVideoUrlS();
    }
    if (!TextUtils.isEmpty(videoInfo.getVideoUrlHq())) {
      videoQualityUrl[1] = videoInfo.getVideoUrlHq();
    }
    if (!TextUtils.isEmpty(videoInfo.getVideoUrlSq())) {
      videoQualityUrl[2] = videoInfo.getVideoUrlSq();
    }
    for (String video_url : videoQualityUrl) {
      if (!video_url.isEmpty()) {
        videoUrl = video_url;
        break;
      }
    }

    List<Object> list = video.getMultiLayoutData();
    mAdapter.updateItems(list);

    // Requests page 1 of the comments with 10 per page. The answer arrives in
    // onVideoDetailCommentList.
    presenter.getVideoCommentList(id, 1, 10);

    // Opens the gate in onViewClicked, now that videoInfo and videoUrl are set.
    dataLoadCompleted = true;
  }

  @Override public void onVideoDetailCommentList(final CommentList commentList) {

    if (commentList == null) {
      return;
    }

    // hasNextPage is true when the pagination's more value is above 0, which lets the adapter
    // offer load-more.
    mAdapter.hasNextPage(commentList.getPagination().getMore() > 0);
    // Load-more responses go through refreshOrLoadMoreDiffItems with the current pageNo and scroll
    // to the end. The first response appends its multi-layout items and scrolls to the top.
    if (isLoadMore) {
      mAdapter.refreshOrLoadMoreDiffItems(pageNo, commentList.getData());
      rvVideoDetail.scrollToPosition(mAdapter.getItemCount());
    } else {
      List<Object> items = commentList.getMultiLayoutData();
      mAdapter.appendMoreItems(items);
      rvVideoDetail.scrollToPosition(0);
    }

    if (commentLoadCompleted) {
      return;
    }

        // Runs only on the first comment response. The fragment gets the presenter, the video and
        // the total count. After a comment is posted, its callback removes the empty-comment
        // placeholder if there is one. It then appends a non-empty comment with the logged-in
        // user's avatar and nickname and hides the keyboard.
        FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        VideoInputCommentFragment fragment = new VideoInputCommentFragment();
        fragment.setPresenter(presenter);
        fragment.setVideoInfo(videoInfo);
        fragment.setCommentTotal(commentList.getPagination().getTotal());
        fragment.setCallback(comment -> {
            ToastManager.getInstance(this).showToast("评论发布成功!");
            if (commentList.getCommentNoData() != null) {
                mAdapter.removeItem(commentList.getCommentNoData());
            }
            if (!"".equals(comment.getContent())) {
                LoginStatus loginStatus = LoginStatus.getInstance(this.getApplicationContext());
                comment.setUserAvatar(loginStatus.getAvatar());
                comment.setUserNickName(loginStatus.getNickname());
                mAdapter.appendItem(comment);
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        fragmentSwitcher.switchFragment(R.id.fly_input_comment_container, fragment, "comment");
        // Runs the commit now, so the fragment's like and download views can be found below.
        getSupportFragmentManager().executePendingTransactions();

        TextView tvLike = findViewById(R.id.tv_video_like);
        // Any favorited value other than "0", including null, shows the liked icon.
        if (!"0".equals(favorited)) {
            Utils.setDrawableLeft(tvLike, R.drawable.video_detail_like_ok);
        }

        // These bindings find their views in the fragment layout, so they depend on the pending
        // transactions having run above.
        presenter.videoLikeBindListener(this, id);
        videoDownloadBindListener(this, id);

    commentLoadCompleted = true;
  }

  /**
   * Does nothing if the download view is absent. Otherwise a tap on it only shows a toast.
   */
  private void videoDownloadBindListener(VideoDetailActivity activity, long id) {
    TextView tvDownload = activity.findViewById(R.id.tv_video_download);
    if (tvDownload == null) {
      return;
    }
    tvDownload.setOnClickListener(
        v -> ToastManager.getInstance(activity).showToast("敬请期待"));
  }

  @Override public void onVideoDetailCommentAdd(Comment comment) {

  }

  @Override public void onVideoDownload(Boolean isDownload) {

  }

  @Override public void onRefresh() {

  }

  @Override protected void onResume() {
    playerView.onResume();
    super.onResume();
  }

  @Override protected void onPause() {
    //activity中的onPause方法要调用此方法
    playerView.pause();
    super.onPause();
  }

  @Override public void onDestroy() {
    //activity中的onDestroy方法要调用此方法
    playerView.onDestroy();
    super.onDestroy();
  }

  /**
   * 横竖屏切换的监听
   *
   * @param newConfig
   */
  @Override public void onConfigurationChanged(Configuration newConfig) {
    // In landscape the player fills its parent and the comment input is hidden. In portrait both
    // sizes go back to 0 and the input is shown again. Any other orientation leaves the layout
    // unchanged.
    if (VideoDetailActivity.this.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE) {
      //全屏
      playerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
      playerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
      flyInputCommentContainer.setVisibility(View.GONE);
    } else if (getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_PORTRAIT) {
      //默认大小
      playerView.getLayoutParams().width = 0;
      playerView.getLayoutParams().height = 0;
      flyInputCommentContainer.setVisibility(View.VISIBLE);
    }
    super.onConfigurationChanged(newConfig);
  }

  @Override public void onBackPressed() {
    // In landscape, back presses the player's screen-mode button to leave full screen instead of
    // closing the activity.
    if (ScreenUtils.isLandscape(this)) {
      playerView.getControlView().performScreenModeBtnClick();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Example: after the first page, pageNo goes from 1 to 2 and page 2 is requested with 10
   * comments. isLoadMore makes the response use the diff path.
   */
  @Override public void onLoadMore(RecyclerView rv) {
    pageNo++;
    isLoadMore = true;
    presenter.getVideoCommentList(id, pageNo, 10);
  }

  @Override public void onLoadMoreClickRetry() {

  }

  /**
   * Chooses the action by the clicked view's id and casts item to match it. A program cell opens
   * that program's video list, and a praise button sends a praise for its comment.
   */
  @Override public void OnRecycleItemClick(View sender, Object item) {
    switch (sender.getId()) {
      case R.id.fly_ace_program:
        Program program = (Program) item;
        VideoProgramVideoListActivity.startActivity(this, program.getId(), program.getTitle());
        break;
      case R.id.tv_comment_praises:
        Comment comment = (Comment) item;
        presenter.commentPraise(this, sender, comment.getId());
        break;
      default:
        break;
    }
  }

}
