/*
 * Drives the full-screen player for one song: it takes a MusicPlay from the launch extras, or else
 * the play service's current track, asks MusicCache's play service to play it, and mirrors the
 * service's callbacks (track change, start, pause, progress ticks) into the cover, titles, seek
 * bar, time labels and two lyric views. User actions are forwarded to the play service or to
 * MusicApiPresenter. These include the transport buttons, seek-bar release, tapping a lyric line,
 * like, quality, more, share and the recent-play list. Success callbacks then update the like icon
 * and MusicCache. The inherited dataLoadCompleted flag blocks every click except back until lyrics
 * or the service's track have been applied. The activity registers itself as the service's event
 * listener in onInitial and removes itself in onDestroy.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.woblog.android.downloader.callback.DownloadManager;

import com.ralladex.medialib.playController.util.ControllerUtil;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.component.dialog.UniversalDialog;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.model.Favorite;
import com.ralladex.vrmu.common.model.Ids;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.LocalDataHelper;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.download.DownloadHelper;
import com.ralladex.vrmu.music.adapter.MusicPlayPageAdapter;
import com.ralladex.vrmu.music.api.MusicApiPresenter;
import com.ralladex.vrmu.music.component.actDelegate.MusicInitPlayerDelegate;
import com.ralladex.vrmu.music.component.dialog.MusicPlayingDownloadDialog;
import com.ralladex.vrmu.music.component.dialog.MusicPlayingMoreDialog;
import com.ralladex.vrmu.music.component.dialog.MusicPlayingQualityDialog;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.OnPlayerEventListener;
import com.ralladex.vrmu.music.entities.MusicPlayStateChangedEvent;
import com.ralladex.vrmu.music.model.MusicDetail;
import com.ralladex.vrmu.music.model.MusicPlay;
import com.ralladex.vrmu.music.widget.CommentTextView;
import com.ralladex.vrmu.music.widget.IndicatorLayout;
import com.ralladex.vrmu.music.widget.MusicLrcViewPager;
import com.ralladex.vrmu.music.widget.RotateImageView;
import com.ralladex.vrmu.music.widget.lrc.LrcView;
import com.ralladex.vrmu.music.widget.lrc.SingleLrcView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as four listeners at once: dialog item clicks, pager page changes, play-service events and
 * seek-bar drags; dialogs get this activity as their listener, so their item clicks arrive in
 * OnRecycleItemClick.
 */
