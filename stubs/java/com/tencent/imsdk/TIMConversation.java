// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk;

/** A group conversation. Sending needs a login and membership, and respects silence. */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /**
     * Answers on the main thread. Errors: 6014 not logged in, 10007 not a member, 10017 silenced
     * ("group has been shut up" when the whole group is). Like the real service, a sent message
     * does not come back to the sender's own listeners.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        int code = 0;
        String desc = null;
        if (user == null) {
            code = 6014;
            desc = "not logged in";
        } else {
            synchronized (TIMGroupStore.class) {
                TIMGroupStore.Group group = TIMGroupStore.find(peer);
                TIMGroupStore.Member member = TIMGroupStore.member(peer, user, false);
                if (group == null || member == null || !member.joined) {
                    code = 10007;
                    desc = "not a group member";
                } else if (group.silenceAll && !user.equals(group.silenceAllBy)) {
                    code = 10017;
                    desc = "group has been shut up";
                } else if (member.silenceSeconds() > 0) {
                    code = 10017;
                    desc = "member has been shut up";
                }
            }
        }
        if (code == 0) {
            msg.stamp(user, this, true);
        }
        final int errorCode = code;
        final String errorDesc = desc;
        manager.post(() -> {
            if (callback == null) {
                return;
            }
            if (errorCode == 0) {
                callback.onSuccess(msg);
            } else {
                callback.onError(errorCode, errorDesc);
            }
        });
    }
}
