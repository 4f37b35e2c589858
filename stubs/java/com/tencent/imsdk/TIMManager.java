// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the messenger: init, login, the message listeners and conversations. Every
 * callback runs on the main thread.
 */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMUserConfig userConfig;
    private volatile String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Starts the messenger as a new process does: no listeners, no login, no groups. (The app
     * calls it once per process; a test's new Application calls it again.)
     */
    public boolean init(Context context, TIMSdkConfig config) {
        messageListeners.clear();
        loginUser = null;
        userConfig = null;
        TIMGroupStore.clear();
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Succeeds for any non-empty identifier and signature (6017 otherwise). */
    public void login(final String identifier, String userSig, final TIMCallBack callback) {
        final boolean ok = identifier != null && !identifier.isEmpty()
                && userSig != null && !userSig.isEmpty();
        if (ok) {
            loginUser = identifier;
        }
        post(() -> {
            if (ok) {
                TIMUserConfig config = userConfig;
                if (config != null && config.connectionListener != null) {
                    config.connectionListener.onConnected();
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            } else if (callback != null) {
                callback.onError(6017, "identifier or user sig is empty");
            }
        });
    }

    public void logout(final TIMCallBack callback) {
        loginUser = null;
        post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /** The identifier of the logged-in user, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
    }

    /**
     * Delivers a message from another user (or the group system) to this process's listeners, as
     * the service pushes it: the message is stamped with the group, the sender and the time.
     * Group tips also reach the group event listener.
     */
    public void deliver(String groupId, String sender, TIMElem... elems) {
        final TIMMessage message = new TIMMessage();
        for (TIMElem elem : elems) {
            message.addElement(elem);
        }
        message.stamp(sender, new TIMConversation(TIMConversationType.Group, groupId),
                sender != null && sender.equals(loginUser));
        post(() -> {
            TIMUserConfig config = userConfig;
            if (config != null && config.groupEventListener != null) {
                for (TIMElem elem : elems) {
                    if (elem instanceof TIMGroupTipsElem) {
                        config.groupEventListener.onGroupTipsEvent((TIMGroupTipsElem) elem);
                    }
                }
            }
            List<TIMMessage> batch = Collections.unmodifiableList(
                    new ArrayList<>(Collections.singletonList(message)));
            for (TIMMessageListener listener : messageListeners) {
                if (listener.onNewMessages(batch)) {
                    break;
                }
            }
        });
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
