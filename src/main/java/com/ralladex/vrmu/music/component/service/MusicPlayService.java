/*
 * Plays the MusicCache queue through a KSYMediaPlayer inside an Android service and reports events
 * to a single OnPlayerEventListener. play sends ONLINE songs through an async detail lookup and
 * other songs straight to playByMusic. playByMusic resets the player, prepares it asynchronously
 * and starts it once it is prepared. mPlayState tracks the stage of playback. start posts the 100
 * ms progress tick and registers the noisy-audio receiver, and pause undoes both. Next, previous
 * and completion read the play mode from SpUtil and find positions by looking up the playing
 * song's id in the cached id list.
 */
package com.ralladex.vrmu.music.component.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.common.util.SpUtil;
import com.ralladex.vrmu.download.DownloadHelper;
import com.ralladex.vrmu.music.api.MusicApiModel;
import com.ralladex.vrmu.music.component.receiver.NoisyAudioStreamReceiver;
import com.ralladex.vrmu.music.model.MusicDetail;
import com.ralladex.vrmu.music.model.MusicLyric;
import com.ralladex.vrmu.music.model.MusicPlay;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;

import java.io.IOException;
import java.util.List;
import java.util.Random;

/**
 *
 * 描述：musicPlayService
 *
 */
public class MusicPlayService extends Service implements IMediaPlayer.OnCompletionListener {

    private static final long TIME_UPDATE = 100L;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;   //缓冲中
    private static final int STATE_PLAYING = 2;     //正在播放
    private static final int STATE_PAUSE = 3;       //暂停
    /**
     * Set by play for ONLINE songs while the detail lookup runs. None of the is* checks match this
     * state, so start, pause, seekTo and playPause do nothing while it lasts.
     */
    private static final int STATE_PREPARING_ONLINE = 4;

    private KSYMediaPlayer ksyMediaPlayer;

    private MusicApiModel mModel;

    MusicPlay musicPlay;

    private AudioFocusManager mAudioFocusManager;
    private NoisyAudioStreamReceiver mNoisyReceiver;
    private IntentFilter mNoisyFilter;

    private OnPlayerEventListener mListener;
    /**
     * These are the cache's own list objects, taken when the service is constructed.
     */
    private List<MusicPlay> mMusicList = MusicCache.getMusicList();//正在播放的列表
    private List<Long> mMusicIdList = MusicCache.getMusicIdList();//正在播放的列表ID
    private int mPlayState = STATE_IDLE;
    private MusicPlay mPlayingMusic;//正在播放的歌曲
    /**
     * Compared by reference in the detail callback, so a reply for an earlier request is dropped.
     */
    private MusicPlay mRequestedMusic;//最近一次请求播放的歌曲


