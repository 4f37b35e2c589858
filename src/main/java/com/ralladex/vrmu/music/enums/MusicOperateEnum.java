/*
 * Enumerates six song operations, each supplying a numeric id, a display name and a drawable
 * resource. The ids are distinct powers of two, so any set of operations fits in one int bitmask.
 * getOperates turns such a mask into MusicOperateEntity objects in enum declaration order, and
 * uses containOperate to test each constant's bit.
 */
package com.ralladex.vrmu.music.enums;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.music.entities.MusicOperateEntity;

import java.util.ArrayList;
import java.util.List;

public enum  MusicOperateEnum{
    Next{
        @Override
        public int getId() {
            return NEXT;
        }

        @Override
        public String getName() {
            return "下一首播放";
        }

        @Override
        public int getResources() {
            return R.drawable.music_download_nextplay;
        }
    },
    Like{
        @Override
        public int getId() {
            return LIKE;
        }

        @Override
        public String getName() {
            return "喜欢";
        }

        @Override
        public int getResources() {
            return R.drawable.music_play_like_blue;
        }
    },
    Singer{
        @Override
        public int getId() {
            return SINGER;
        }

        @Override
        public String getName() {
            return "歌手详情";
        }

        @Override
        public int getResources() {
            return R.drawable.music_play_singer;
        }
    },
    Album{
        @Override
        public int getId() {
            return ALBUM;
        }

        @Override
        public String getName() {
            return "专辑详情";
        }

        @Override
        public int getResources() {
            return R.drawable.music_download_album;
        }
    },
    Delete{
        @Override
        public int getId() {
            return DELETE;
        }

        @Override
        public String getName() {
            return "删除";
        }

        @Override
        public int getResources() {
            return R.drawable.music_download_delete;
        }
    },
    Share{
        @Override
        public int getId() {
            return SHARE;
        }

        @Override
        public String getName() {
            return "分享";
        }

        @Override
        public int getResources() {
            return R.drawable.music_play_share_blue;
        }
    };

    /**
     * Every constant overrides these three methods. getOperates relies on getId returning one of
     * the single-bit flags below for the mask test to pick the constant.
     */
    abstract public int getId();

    abstract public String getName();

    abstract public int getResources();

    /**
     * Each flag is a single bit, so flags combine with bitwise OR without clashing; for example,
     * NEXT | ALBUM gives 9.
     */
    public static final int NEXT = 1;
    public static final int LIKE = 2;
    public static final int SINGER = 4;
    public static final int ALBUM = 8;
    public static final int DELETE = 16;
    public static final int SHARE = 32;


    /**
     * Builds a new list with one entity per constant whose id bit is set in operates, in
     * declaration order. For example, 35 (1 + 2 + 32) yields Next, Like and Share, while 0 yields
     * an empty list. Bits that match no constant are ignored.
     */
    public static List<MusicOperateEntity> getOperates(int operates) {
        List<MusicOperateEntity> result = new ArrayList<>();
        for (MusicOperateEnum value : MusicOperateEnum.values()) {
            // Copies id, name and resource into a fresh entity for each match, so the returned
            // entities share no state with the enum.
            if (containOperate(operates, value.getId())) {
                MusicOperateEntity operate = new MusicOperateEntity();
                operate.setId(value.getId());
                operate.setName(value.getName());
                operate.setResources(value.getResources());
                result.add(operate);
            }
        }
        return result;
    }

    /**
     * True only when every bit of target is also set in operates. For example, 35 & 4 is 0, so
     * SINGER is absent from 35. A target of 0 always counts as contained.
     */
    public static boolean containOperate(int operates, int target) {
        return (operates & target) == target;
    }
}
