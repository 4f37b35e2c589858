/*
 * Plays back a recorded live stream and shows its details and comments. onProcessLogic asks for
 * the record detail. Its callback fills the cover, the fee setting and the quality URLs, shows the
 * detail items, and then asks for the first page of comments. The first comment response appends
 * comment items and attaches the comment-input fragment once. Tapping the cover checks login, the
 * URL and, for paid records, VIP status before playback starts. Clicks other than back are ignored
 * until the detail has loaded.
 */
package com.ralladex.vrmu.live.component.act;

import android.content.Context;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.selectpicture.utils.StatusBarUtil;
import com.ralladex.medialib.playController.entities.VideoQuality;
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
import com.ralladex.vrmu.live.adapter.LivePlaybackDetailAdapter;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.component.fragment.LivePlaybackInputCommentFragment;
import com.ralladex.vrmu.live.entities.RecordDetailBean;
import com.ralladex.vrmu.live.model.LivePlaybackDetail;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.video.component.activity.VideoPlayVrActivity;
import com.ralladex.vrmu.video.component.activity.VideoProgramVideoListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 回看详情
 */
public class LivePlaybackDetailActivity extends BaseActivity implements LiveView
        .LivePlaybackDetail, RefreshLayout.OnRefreshListener, LoadMoreDelegate
        .OnLoadMoreDelegateListener, OnRecycleItemListener {

    /**
     * Read from the "playbackId" extra, with 0 when the extra is absent. It keys the detail,
     * comment, share and VR requests.
     */
    private long playbackId;

    private LivePlaybackDetailAdapter mAdapter;

    private LivePresenter presenter;

    @BindView(R.id.tv_vr)
    TextView tvVR;

    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.rv_video_detail)
    RecyclerView rvVideoDetail;

    @BindView(R.id.fly_input_comment_container)
    RelativeLayout flyInputCommentContainer;

    @BindView(R.id.tbar_video_detail)
    Toolbar tBarVideoDetail;

    @BindView(R.id.player_view)
    AliyunVodPlayerView mAliyunVodPlayerView;

    @BindView(R.id.tv_play)
    TextView tvPlay;

    @BindView(R.id.cly_video_container)
    ConstraintLayout clyVideoContainer;

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.fly_cover)
    FrameLayout flyCover;

    /**
     * Quality labels in index order; index i here matches index i of videoQualityUrl.
     */
    private String[] videoQualityDesc = {"标清", "高清", "超清", "蓝光"};

    /**
     * Copied from the record; the value 1 sends cover taps through the VIP check in initUser.
     */
    private int feeSetting;

    /**
     * URL used for playback and for the VR screen; it is the first non-empty entry of
     * videoQualityUrl.
     */
    private String videoUrl;

    /**
     * Slots that stay empty strings until the detail response fills them.
     */
    private String[] videoQualityUrl = {"", "", "", ""};

    /**
     * Built lazily the first time a non-VIP user taps a paid record, then reused.
     */
    private PlayFailDialog playFailDialog;

    private int pageNo = 1;

    private boolean isLoadMore;

    /**
     * Makes sure the comment-input fragment is attached only once, on the first comment response.
     */
    private boolean commentLoadCompleted;

    /**
     * Set in onLivePlaybackDetail; the share button and the comment fragment read it.
     */
    public RecordDetailBean record;

    public LivePlaybackDetail.DataBean recordDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_video_detail;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
        playbackId = bundle.getLong("playbackId", 0L);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        presenter = new LivePresenter(this);
        mAdapter = new LivePlaybackDetailAdapter(this, this, this);

        // Keeps the screen on for the whole activity, on top of the player view's own
        // keep-screen-on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(tBarVideoDetail);

        mAliyunVodPlayerView.setKeepScreenOn(true);

        //设置边播边存
        String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/test_save_cache";
        // The first argument is false; the directory, one-hour (3600 s) and 300 MB values are
        // handed to the player as given.
        mAliyunVodPlayerView.setPlayingCache(false,
                fileDir, 60 * 60 /*时长, s */,
                300L /*大小，MB*/);

        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);

        //隐藏top，自定义
        mAliyunVodPlayerView.setTitleBarCanShow(false);
        mAliyunVodPlayerView.setControlBarCanShow(true);

        // With auto-play on, playVideo only needs to set the source.
        mAliyunVodPlayerView.setAutoPlay(true);

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        rvVideoDetail.setLayoutManager(new LinearLayoutManager(this));
        rvVideoDetail.setAdapter(mAdapter);

        // Locks every click except back until onLivePlaybackDetail finishes.
        dataLoadCompleted = false;

        presenter.getLivePlaybackDetail(playbackId);

    }

    private void playMvUIVisibility(int visibility) {
        flyCover.setVisibility(visibility);
    }

    @OnClick({R.id.fly_cover, R.id.tv_nav_back, R.id.tv_share, R.id.tv_vr})
    public void onViewClicked(View view) {
        // record is null before the detail arrives, so this guard also stops share from reading it
        // too early.
        if (!dataLoadCompleted && view.getId() != R.id.tv_nav_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_share:
                ShareActivity.startActivity(this, record.getTitle(), record
                        .getDescribes(), record.getCover(), "http://www.share-site.example/share/live/?id=" + playbackId);
                break;
            case R.id.tv_vr:
                VideoPlayVrActivity.startActivity(this, playbackId, videoUrl);
                break;
            case R.id.fly_cover:
                // Order of checks: login, then a usable URL, then whether the record is paid.
                if (!isLogin()) {
                    AccountLoginActivity.startActivity(this);
                    return;
                }

                if (TextUtils.isEmpty(videoUrl)) {
                    ToastManager.getInstance(this).showToast(getString(R.string.video_network_error));
                    return;
                }

                if (feeSetting == 1)

                {
                    initUser();
                } else {
                    playVideo();

                }


                break;
        }
    }

    public void playVideo() {
        // Music playback from the shared music service is paused first so the two don't play at
        // once.
        MusicCache.getPlayService().pause();
        AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        asb.setSource(videoUrl); //设置播放源
        AliyunLocalSource mAliyunLocalSource = asb.build();
        mAliyunVodPlayerView.setLocalSource(mAliyunLocalSource);
        // Hiding the cover frame shows the player under it.
        playMvUIVisibility(View.GONE);
    }

    private void initUser() {
        LoginStatus info = LoginStatus.getInstance(this);

        if (info.isVip()) {
            playVideo();
        } else {
            // The dialog dims what lies behind it at 0.6.
            if (playFailDialog == null) {
                playFailDialog = new PlayFailDialog(this, R.style.dialog_in_center, "");

                WindowManager.LayoutParams layoutParams = playFailDialog.getWindow().getAttributes();
                layoutParams.dimAmount = 0.6f;
                playFailDialog.getWindow().setAttributes(layoutParams);

                playFailDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            playFailDialog.show();

        }
    }

    @Override
    public void onLivePlaybackDetail(LivePlaybackDetail detail) {
        // No null check: the response is expected to carry data and a record.
        recordDetail = detail.getData();
        record = recordDetail.getRecord();

        ImageLoader.getInstance().loadImage(record.getCover(), ivCover, R.drawable
                .common_default_image_loading);

        feeSetting = record.getFeeSetting();//是否收费
        boolean isEmptyS = TextUtils.isEmpty(record.getVideoUrlS());
        if (!isEmptyS) {
            videoQualityUrl[0] = record.getVideoUrlS();
        }
        if (!TextUtils.isEmpty(record.getVideoUrlHq())) {
            videoQualityUrl[1] = record.getVideoUrlHq();
        }
        if (!TextUtils.isEmpty(record.getVideoUrlSq())) {
            videoQualityUrl[2] = record.getVideoUrlSq();
        }

        // Picks the first non-empty slot in the order S, Hq, Sq. For example, if S is empty and Hq
        // is "a", videoUrl becomes "a".
        for (String url : videoQualityUrl) {
            if (!url.isEmpty()) {
                videoUrl = url;
                break;
            }
        }

        // The quality list it returns is not kept; it only sets videoUrl if the loop above found
        // none.
        getVideoQualityData();


        List<Object> datas = recordDetail.getMultiLayoutData();
        mAdapter.updateItems(datas);

        // Comments are fetched only after the detail has loaded, so they appear below the detail
        // items.
        initData();
        dataLoadCompleted = true;
    }


    private void initData() {
        presenter.getPlaybackCommentList(playbackId, pageNo, 10);
    }

    @Override
    public void onLivePlaybackDetailCommentList(CommentList data) {
        if (data == null) {
            return;
        }
        // A positive "more" count keeps load-more enabled.
        mAdapter.hasNextPage(data.getPagination().getMore() > 0);
        // A later page goes through refreshOrLoadMoreDiffItems with its pageNo. The first page is
        // appended after the detail items already in the adapter.
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, data.getData());
            rvVideoDetail.scrollToPosition(mAdapter.getItemCount());
        } else {
            List<Object> datas = data.getMultiLayoutData();
            mAdapter.appendMoreItems(datas);
            rvVideoDetail.scrollToPosition(0);
        }

        // Later pages stop here, so the input fragment and its callback are created once.
        if (commentLoadCompleted) {
            return;
        }

        FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        LivePlaybackInputCommentFragment inputCommentFragment = new
                LivePlaybackInputCommentFragment();
        inputCommentFragment.setPresenter(presenter);
        inputCommentFragment.setVideoInfo(record);
        inputCommentFragment.setCommentTotal(data.getPagination().getTotal());
        // The callback keeps the first comment response, so the no-data placeholder it removes is
        // the one from that response.
        inputCommentFragment.setCallback(comment -> {
            ToastManager.getInstance(this).showToast("评论发布成功!" + comment.getContent());
            if (data.getCommentNoData() != null) {
                mAdapter.removeItem(data.getCommentNoData());
            }
            // A comment with empty content is not added to the list, but the toast still appears
            // and the keyboard is still hidden.
            if (!"".equals(comment.getContent())) {
                LoginStatus userSampleInfo = LoginStatus.getInstance(getApplicationContext());
                // The avatar and nickname come from the local login state, not from the server's
                // reply.
                comment.setUserAvatar(userSampleInfo.getAvatar());
                comment.setUserNickName(userSampleInfo.getNickname());
                mAdapter.appendItem(comment);
            }

            InputMethodManager imm = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        fragmentSwitcher.switchFragment(R.id.fly_input_comment_container, inputCommentFragment,
                "comment");

        commentLoadCompleted = true;
    }

    @Override
    public void onLivePlaybackDetailCommentAdd(Comment comment) {

    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    /**
     * Builds a quality entry for each non-empty slot with its label. For example, with only slots
     * 0 and 2 filled, it returns two entries labelled by videoQualityDesc[0] and [2].
     */
    private List<VideoQuality> getVideoQualityData() {
        List<VideoQuality> videoQualities = new ArrayList<>();
        for (int i = 0; i < videoQualityDesc.length; i++) {
            if (!"".equals(videoQualityUrl[i])) {
                if (TextUtils.isEmpty(videoUrl)) {
                    videoUrl = videoQualityUrl[i];
                }
                VideoQuality videoQuality = new VideoQuality();
                videoQuality.setDesc(videoQualityDesc[i]);
                videoQuality.setUrl(videoQualityUrl[i]);
                videoQualities.add(videoQuality);
            }
        }
        return videoQualities;
    }

    @Override
    protected void onResume() {
        // The player is told about each lifecycle change before the activity's own handling.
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
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Only the comment list is paged; the detail is not requested again.
        pageNo++;
        isLoadMore = true;
        initData();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void OnRecycleItemClick(View view, Object data) {
        // The cast type depends on which view was clicked: program rows carry a Program, and
        // praise buttons carry a Comment.
        switch (view.getId()) {
            case R.id.fly_ace_program:
                Program program = (Program) data;
                VideoProgramVideoListActivity.startActivity(this, program.getId(), program
                        .getTitle());
                break;
            case R.id.tv_comment_praises:
                Comment comment = (Comment) data;
                presenter.commentPraise(view, comment.getId());
                break;
        }
    }
}
