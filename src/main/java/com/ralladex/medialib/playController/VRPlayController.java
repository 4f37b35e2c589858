/*
 * Contract for a VR playback controller: it is given a KSYPlayerWrapper to drive, can be released,
 * and receives a list of video quality options.
 */
package com.ralladex.medialib.playController;

import com.ralladex.medialib.playController.entities.VideoQuality;
import com.ralladex.medialib.player.KSYPlayerWrapper;

import java.util.List;

public interface VRPlayController {


    void setPlayer(KSYPlayerWrapper kSYPlayerWrapper);

    void release();

    void setVideoQualityData(List<VideoQuality> videoQualityData);
}