    private Handler mHandler = new Handler();
    /**
     * Reposts itself every TIME_UPDATE ms for as long as it stays posted, and reports the position
     * only while playing. It keeps running until removeCallbacks is called.
     */
    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying() && mListener != null) {
                mListener.onPublish((int)ksyMediaPlayer.getCurrentPosition());
            }
            mHandler.postDelayed(this, TIME_UPDATE);
        }
    };

    public void setOnPlayEventListener(OnPlayerEventListener listener) {
        mListener = listener;
    }

    public MusicPlayService() {
        mNoisyReceiver = new NoisyAudioStreamReceiver();
        mNoisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    public class PlayBinder extends Binder {
        public MusicPlayService getService() {
            return MusicPlayService.this;
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Mode 0 steps forward and stops after the last song; mode 2 replays the same song; modes
        // 1 and 3 defer to next. With 3 songs in mode 0, finishing index 2 returns without playing
        // anything.
        int playMode = SpUtil.getInstance(MusicPlayService.this).getPlayMode();
        int position = mMusicIdList.indexOf(mPlayingMusic.getId());
        switch (playMode) {
            case 0:
                //顺序播放，最后一首后停止
                if (position == mMusicList.size()-1) return;
                play(mMusicList.get(position+1));
                break;
            case 1:
                next();
                break;
            case 2:
                //单曲循环
                play(mPlayingMusic);
                break;
            case 3:
                next();
                break;
        }

    }

    /**
     * 下一首
     */
    public void next() {
        if (mMusicList.isEmpty()) return;

        int playMode = SpUtil.getInstance(MusicPlayService.this).getPlayMode();
        // If the playing song is not in the queue, indexOf gives -1; with more than one song,
        // playNext then starts index 0.
        int position = mMusicIdList.indexOf(mPlayingMusic.getId());

        // Modes 0 to 2 all step forward with wrap-around, so a manual next also leaves a
        // single-loop song. Mode 3 picks any index from 0 to size-1, which can be the current
        // song.
        switch (playMode) {
            //顺序播放
            case 0:
                playNext(position);
                break;
            case 1:
                playNext(position);
                break;
            case 2:
                playNext(position);
                break;
            case 3:
                Random ran = new Random();
                int pos = ran.nextInt(mMusicList.size());
                play(mMusicList.get(pos));
                break;
        }
    }

    /**
     * With 4 songs, position 3 wraps to 0 and position 1 goes to 2. A one-song queue restarts that
     * song.
     */
    private void playNext(int position) {
        if (mMusicList.size() == 1) {
            play(position);
        } else { //无更多音乐或为最后一首并列表循环
            if (position == mMusicList.size() - 1) {
                play(0);
            } else {
                play(position + 1);
            }
        }
    }

    private void play(int position) {
        play(mMusicList.get(position));
    }

    /**
     * 上一首
     */
    public void prev() {
        if (mMusicList.isEmpty()) return;

        int playMode = SpUtil.getInstance(MusicPlayService.this).getPlayMode();
        int position = mMusicIdList.indexOf(mPlayingMusic.getId());

        switch (playMode) {
            //顺序播放
            case 0:
                playPrev(position);
                break;
            case 1:
                playPrev(position);
                break;
            case 2:
                playPrev(position);
                break;
            case 3:
                Random ran = new Random();
                int pos = ran.nextInt(mMusicList.size());
                play(mMusicList.get(pos));
                break;
        }
    }

    /**
     * With 4 songs, position 0 wraps to 3 and position 2 goes to 1.
     */
    private void playPrev(int position) {
        if (mMusicList.size() == 1) {
            play(position);
        } else { //无更多音乐或为第一首并列表循环
            if (position == 0) {
                play(mMusicList.size() - 1);
            } else {
                play(position - 1);
            }
        }
    }

    /**
     * 拖动进度条后seek
     *
     * @param msec 进度
     */
    public void seekTo(int msec) {
        // Only prepared media is seeked. The new position is published at once so the progress
        // view moves without waiting for the next tick.
        if (isPlaying() || isPausing()) {
            ksyMediaPlayer.seekTo(msec);
            if (mListener != null) {
                mListener.onPublish(msec);
            }
        }
    }

    public void playPause() {
        // Ignored while preparing or idle, so a toggle cannot start a song that is still loading.
        if(isPreparing()) return;
        if (isPlaying()) {
            pause();
        } else if (isPausing()) {
            start();
        }
    }

    public void stop() {
        if (isIdle()) return;

        // pause releases the tick and the receiver if the song is playing; reset then clears the
        // player.
        pause();
        ksyMediaPlayer.reset();
        mPlayState = STATE_IDLE;
    }

    public void pause() {
        if (!isPlaying()) {
            return;
        }
        ksyMediaPlayer.pause();
        mPlayState = STATE_PAUSE;

        // Undoes what start set up. The early return above means this runs only from the playing
        // state.
        mHandler.removeCallbacks(mPublishRunnable);
        unregisterReceiver(mNoisyReceiver);
        if (mListener != null) {
            mListener.onPlayerPause();
        }
    }

    /**
     * 获取正在播放的歌曲[本地|网络]
     */
    public MusicPlay getPlayingMusic() {
        return mPlayingMusic;
    }

    /**
     * An ONLINE song plays nothing until its detail arrives. Other songs are queued and played at
     * once.
     */
    public void play(MusicPlay music) {
        mRequestedMusic = music;

        if (music.getType() == MusicPlay.Type.ONLINE) {
            if (mListener != null) {
                mPlayState = STATE_PREPARING_ONLINE;
            }
            getMusicPlay(music);
        } else {
            MusicCache.add(music);
            playByMusic(music);
        }
    }

    /**
     * 加载歌曲URL[用于播放]
     */
    private void getMusicPlay(final MusicPlay music) {

        if (mModel == null) {
            mModel = new MusicApiModel();
        }

        mModel.getMusicPlay(music.getId(), new PresenterCallbackImpl<MusicDetail>(null, false) {
            @Override
            public void onSuccess(MusicDetail entity) {
                // Drops replies for any song other than the latest request.
                if (music != mRequestedMusic) return;
                musicPlay = PojoConvertUtil.convertPojo(entity, MusicPlay.class);
                DownloadHelper download= DownloadHelper.getInstance(getApplicationContext());
                // For a finished download, both path and fileUrl point to the local copy;
                // otherwise the path is the stream URL.
                if(download.checkDownloadState(ResourceTypeEnum.MUSIC,music.getId())){
                    musicPlay.setPath(download.checkDownloadBackInfo(ResourceTypeEnum.MUSIC,music.getId()).getPath());
                    musicPlay.setFileUrl(download.checkDownloadBackInfo(ResourceTypeEnum.MUSIC,music.getId()).getPath());
                }else {
                    musicPlay.setPath(entity.getFileUrl());
                }
                // Marked DOWNLOAD so that playing it again from the queue goes straight to
                // playByMusic without another lookup.
                musicPlay.setType(MusicPlay.Type.DOWNLOAD);
                playByMusic(musicPlay);

                // If the id is already queued, this entry replaces the old one only when the old
                // fileUrl is null.
                MusicCache.add(musicPlay);
            }
        });
    }

    /**
     * 加载歌词
     *
     * @param musicId 歌曲id
     */
    public void getMusicLyric(final long musicId) {

        if (mModel == null) {
            mModel = new MusicApiModel();
        }

        mModel.getMusicLyric(musicId, new PresenterCallbackImpl<MusicLyric>(null, false) {
            @Override
            public void onSuccess(MusicLyric entity) {
                // The lyric is applied only if that same song is still playing and a listener is
                // set; otherwise it is discarded and not stored.
                if (mListener != null && mPlayingMusic != null && mPlayingMusic.getId() == musicId) {
                    mPlayingMusic.setLyric(entity.getData());
                    mListener.onLoadLrc(entity.getData());
                }
            }
        });
    }

    /**
     * 开始播放音乐
     * @param music 音乐
     */
    private void playByMusic(MusicPlay music) {
        mPlayingMusic = music;
        try {
            L.i("reset before :"+System.currentTimeMillis());
            // The player may still hold the previous song, so it is cleared before setDataSource.
            ksyMediaPlayer.reset();
            L.i("reset after:"+System.currentTimeMillis());

            ksyMediaPlayer.setDataSource(music.getPath());
            ksyMediaPlayer.prepareAsync();
            // The state changes only after setDataSource succeeds, so if it throws, the state is
            // still the previous song's.
            mPlayState = STATE_PREPARING;

            //获取新的音乐，音乐歌词为空，调用网络服务获取歌词
            if(music.getLyric()==null){
                getMusicLyric(music.getId());
            }
            if (mListener != null)
                mListener.onChange(music);
            ksyMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    L.i("zhunbei haole "+ksyMediaPlayer.getDuration());
                    // Starts only if still preparing, so a stop during loading leaves the song
                    // silent.
                    if (isPreparing()) {
                        start();

                    }
                }
            });
            ksyMediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
                    if(mListener!=null){
                        mListener.onBufferingUpdate(i);
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // The previous song may still be in the playing state with the tick and receiver
            // active, so both are released before going idle.
            if (isPlaying()) {
                mHandler.removeCallbacks(mPublishRunnable);
                unregisterReceiver(mNoisyReceiver);
            }
            mPlayState = STATE_IDLE;
            if (mListener != null) {
                mListener.onPlayerPause();
            }
        }
    }

    public void changeQuality(int qf) {
        // 0, 1 and 2 select the normal, HQ and SQ URL, and playByMusic reloads the song from that
        // source. Any other value does nothing.
        switch (qf) {
            //普通品质
            case 0:
                mPlayingMusic.setPath(mPlayingMusic.getFileUrl());
                mPlayingMusic.setCurrQuility(0);
                playByMusic(mPlayingMusic);
                break;
            //HQ
            case 1:
                mPlayingMusic.setPath(mPlayingMusic.getFileUrlHq());
                mPlayingMusic.setCurrQuility(1);
                playByMusic(mPlayingMusic);
                break;
            //SQ
            case 2:
                mPlayingMusic.setPath(mPlayingMusic.getFileUrlSq());
                mPlayingMusic.setCurrQuility(2);
                playByMusic(mPlayingMusic);
                break;
        }
    }

    /**
     * 开启服务
     */
    public static void startCommand(Context context, String action) {
        Intent intent = new Intent(context, MusicPlayService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    private void start() {
        if (!isPreparing() && !isPausing()) {
            return;
        }

        // Without audio focus the state stays preparing or paused and nothing plays.
        if (!mAudioFocusManager.requestAudioFocus()) {
            return;
        }
        ksyMediaPlayer.start();
        mPlayState = STATE_PLAYING;

        // post runs the tick at once, and it then repeats every TIME_UPDATE ms.
        mHandler.post(mPublishRunnable);
        registerReceiver(mNoisyReceiver, mNoisyFilter);
        if (mListener != null) {
            mListener.onPlayerStart();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ksyMediaPlayer =new KSYMediaPlayer
                .Builder(this)
                .build();
        // The service itself handles completion, so the play mode decides what follows each song.
        ksyMediaPlayer.setOnCompletionListener(this);
        mAudioFocusManager = new AudioFocusManager(this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // Callers of startCommand must pass one of these action strings; any other action is
            // ignored.
            switch (action) {
                case "ACTION_MEDIA_PLAY_PAUSE":
                    playPause();
                    break;
                case "ACTION_MEDIA_NEXT":
                    next();
                    break;
                case "ACTION_MEDIA_PREVIOUS":
                    prev();
                    break;
                default:
                    break;
            }
        }

        // With START_NOT_STICKY, Android does not recreate the service with a null intent after
        // killing it.
        return START_NOT_STICKY;
    }

    public long getCurrentPosition() {
        // Returns 0 unless the song is playing or paused.
        return (isPlaying() || isPausing()) ? ksyMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return (isPlaying() || isPausing()) ? ksyMediaPlayer.getDuration() : 0;
    }

    @Override
    public void onDestroy() {
        if (mModel != null){
            mModel = null;
        }
        mHandler.removeCallbacks(mPublishRunnable);
        // The receiver is unregistered only in the playing state, which matches where start
        // registered it.
        if (isPlaying()) {
            unregisterReceiver(mNoisyReceiver);
        }
        mPlayState = STATE_IDLE;
        ksyMediaPlayer.reset();
        ksyMediaPlayer.release();
        ksyMediaPlayer = null;
        mAudioFocusManager.abandonAudioFocus();
        // Clears the cache's reference so that callers no longer reach this destroyed service.
        MusicCache.setPlayService(null);
        super.onDestroy();
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    public boolean isPausing() {
        return mPlayState == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return mPlayState == STATE_PREPARING;
    }

    public boolean isIdle() {
        return mPlayState == STATE_IDLE;
    }
}
