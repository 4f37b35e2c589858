// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk;

/** Joining and quitting groups. Answers on the main thread. */
public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /** Errors: 6014 not logged in, 10013 already a member. */
    public void applyJoinGroup(String groupId, String reason, final TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        int code = 0;
        if (user == null) {
            code = 6014;
        } else {
            synchronized (TIMGroupStore.class) {
                // Joining an unknown group ID creates the group and its member record in this
                // stub, unlike the Tencent service, where a group must already exist and a join
                // request for one that doesn't fails.
                TIMGroupStore.Member member = TIMGroupStore.member(groupId, user, true);
                if (member.joined) {
                    code = 10013;
                } else {
                    member.joined = true;
                }
            }
        }
        answer(callback, code, code == 6014 ? "not logged in" : "already group member");
        if (code == 0) {
            TIMManager.getInstance().deliver(groupId, user,
                    new TIMGroupTipsElem(TIMGroupTipsType.Join, groupId));
        }
    }

    /** Errors: 6014 not logged in, 10007 not a member. */
    public void quitGroup(String groupId, final TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        int code = 0;
        if (user == null) {
            code = 6014;
        } else {
            synchronized (TIMGroupStore.class) {
                TIMGroupStore.Member member = TIMGroupStore.member(groupId, user, false);
                if (member == null || !member.joined) {
                    code = 10007;
                } else {
                    member.joined = false;
                }
            }
        }
        answer(callback, code, code == 6014 ? "not logged in" : "not a group member");
        if (code == 0) {
            TIMManager.getInstance().deliver(groupId, user,
                    new TIMGroupTipsElem(TIMGroupTipsType.Quit, groupId));
        }
    }

    static void answer(final TIMCallBack callback, final int code, final String desc) {
        TIMManager.getInstance().post(() -> {
            if (callback == null) {
                return;
            }
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, desc);
            }
        });
    }
}
