/*
 * Queues downloads of songs, MVs, videos and live gifts through one shared download manager, and
 * records each item's details in a local database through DBController. Each public download
 * method first asks the download manager whether it already has a record for that resource type
 * and id, and stops if it does. Otherwise it builds a target path under a per-type directory,
 * hands a DownloadInfo to the manager, and writes a type-specific info row. Songs without a file
 * URL are first fetched through the music API, and the reply feeds back into downSong. The order
 * of the download and database steps differs by type.
 */
package com.ralladex.vrmu.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.util.FileUtil;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.download.db.DBController;
import com.ralladex.vrmu.download.info.DownloadVideoInfo;
import com.ralladex.vrmu.download.info.LiveDownloadGiftInfo;
import com.ralladex.vrmu.download.info.MusicDownloadMvInfo;
import com.ralladex.vrmu.download.info.MusicDownloadSongInfo;
import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.music.api.MusicApi;
import com.ralladex.vrmu.music.entities.MusicDetailEntity;
import com.ralladex.vrmu.music.model.MusicDetail;
import com.ralladex.vrmu.music.model.MusicMvDetail;
import com.ralladex.vrmu.video.model.VideoDetail;

import java.sql.SQLException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadHelper {
    private final String TAG = "DownloadHelper";
    /**
     * Created lazily by getInstance and kept for the life of the process; it only ever receives
     * the application context.
     */
    private static DownloadHelper instance;

    private Context context;
    private DownloadManager downloadManager;
    private MusicApi apiService;
    private DBController dbController;


    /**
     * Gets the download manager, a MusicApi client and the DBController, all from the application
     * context. A SQLException from the database setup is printed and not rethrown.
     */
    private DownloadHelper(Context context) {
        this.context = context;
        downloadManager = DownloadService.getDownloadManager(context.getApplicationContext());
        apiService = NetClientManager.getInstance().create(MusicApi.class);
        try {
            dbController = DBController.getInstance(context.getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The method is itself synchronized, so the inner block and the second null check repeat the
     * same guard. The caller's context is swapped for the application context before construction,
     * so the singleton never holds an activity.
     */
    public static synchronized DownloadHelper getInstance(Context context) {
        context = context.getApplicationContext();
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }


    /**
     * Builds a DownloadInfo stamped with the current time and hands it to the download manager. It
     * carries the same type and id pair that checkDownloadState later passes to getDownloadById.
     */
    private void downloadResource(String url, String path, Long resourceId, int resourceType) {
        DownloadInfo downloadInfo = new DownloadInfo.Builder().setCreateAt(System.currentTimeMillis())
                .setUrl(url)
                .setResId(resourceId)
                .setTypeId(resourceType)
                .setPath(path).build();
        downloadManager.download(downloadInfo);
    }

    /**
     * Same as downloadResource but also sets a name on the DownloadInfo; only downGift calls it.
     */
    private void downloadGift(String url, String path, Long resourceId, int resourceType,String name) {
        DownloadInfo downloadInfo = new DownloadInfo.Builder().setCreateAt(System.currentTimeMillis())
                .setUrl(url)
                .setResId(resourceId)
                .setTypeId(resourceType)
                .setPath(path).setName(name).build();
        downloadManager.download(downloadInfo);
    }



    /**
     * If the manager already knows this song id, a toast is shown and nothing is queued. A song
     * with an empty file URL is ignored without a message. The path is the song directory, then
     * FileUtil.getFileName of the id and type, then a dot and the format taken from the URL.
     */
    public void downSong(MusicDetail music) {
        int resourceType = ResourceTypeEnum.MUSIC.getValue();
        if (checkDownloadState(ResourceTypeEnum.MUSIC, music.getId())) {
            ToastManager.getInstance(context).showToast("歌曲已下载过了");
            return;
        }
        String url = music.getFileUrl();
        if (!TextUtils.isEmpty(url)) {
            String path = FileUtil.getMusicSongDir().concat("/").concat(FileUtil.getFileName(music.getId().toString(), resourceType) + "." + FileUtil.getResourceFormat(url));
            downloadResource(url, path, music.getId(), resourceType);

            // The row is saved after the download is queued, with the id narrowed to int. A failed
            // write is only printed, so the download continues without a row.
            MusicDownloadSongInfo info = new MusicDownloadSongInfo(music.getId().intValue(), music.getName(), music.getCover(), url, path, music);
            try {
                dbController.createOrUpdateMusicSongInfo(info);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Songs already known to the manager are skipped. Songs with a URL are converted to
     * MusicDetail and passed to downSong; the rest go through getSongUrlAndDown, which queues them
     * only when the API replies. Downloads can therefore start out of list order.
     */
    public void downSongList(List<Music> list) {
        for (Music song : list) {
            DownloadInfo downloadById = downloadManager.getDownloadById(ResourceTypeEnum.MUSIC, song.getId().intValue());
            if (downloadById != null) {
                continue;
            }
            if (!TextUtils.isEmpty(song.getFileUrl())) {
                downSong(PojoConvertUtil.convertPojo(song, MusicDetail.class));
            } else {
                getSongUrlAndDown(song);
            }
        }
    }


    /**
     * Requests the song detail asynchronously. Only a reply that parses to a MusicDetailEntity
     * whose data has a non-empty file URL reaches downSong. Parse errors and network failures end
     * the request without a message.
     */
    private void getSongUrlAndDown(Music song) {
        if (TextUtils.isEmpty(song.getFileUrl())) {
            apiService.getMusicDetail(song.getId()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    MusicDetailEntity musicDetailEntity = null;
                    try {
                        if (response.isSuccessful() && response != null) {
                            musicDetailEntity = GsonUtil.GsonToBean(response.body(), MusicDetailEntity.class);
                        }
                    } catch (Exception e) {
                    }
                    boolean success = musicDetailEntity != null && musicDetailEntity.getData() != null
                            && !TextUtils.isEmpty(musicDetailEntity.getData().getFileUrl());
                    if (success) {
                        MusicDetail music = musicDetailEntity.getData();
                        if (music == null) {
                            return;
                        }
                        DownloadHelper.this.downSong(music);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        }
    }

    /**
     * The row is written before the download, and the row's last argument is null. The download
     * call sits in finally, so it is queued whether or not the write succeeded.
     */
    public void downloadMV(MusicMvDetail mvDetail) {
        int resourceType = ResourceTypeEnum.MV.getValue();
        String fileUrl = mvDetail.getDownloadFileUrl();
        if (checkDownloadState(ResourceTypeEnum.MV, mvDetail.getId())){
            ToastManager.getInstance(context).showToast("MV已下载过了");
            return;
        }

        String filePath = FileUtil.getMusicMVDir().concat("/").concat(FileUtil.getFileName(mvDetail.getId().toString(), resourceType) + "." + FileUtil.getResourceFormat(fileUrl));
        MusicDownloadMvInfo info = new MusicDownloadMvInfo(mvDetail.getId().longValue(),mvDetail.getName(),mvDetail.getSinger(),mvDetail.getCover(),fileUrl,filePath,null);
        try {
            dbController.createOrUpdateMusicMvInfo(info);
        } catch (SQLException e) {
            L.i("写入数据失败");
            e.printStackTrace();
        } finally {
            L.i("开始下载");
            downloadResource(fileUrl,filePath,mvDetail.getId(),resourceType);
        }
    }

    /**
     * An empty fileUrl argument falls back to the video's own URL. A video the manager already
     * knows returns quietly, with no toast. As in downSong, the download is queued before the row
     * is saved.
     */
    public void downloadVideo(VideoDetail video, String fileUrl) {
        int resourceType = ResourceTypeEnum.VIDEO.getValue();
        fileUrl = TextUtils.isEmpty(fileUrl) ? video.getVideo().getVideoUrl() : fileUrl;

        if (checkDownloadState(ResourceTypeEnum.VIDEO,video.getVideo().getId()))        return;

        String filePath = FileUtil.getMusicVideoDir().concat("/").concat(FileUtil.getFileName(video.getVideo().getId().toString(), resourceType) + "." + FileUtil.getResourceFormat(fileUrl));
        downloadResource(fileUrl, filePath, video.getVideo().getId(), resourceType);

        DownloadVideoInfo info = new DownloadVideoInfo(video.getVideo().getId().intValue(), video.getVideo().getTitle(), video.getVideo().getCover(), fileUrl, filePath, video);
        try {
            dbController.createOrUpdateVideoInfo(info);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * True when the download manager returns any record for this type and id, whatever its
     * progress. The Long id is narrowed to int for the lookup.
     */
    public boolean checkDownloadState(ResourceTypeEnum resourceType, Long resourceId) {
        DownloadInfo downloadById = downloadManager.getDownloadById(resourceType, resourceId.intValue());
        return downloadById != null;
    }

    /**
     * Same lookup as checkDownloadState, but it returns the DownloadInfo itself instead of a
     * boolean.
     */
    public DownloadInfo checkDownloadBackInfo(ResourceTypeEnum resourceType, Long resourceId){
        DownloadInfo downloadById = downloadManager.getDownloadById(resourceType, resourceId.intValue());
        return downloadById;
    }

    /**
     * A gift the manager already knows is only logged. The file name comes from
     * FileUtil.getMD5FileName of the id, in the gift directory. downloadGift runs inside the try
     * after createOrUpdateGiftInfo, so when the row cannot be written, no download is queued.
     */
    public void downGift(LiveGift gifts) {
        if (checkDownloadState(ResourceTypeEnum.Gift,gifts.getId())){
            Log.d(TAG, "The name is " + gifts.getName()+" gift has been downloaded");
            return;
        }
        int resourceType = ResourceTypeEnum.Gift.getValue();
        String fileUrl = gifts.getFileUrl();
        if (!TextUtils.isEmpty(fileUrl)){
            String filePath = FileUtil.getGiftgDir().concat("/").concat(FileUtil.getMD5FileName(gifts.getId().toString()) + "." + FileUtil.getResourceFormat(fileUrl));
            LiveDownloadGiftInfo giftInfo = new LiveDownloadGiftInfo(gifts.getId().longValue(),gifts.getIsSpecial(),gifts.getCover(),gifts.getFileUrl(),gifts.getName());
            try {
                dbController.createOrUpdateGiftInfo(giftInfo);
                downloadGift(fileUrl, filePath, gifts.getId(), resourceType,gifts.getName());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }
}