public class MusicPlayingActivity extends BaseActivity implements OnRecycleItemListener, ViewPager.OnPageChangeListener, OnPlayerEventListener, SeekBar.OnSeekBarChangeListener {
    // 歌曲数据称为键
    public static final String PARAMS_DATA_KEY = "params:songData";
    // 歌曲来源称为键
    public static final String PARAMS_FROM_ACTIVITY_TYPE = "params:songFromActivityType";
    //1.从最近播放列表进来
    public static final int PARAMS_FROM_ACTIVITY_TYPE_RECENT_PLAY = 1;
    /**
     * The status bar is made translucent in onInitial, so this bar gets the status bar height
     * added to its top margin.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_song_name)
    TextView tvSongName;
    @BindView(R.id.tv_song_author)
    TextView tvSongAuthor;
    /**
     * Fades out as the pager is swiped toward the lyric page; see onPageScrolled.
     */
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * Rotation is started and paused by changePlayIconState and released in onDestroy.
     */
    @BindView(R.id.iv_cover)
    RotateImageView ivCover;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_count)
    CommentTextView tvCount;
    @BindView(R.id.rl_msn)
    RelativeLayout rlMsn;
    /**
     * Shown only when the current song has an MV id.
     */
    @BindView(R.id.rl_mv)
    RelativeLayout rlMv;

    /**
     * Its hasLrc result decides whether onPublish advances both lyric views, not just this one.
     */
    @BindView(R.id.lrc_view_single)
    SingleLrcView lrcSingle;

    /**
     * Max is songDuration and progress is the service position, so seeking sends the bar value
     * straight to seekTo.
     */
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;

    /**
     * The stored play mode 0 to 3 is used directly as the image level.
     */
    @BindView(R.id.iv_mode)
    ImageView ivMode;
    @BindView(R.id.iv_prve)
    ImageView ivPrve;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.iv_nearplay)
    ImageView ivNearplay;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * Holds two pages, the background view and the full lyric view, built in initVp.
     */
    @BindView(R.id.viewpager)
    MusicLrcViewPager viewpager;
    @BindView(R.id.music_indicator)
    IndicatorLayout musicIndicator;


    // 歌曲数据
    private MusicPlay musicPlay;
    // 歌曲来源类型
    private int songFromActivityType;
    // 歌曲总长度
    private int songDuration;
    // 歌曲当前播放位置
    private int mLastProgress;

    /**
     * Rebuilt on every favoriteRemove call and dismissed only after the server confirms removal or
     * the user closes it.
     */
    private UniversalDialog dislikeDialog;
    /**
     * Created on the first quality click, then refreshed with the current song before each show.
     */
    private MusicPlayingQualityDialog qualityDialog;
    private MusicPlayingMoreDialog moreDialog;
    private MusicPlayingDownloadDialog downloadDialog;

    /**
     * Created in onProcessLogic; used for lyric, play-address and favorite requests.
     */
    private MusicApiPresenter presenter;
    // 音乐下载
    private DownloadHelper downloadHelper;
    private DownloadManager downloadManager;

    // 全屏歌词view
    private LrcView lrcFull;
    // fragment管理者
    private FragmentManager fragmentManager;
    private boolean isViewDrawed = true;

    /**
     * Passes no song, so no extras are added and doProcessLogic falls back to the service's
     * playing track.
     */
    public static void startActivity(Context context) {
        startActivity(context, (MusicPlay) null, 0);
    }

    /**
     * Only the id, an empty cover and the ONLINE type are set; onChange later replaces this object
     * with the service's track.
     */
    public static void startActivity(Context context, Long id) {
        MusicPlay musicPlay = new MusicPlay();
        musicPlay.setId(id);
        musicPlay.setCover("");
        musicPlay.setType(MusicPlay.Type.ONLINE);
        startActivity(context, musicPlay, 0);
    }

    public static void startActivity(Context context, Music music) {
        startActivity(context, music, 0);
    }

    /**
     * The Music is converted with PojoConvertUtil and always marked ONLINE before launching.
     */
    public static void startActivity(Context context, Music music, int fromActivityType) {
        MusicPlay musicPlay = PojoConvertUtil.convertPojo(music, MusicPlay.class);
        musicPlay.setType(MusicPlay.Type.ONLINE);
        startActivity(context, musicPlay, fromActivityType);
    }

    public static void startActivity(Context context, MusicPlay musicPlay) {
        startActivity(context, musicPlay, 0);
    }

    /**
     * Every overload ends here; a user who is not logged in is sent to the login screen and the
     * player is not opened. NEW_TASK lets the launch work from a non-activity context. Both extras
     * are written only when a song is given.
     */
    public static void startActivity(Context context, MusicPlay musicPlay, int fromActivityType) {
        if (!LoginStatus.getInstance(context).isLogin()) {
            AccountLoginActivity.startActivity(context);
            return;
        }
        Intent intent = new Intent(context, MusicPlayingActivity.class);
        if (musicPlay != null) {
            // 特别要注意的是 所有的数据对象要满足 Serializable 接口
            intent.putExtra(PARAMS_DATA_KEY, musicPlay);
            // 1 marks a launch from the recent-play list; every overload that omits it passes 0.
            intent.putExtra(PARAMS_FROM_ACTIVITY_TYPE, fromActivityType);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {
        // musicPlay stays null when the key is absent, and the source type falls back to 0.
        musicPlay = (MusicPlay) intentExtras.getSerializable(PARAMS_DATA_KEY);
        songFromActivityType = intentExtras.getInt(PARAMS_FROM_ACTIVITY_TYPE, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_playing;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // Status bar setup runs before the player wiring so the top bar's margin matches the
        // translucent bar.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(rlTop);
        StatusBarUtil.setStatusBarFontIconDark(this, true);
        // When MusicCache has no play service yet, a MusicInitPlayerDelegate is attached to this
        // activity.
        if (MusicCache.getPlayService() == null) {
            addActivityDelegate(new MusicInitPlayerDelegate());
        }
        // From here on, track changes, start, pause and progress ticks from the service are
        // delivered to this activity.
        MusicCache.getPlayService().setOnPlayEventListener(this);
        sbProgress.setOnSeekBarChangeListener(this);
        fragmentManager = getSupportFragmentManager();
        initPlayMode();
        // initVp also looks up lrcFull, which onLoadLrc, onPublish and the seek handlers use
        // afterwards.
        initVp();
    }

    /**
     * Handles the song picked in the recent-play list opened with request code 1. It is ignored
     * unless the result is OK, carries data and has a nonzero source type. For example, type 1
     * with a song of id 42 makes that song current and starts it through doProcessLogic, while
     * type 0 is dropped even if a song is attached.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        songFromActivityType = data.getIntExtra(MusicPlayingActivity.PARAMS_FROM_ACTIVITY_TYPE, 0);
        L.i("onActivityResult");
        L.i("onActivityResult songFromActivityType：" + songFromActivityType);
        if (songFromActivityType == 0) return;
        musicPlay = (MusicPlay) data.getSerializableExtra(MusicPlayingActivity.PARAMS_DATA_KEY);
        doProcessLogic();
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The presenter is created before doProcessLogic because onPlaOnline and the favorite
        // actions call it.
        presenter = new MusicApiPresenter(this);
        doProcessLogic();
    }

    /**
     * Has two paths. A song with an id above 0 is shown and handed to the service to play. A null
     * song or id 0, as from startActivity(context), takes the service's current track and renders
     * it through onChange. If the service has nothing playing either, nothing is rendered and
     * dataLoadCompleted is left as it was.
     */
    private void doProcessLogic() {
        if (musicPlay != null && musicPlay.getId() > 0) {
            initMusicInfo();
            startMusicPlay();
        } else {
            musicPlay = MusicCache.getPlayService().getPlayingMusic();
            if (musicPlay != null) {
                onChange(musicPlay);
                dataLoadCompleted = true;
            }
        }
    }

    /**
     * 音乐在线播放时，同时请求 音乐播放地址，音乐歌词内容。
     *
     * @param musicPlay
     */
    @Override
    public void onPlaOnline(MusicPlay musicPlay) {
        L.i("onPlaOnline");
        // Null is ignored; both requests are keyed by the same song id.
        if (musicPlay == null) return;
        presenter.getMusicLyric(musicPlay.getId());
        presenter.getMusicPlay(musicPlay.getId());
    }

    @Override
    public void onLoadLrc(String lrcContent) {
        lrcSingle.loadLrc(lrcContent);
        // lrcFull is null until initVp has run, hence the check.
        if (lrcFull != null) {
            lrcFull.loadLrc(lrcContent);
        }
        // Setting the flag here unlocks the buttons gated in onViewClicked.
        dataLoadCompleted = true;
    }

    private void initMusicInfo() {
        L.i("initMusicInfo");
        TextUtils.isEmpty(musicPlay.getCover());
        // Reset from the song on every call; a song with duration 0 leaves 0 here, which onChange
        // and onPlayerStart then replace with the service's duration.
        songDuration = musicPlay.getDuration();
        ivCover.setUrl(musicPlay.getCover());
        tvSongName.setText(musicPlay.getName());
        tvSongAuthor.setText(musicPlay.getSinger());
        tvCount.setText(musicPlay.getComments());
        // The MV row appears only when NumericUtil does not treat the MV id as empty.
        if (!NumericUtil.isEmpty(musicPlay.getMvId())) {
            rlMv.setVisibility(View.VISIBLE);
        } else {
            rlMv.setVisibility(View.GONE);
        }
        if (musicPlay.isFavorite()) {
            ivLike.setImageResource(R.drawable.music_play_like_ok);
        } else {
            ivLike.setImageResource(R.drawable.music_play_like);
        }
    }

    private void startMusicPlay() {
        L.i("startMusicPlay");
        // Track switching and loading happen in the service, which reports back through onChange
        // and onPlaOnline.
        MusicCache.getPlayService().play(musicPlay);
    }

    /**
     * Page 0 is the background view and page 1 the full lyric view; the indicator is created with
     * one dot per page, so two.
     */
    private void initVp() {
        View viewBg = LayoutInflater.from(this).inflate(R.layout.music_play_page_bg_view, null);
        View viewLrc = LayoutInflater.from(this).inflate(R.layout.music_play_page_lrc, null);
        List<View> views = new ArrayList<>(2);
        views.add(viewBg);
        views.add(viewLrc);
        viewpager.setAdapter(new MusicPlayPageAdapter(views));
        viewpager.addOnPageChangeListener(this);
        musicIndicator.create(views.size());
        // The full lyric view lives inside page 1, so it is found through that inflated view
        // rather than the activity layout.
        lrcFull = viewLrc.findViewById(R.id.lrc_view_full);
        lrcFull.setOnPlayClickListener(new LrcView.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(long time) {
                // Tapping a lyric line seeks to that line's time. The label and mLastProgress are
                // set to the same value so onPublish's one-second throttle counts from the new
                // position. Paused playback is resumed.
                MusicCache.getPlayService().seekTo((int) time);
                tvCurrentTime.setText(formatTime(time));
                mLastProgress = (int) time;
                if (!MusicCache.getPlayService().isPlaying()) {
                    MusicCache.getPlayService().playPause();
                }
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the cover rotation and detaches the listener so later service events no longer
        // reach this activity's views.
        if (ivCover != null) {
            ivCover.destoryAnim();
        }
        MusicCache.getPlayService().setOnPlayEventListener(null);
        fragmentManager = null;
        super.onDestroy();
    }

    @OnClick({R.id.iv_like, R.id.rl_msn, R.id.iv_download, R.id.iv_nearplay, R.id.rl_mv, R.id.rl_quality, R.id.tv_back, R.id.iv_mode, R.id.iv_prve, R.id.iv_play, R.id.iv_next, R.id.tv_note, R.id.iv_share})
    public void onViewClicked(View view) {
        // Until data has loaded, every button except back is ignored; for example, tapping play at
        // that point does nothing, while back still finishes the activity.
        if (!dataLoadCompleted && view.getId() != R.id.tv_back) return;
        switch (view.getId()) {
            case R.id.iv_like:
                favorite(view);
                break;
            case R.id.rl_msn:
                MusicCommentActivity.startActivity(this, musicPlay);
                break;
            case R.id.iv_download:
                ToastManager.getInstance(this).showToast("敬请期待");
                break;
            case R.id.iv_nearplay:
                // SINGLE_TOP with a request code of 1; the chosen song comes back in
                // onActivityResult.
                Intent intent = new Intent(this, MusicRecentPlayActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_mv:
                // Playback is paused before opening the MV screen.
                if (MusicCache.getPlayService().isPlaying()) {
                    MusicCache.getPlayService().playPause();
                }
                MusicMvPlayActivity.startActivity(this, musicPlay.getMvId());
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_mode:
                switchPlayMode();
                break;
            case R.id.iv_prve:
                MusicCache.getPlayService().prev();
                break;
            case R.id.iv_play:
                MusicCache.getPlayService().playPause();
                break;
            case R.id.iv_next:
                MusicCache.getPlayService().next();
                break;
            case R.id.rl_quality:
                // The dialog is built once, and its song data is set again before each show so it
                // reflects a track change since it was built.
                if (qualityDialog == null) {
                    qualityDialog = new MusicPlayingQualityDialog();
                    qualityDialog.setData(musicPlay.getName(), musicPlay.getSupportFormat(), musicPlay.getCurrQuility());
                    qualityDialog.setSelectorPath(musicPlay.getPath());
                    qualityDialog.setListener(this);
                }
                // Returning here keeps an already visible dialog from being shown a second time.
                if (qualityDialog.getDialog() != null && qualityDialog.getDialog().isShowing())
                    return;
                qualityDialog.setData(musicPlay.getName(), musicPlay.getSupportFormat(), musicPlay.getCurrQuility());
                qualityDialog.setSelectorPath(musicPlay.getPath());
                qualityDialog.show(fragmentManager, null);
                break;
            case R.id.tv_note:
                if (moreDialog == null) {
                    moreDialog = new MusicPlayingMoreDialog();
                    moreDialog.setListener(this);
                }
                // The song is updated before the visibility check, so an open dialog still
                // receives the current track.
                moreDialog.setMusicPlay(musicPlay);
                if (moreDialog.getDialog() != null && moreDialog.getDialog().isShowing())
                    return;
                moreDialog.show(fragmentManager, null);
                break;
            case R.id.iv_share:
                shareMusic();
                break;
        }
    }

    /**
     * Handles item clicks from the more and quality dialogs. Collect toggles the favorite, and the
     * default quality (0) is always allowed. HQ (1) and SQ (2) open the VIP purchase dialog for
     * non-VIP users and leave quality unchanged. These codes match the labels chosen in onChange.
     */
    @Override
    public void OnRecycleItemClick(View view, Object mModel) {
        switch (view.getId()) {
            case R.id.rl_collect:
                if (musicPlay == null) return;
                if (musicPlay.isFavorite()) {
                    favoriteRemove(view);
                } else {
                    favoriteAdd(view);
                }
                break;
            case R.id.rl_download:
                ToastManager.getInstance(this).showToast("敬请期待");
                break;
            case R.id.rl_share:
                shareMusic();
                break;
            case R.id.rl_default_quality:
                changeQuality(0);
                break;
            case R.id.rl_hq_quality:
                if (!LoginStatus.getInstance(this).isVip()) {
                    showBuyVipDialog();
                    return;
                }
                changeQuality(1);
                break;
            case R.id.rl_sq_quality:
                if (!LoginStatus.getInstance(this).isVip()) {
                    showBuyVipDialog();
                    return;
                }
                changeQuality(2);
                break;

        }
    }

    public void shareMusic() {
        // The song name is used as both title and description, and the share link ends with the
        // song id.
        ShareActivity.startActivity(this, musicPlay.getName(), musicPlay.getName(), musicPlay.getCover(), "http://www.music-share.example/share/music/?id=" + musicPlay.getId());
    }

    /**
     * Restricted to VIP users; the song is converted to a MusicDetail and queued through
     * downloadHelper, which onChange assigns.
     */
    public void downMusic() {
        if (!LoginStatus.getInstance(this).isVip()) {
            showBuyVipDialog();
            return;
        }
        MusicDetail musicDetail = PojoConvertUtil.convertPojo(musicPlay, MusicDetail.class);
        downloadHelper.downSong(musicDetail);
        ToastManager.getInstance(this).showToast("添加下载成功");
    }

    public void changeQuality(int quality) {
        // The service performs the switch, and the quality dialog is dismissed if it is still
        // open.
        MusicCache.getPlayService().changeQuality(quality);
        if (qualityDialog.getDialog().isShowing()) {
            qualityDialog.dismiss();
        }
    }

    /**
     * Chooses add or remove from the song's current favorite state.
     */
    private void favorite(View view) {
        if (musicPlay.isFavorite()) {
            favoriteRemove(view);
        } else {
            favoriteAdd(view);
        }
    }

    private void favoriteAdd(View view) {
        // On success the returned favorite record id is stored in the song, and
        // favoriteRemoveServer later sends it back. The song's tag and icon are updated and the
        // changed song is passed to MusicCache.changeFavorite.
        presenter.favoriteCreate(musicPlay.getId(), ResourceTypeEnum.MUSIC.getValue(), new PresenterCallbackImpl<Favorite>(this, false) {
            @Override
            public void onSuccess(Favorite favorite) {
                ivLike.setImageResource(R.drawable.music_play_like_ok);
                ivLike.setTag(favorite.getId().toString());
                musicPlay.setIsFavorite(favorite.getId());
                MusicCache.changeFavorite(musicPlay);
                MusicPlayingActivity.this.showToast("收藏成功!");
            }
        });
    }

    private void favoriteRemove(View view) {
        // Asks for confirmation first: action 1 removes the favorite on the server, action 2 only
        // closes the dialog.
        dislikeDialog = new UniversalDialog.Builder().isSingleButton(false).build();
        dislikeDialog.show(getSupportFragmentManager(), null);
        // 1：确认取消收藏，2：关闭对话框
        dislikeDialog.setOnDialogActionClickListener(action -> {
            if (action == 1) {
                favoriteRemoveServer(view);
            } else if (action == 2) {
                dislikeDialog.dismiss();
            }
        });
    }

    /**
     * Sends a one-element id list holding the favorite record id, not the song id. On success it
     * clears the icon, tag and song state, updates MusicCache and closes the confirmation dialog.
     */
    private void favoriteRemoveServer(View view) {
        List<Long> ids = new ArrayList<Long>();
        ids.add(musicPlay.getIsFavorite());
        Ids mIds = new Ids(ids);
        presenter.favoriteRemove(mIds, new PresenterCallbackImpl<Boolean>(this, false) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                ivLike.setImageResource(R.drawable.music_play_like);
                ivLike.setTag("");
                musicPlay.setUnFavorite();
                MusicCache.changeFavorite(musicPlay);
                dislikeDialog.dismiss();
                MusicPlayingActivity.this.showToast("取消收藏成功!");
            }
        });
    }

    /**
     * 切换播放模式
     */
    private void switchPlayMode() {
        // Cycles 0 to 1 to 2 to 3 and back to 0; for example, a stored 3 saves 0. Any other stored
        // value is saved unchanged.
        int mode = LocalDataHelper.getPlayMode(this);
        switch (mode) {
            case 0:
                mode = 1;
                break;
            case 1:
                mode = 2;
                break;
            case 2:
                mode = 3;
                break;
            case 3:
                mode = 0;
                break;
            default:
                break;
        }
        LocalDataHelper.savePlayMode(this, mode);
        // Re-reading the saved value keeps the icon in step with what was stored.
        initPlayMode();
    }

    /**
     * 本地设置 初始化播放模式
     */
    private void initPlayMode() {
        int mode = LocalDataHelper.getPlayMode(this);
        ivMode.setImageLevel(mode);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 to 1 across the swipe to the lyric page, so halfway gives
        // cover alpha 0.5. An offset of 0 leaves the alpha as last set.
        if (positionOffset > 0) {
            rlCover.setAlpha(1 - positionOffset);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        musicIndicator.setCurrent(position);
    }


    /**
     * Renders a new current track, whether reported by the service or passed in from
     * doProcessLogic. It loads any embedded lyrics, sets the quality label, like icon and download
     * icon, and then adopts the track as musicPlay. After that it posts the change event and
     * redraws the info, bar, time labels and play icon.
     */
    @Override
    public void onChange(MusicPlay music) {
        L.i("onChange");
        if (music == null) return;
        if (music.getLyric() != null) {
            onLoadLrc(music.getLyric());
        }
        switch (music.getCurrQuility()) {
            case 0:
                tvQuality.setText("标准");
                break;
            case 1:
                tvQuality.setText("HQ");
                break;
            case 2:
                tvQuality.setText("SQ");
                break;
            default:
                break;
        }

        if (music.isFavorite()) {
            ivLike.setImageResource(R.drawable.music_play_like_ok);
        } else {
            ivLike.setImageResource(R.drawable.music_play_like);
        }

        // Whether the download icon shows as done depends on DownloadHelper's record for this
        // music id.
        downloadHelper = DownloadHelper.getInstance(this);
        if (downloadHelper.checkDownloadState(ResourceTypeEnum.MUSIC, music.getId())) {
            ivDownload.setImageResource(R.drawable.music_play_download_ok);
        } else {
            ivDownload.setImageResource(R.drawable.music_play_download);
        }
        musicPlay = music;
        // Other subscribers learn the id of the track now shown here.
        EventBus.getDefault().post(MusicPlayStateChangedEvent.createEvent(musicPlay.getId()));
        // 更新界面
        initMusicInfo();
        L.i("onChange musicPlay :" + GsonUtil.GsonString(musicPlay));
        L.i("onChange Duration :" + songDuration);
        if (songDuration == 0) {
            songDuration = (int) MusicCache.getPlayService().getDuration();
        }

        int mCurrent = (int) MusicCache.getPlayService().getCurrentPosition();
        L.i("onChange CurrentPosition :" + mCurrent);
        L.i("onChange Duration :" + songDuration);

        sbProgress.setProgress(mCurrent);
        sbProgress.setMax(songDuration);
        // Reset to 0 so the next progress tick at 1000 or more refreshes the time label.
        mLastProgress = 0;
        tvCurrentTime.setText(formatTime(mCurrent));
        tvTotalTime.setText(formatTime(songDuration));
        L.i("onChange Time :" + formatTime(songDuration));
        // 更新播放状态
        changePlayIconState();
    }

    @Override
    public void onPlayerStart() {
        L.i("onPlayerStart");
        changePlayIconState();
        // The duration may still be 0 at onChange time; once playback starts the service's
        // duration fills the bar max and total label.
        if (songDuration == 0) {
            songDuration = (int) MusicCache.getPlayService().getDuration();
            sbProgress.setMax(songDuration);
            tvTotalTime.setText(formatTime(songDuration));
            L.i("onPlayerStart Time :" + formatTime(songDuration));
        }
    }

    @Override
    public void onPlayerPause() {
        L.i("onPlayerPause");
        changePlayIconState();
    }

    @Override
    public void onPublish(int progress) {
        sbProgress.setProgress(progress);
        if (lrcSingle.hasLrc()) {
            lrcSingle.updateTime(progress);
            lrcFull.updateTime(progress + 300);
        }
        // update progress
        if ((progress - mLastProgress) >= 1000) {
            tvCurrentTime.setText(formatTime(progress));
            mLastProgress = progress;
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onMusicListUpdate() {
    }

    public String formatTime(long time) {
        // Formatting is delegated to ControllerUtil's minutes-and-seconds formatter.
        return ControllerUtil.formatTimeByMmSs(time);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Runs only when the drag ends. If the service is neither playing nor paused, the bar snaps
     * back to 0 and no seek happens. Otherwise it seeks to the bar value and syncs the label, both
     * lyric views and mLastProgress.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!MusicCache.getPlayService().isPlaying() && !MusicCache.getPlayService().isPausing()) {
            seekBar.setProgress(0);
        } else {
            int time = seekBar.getProgress();
            MusicCache.getPlayService().seekTo(time);
            tvCurrentTime.setText(formatTime(time));
            lrcFull.updateTime(seekBar.getProgress());
            lrcSingle.onDrag(seekBar.getProgress());
            mLastProgress = time;
        }
    }

    /**
     * 切换按钮选中状态
     */
    private void changePlayIconState() {
        if (MusicCache.getPlayService().isPlaying() || MusicCache.getPlayService().isPreparing()) {
            if (isViewDrawed || ivCover != null)
                ivCover.startAnim();
            showPauseIcon();
            L.i("onChange showPauseIcon");
        } else {
            if (!isViewDrawed || ivCover != null)
                ivCover.pauseAnim();
            showPlayIcon();
            L.i("onChange showPlayIcon");
        }
    }

    /**
     * 切换播放按钮样式 暂停
     */
    private void showPlayIcon() {
        // Used when the service is neither playing nor preparing.
        ivPlay.setImageResource(R.drawable.music_play_play);
    }

    /**
     * 切换播放按钮样式 播放
     */
    private void showPauseIcon() {
        // Used while the service is playing or preparing.
        ivPlay.setImageResource(R.drawable.music_play_pause);
    }

}
