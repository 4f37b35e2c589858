// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk;

/** A member of a group and the seconds of silence left on them. */
public class TIMGroupMemberInfo {
    private final String user;
    private final long silenceSeconds;

    public TIMGroupMemberInfo(String user, long silenceSeconds) {
        this.user = user;
        this.silenceSeconds = silenceSeconds;
    }

    public String getUser() {
        return user;
    }

    public long getSilenceSeconds() {
        return silenceSeconds;
    }
}
