package com.ralladex.vrmu.common.util;

import com.ralladex.vrmu.download.info.MusicDownloadSongInfo;
import com.ralladex.vrmu.music.model.MusicPlay;

/**
 * Conversions between the music models.
 */
public class MusicUtil {

    /**
     * The player's song for a downloaded one: the song as stored at download time, playing from
     * the local file. Null when the download holds no song.
     */
    public static MusicPlay downloadMusicToMusicPlay(MusicDownloadSongInfo info) {
        if (info == null || info.getMusic() == null) {
            return null;
        }
        MusicPlay play = PojoConvertUtil.convertPojo(info.getMusic(), MusicPlay.class);
        play.setType(MusicPlay.Type.DOWNLOAD);
        play.setPath(info.getPath());
        if (play.getCover() == null) {
            play.setCover(info.getCover());
        }
        return play;
    }
}
