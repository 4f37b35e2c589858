// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk.ext.group;

/** A group's id, notification, member count and whole-group silence. */
public class TIMGroupDetailInfo {
    private final String groupId;
    private final String groupNotification;
    private final long memberNum;
    private final boolean silenceAll;

    public TIMGroupDetailInfo(String groupId, String groupNotification, long memberNum, boolean silenceAll) {
        this.groupId = groupId;
        this.groupNotification = groupNotification;
        this.memberNum = memberNum;
        this.silenceAll = silenceAll;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupNotification() {
        return groupNotification;
    }

    public long getMemberNum() {
        return memberNum;
    }

    public boolean isSilenceAll() {
        return silenceAll;
    }
}
