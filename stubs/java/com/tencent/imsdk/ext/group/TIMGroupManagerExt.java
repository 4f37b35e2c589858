// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk.ext.group;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMGroupStore;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsElemGroupInfo;
import com.tencent.imsdk.TIMGroupTipsElemMemberInfo;
import com.tencent.imsdk.TIMGroupTipsGroupInfoType;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Group and member settings: notification, whole-group silence, member silence and receive
 * option, member and detail queries. Changes are told to the group as tips. Any logged-in user
 * may change them (the stand-in knows no roles). Answers on the main thread.
 */
public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt instance = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return instance;
    }

    public static class ModifyGroupInfoParam {
        final String groupId;
        String notification;
        Boolean silenceAll;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public ModifyGroupInfoParam setNotification(String notification) {
            this.notification = notification;
            return this;
        }

        public ModifyGroupInfoParam setSilenceAll(boolean silenceAll) {
            this.silenceAll = silenceAll;
            return this;
        }
    }

    public static class ModifyMemberInfoParam {
        final String groupId;
        final String identifier;
        Long silenceSeconds;
        TIMGroupReceiveMessageOpt receiveMessageOpt;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        /** Seconds of silence; 0 lifts it. */
        public ModifyMemberInfoParam setSilence(long seconds) {
            this.silenceSeconds = seconds;
            return this;
        }

        public ModifyMemberInfoParam setReceiveMessageOpt(TIMGroupReceiveMessageOpt opt) {
            this.receiveMessageOpt = opt;
            return this;
        }
    }

    /** Errors: 6014 not logged in, 10010 no such group. */
    public void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            answer(callback, 6014, "not logged in");
            return;
        }
        TIMGroupTipsElem tips = new TIMGroupTipsElem(TIMGroupTipsType.ModifyGroupInfo, param.groupId);
        synchronized (TIMGroupStore.class) {
            TIMGroupStore.Group group = TIMGroupStore.find(param.groupId);
            if (group == null) {
                answer(callback, 10010, "group does not exist");
                return;
            }
            // The notification is only sent to the group as a tip and is not kept on the stored
            // group, unlike the Tencent IM SDK, which saves it in the group's profile.
            if (param.notification != null) {
                tips.getGroupInfoList().add(new TIMGroupTipsElemGroupInfo(
                        TIMGroupTipsGroupInfoType.ModifyNotification, param.notification));
            }
            if (param.silenceAll != null) {
                group.silenceAll = param.silenceAll;
                group.silenceAllBy = param.silenceAll ? user : null;
                tips.getGroupInfoList().add(new TIMGroupTipsElemGroupInfo(
                        TIMGroupTipsGroupInfoType.ModifySilenceAll, String.valueOf(param.silenceAll)));
            }
        }
        answer(callback, 0, null);
        TIMManager.getInstance().deliver(param.groupId, user, tips);
    }

    /** Errors: 6014 not logged in. A member not yet known to the group is recorded. */
    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            answer(callback, 6014, "not logged in");
            return;
        }
        TIMGroupTipsElem tips = new TIMGroupTipsElem(TIMGroupTipsType.ModifyMemberInfo, param.groupId);
        synchronized (TIMGroupStore.class) {
            TIMGroupStore.Member member = TIMGroupStore.member(param.groupId, param.identifier, true);
            if (param.silenceSeconds != null) {
                member.silenceUntil = param.silenceSeconds > 0
                        ? System.currentTimeMillis() + param.silenceSeconds * 1000 : 0;
                tips.getMemberInfoList().add(new TIMGroupTipsElemMemberInfo(param.identifier, param.silenceSeconds));
            }
            if (param.receiveMessageOpt != null) {
                member.receiveOpt = param.receiveMessageOpt;
            }
        }
        answer(callback, 0, null);
        if (!tips.getMemberInfoList().isEmpty()) {
            TIMManager.getInstance().deliver(param.groupId, user, tips);
        }
    }

    /** The joined members. Errors: 10010 no such group. */
    public void getGroupMembers(String groupId, final TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        final List<TIMGroupMemberInfo> list = new ArrayList<>();
        final boolean exists;
        synchronized (TIMGroupStore.class) {
            exists = TIMGroupStore.find(groupId) != null;
            for (TIMGroupStore.Member member : TIMGroupStore.joinedMembers(groupId)) {
                list.add(new TIMGroupMemberInfo(member.identifier));
            }
        }
        post(() -> {
            if (callback == null) {
                return;
            }
            if (exists) {
                callback.onSuccess(list);
            } else {
                callback.onError(10010, "group does not exist");
            }
        });
    }

    /** Details of the groups that exist; unknown ids are left out. */
    public void getGroupDetailInfo(List<String> groupIds, final TIMValueCallBack<List<TIMGroupDetailInfo>> callback) {
        final List<TIMGroupDetailInfo> list = new ArrayList<>();
        synchronized (TIMGroupStore.class) {
            for (String groupId : groupIds) {
                TIMGroupStore.Group group = TIMGroupStore.find(groupId);
                if (group != null) {
                    list.add(new TIMGroupDetailInfo(groupId, group.silenceAll));
                }
            }
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(list);
            }
        });
    }

    private static void answer(final TIMCallBack callback, final int code, final String desc) {
        post(() -> {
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

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
