package com.ralladex.vrmu.music.api;

import com.ralladex.vrmu.common.model.Music;

/**
 * Two hooks for a list-item operation, keyed by an int type code.
 */
public interface MusicOperateListener {
    /**
     * operate操作
     *
     * @param type  操作类型
     * @param music music 数据实体
     */
    void onOperate(int type, Music music);

    /**
     * operate点击后操作
     *
     * @param type  操作类型
     * @param music music 数据实体
     */
    void onOperateClick(int type, Music music);
}
