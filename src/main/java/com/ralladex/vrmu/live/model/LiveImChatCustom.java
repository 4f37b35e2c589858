/*
 * Holds one live-room IM custom message as plain fields that a JSON mapper fills and that room
 * code reads through getters. The nested ChatUser describes the sender and the receiver, and a
 * gift travels as a LiveGift. A ChatUser can also be built from the logged-in AccountInfo. Its
 * equality and hash depend only on id, so users compare, and sit in hash-based collections, by id
 * alone.
 */
package com.ralladex.vrmu.live.model;

import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.util.PojoConvertUtil;

/**
 * The JSON of an IM custom message in a live room (chat, barrage, praise, join, leave, gifts,
 * mutes, ...). type is one of the codes that LiveRoomPresenter switches on; color is a hex colour
 * without '#'.
 */
public class LiveImChatCustom {
    private int type;
    private String text;
    private String color;
    private int praise;
    private long timestamp;
    private int users;
    /**
     * Null when the JSON carries no sender object.
     */
    private ChatUser sender;
    private ChatUser receiver;
    private LiveGift liveGift;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getUsers() {
        return users;
    }

    public ChatUser getSender() {
        return sender;
    }

    public void setSender(ChatUser sender) {
        this.sender = sender;
    }

    public ChatUser getReceiver() {
        return receiver;
    }

    public LiveGift getLiveGift() {
        return liveGift;
    }

    /**
     * A member of the room as carried in a message.
     */
    public static class ChatUser {
        private String id;
        private String nickName;
        private String avatar;
        private String level;
        private int vipType;

        public ChatUser() {
        }

        /**
         * The logged-in user, copied field by field (same names as AccountInfo).
         */
        public ChatUser(AccountInfo info) {
            // A null info, or a null result from the conversion, leaves every field at its
            // default: strings null and vipType 0. The converted object's fields are then copied
            // into this instance, because a constructor cannot replace itself with another object.
            ChatUser user = info == null ? null : PojoConvertUtil.convertPojo(info, ChatUser.class);
            if (user != null) {
                id = user.id;
                nickName = user.nickName;
                avatar = user.avatar;
                level = user.level;
                vipType = user.vipType;
            }
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel() {
            return level;
        }

        public int getVipType() {
            return vipType;
        }

        @Override
        public boolean equals(Object o) {
            // Two users with a null id are equal only when they are the same instance, because the
            // id check below requires a non-null id on this side.
            if (this == o) return true;
            if (!(o instanceof ChatUser)) return false;
            return id != null && id.equals(((ChatUser) o).id);
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null id. This keeps hashCode consistent with equals, which never
            // matches two distinct null-id users.
            return id != null ? id.hashCode() : 0;
        }
    }
}
