// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk.ext.group;

/** A group's id and whole-group silence. */
public class TIMGroupDetailInfo {
    private final String groupId;
    private final boolean silenceAll;

    public TIMGroupDetailInfo(String groupId, boolean silenceAll) {
        this.groupId = groupId;
        this.silenceAll = silenceAll;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isSilenceAll() {
        return silenceAll;
    }
}
