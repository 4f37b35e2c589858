// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's group service: groups, their members and silence, kept in memory
 * for the life of the process. A group comes into being when the first user joins it.
 */
public final class TIMGroupStore {
    public static final class Group {
        public final String groupId;
        public boolean silenceAll;
        /** Who silenced the group; that user may still speak. */
        public String silenceAllBy;
        final Map<String, Member> members = new LinkedHashMap<>();

        Group(String groupId) {
            this.groupId = groupId;
        }
    }

    public static final class Member {
        public final String identifier;
        public boolean joined;
        /** Silence ends at this time, in milliseconds since the epoch; 0 when not silenced. */
        public long silenceUntil;
        public TIMGroupReceiveMessageOpt receiveOpt = TIMGroupReceiveMessageOpt.ReceiveAndNotify;

        Member(String identifier) {
            this.identifier = identifier;
        }

        public long silenceSeconds() {
            long left = silenceUntil - System.currentTimeMillis();
            return left > 0 ? (left + 999) / 1000 : 0;
        }
    }

    private static final Map<String, Group> groups = new HashMap<>();

    private TIMGroupStore() {
    }

    public static synchronized Group find(String groupId) {
        return groups.get(groupId);
    }

    static synchronized Group obtain(String groupId) {
        Group group = groups.get(groupId);
        if (group == null) {
            group = new Group(groupId);
            groups.put(groupId, group);
        }
        return group;
    }

    public static synchronized Member member(String groupId, String identifier, boolean create) {
        Group group = create ? obtain(groupId) : groups.get(groupId);
        if (group == null) {
            return null;
        }
        Member member = group.members.get(identifier);
        if (member == null && create) {
            member = new Member(identifier);
            group.members.put(identifier, member);
        }
        return member;
    }

    public static synchronized List<Member> joinedMembers(String groupId) {
        List<Member> list = new ArrayList<>();
        Group group = groups.get(groupId);
        if (group != null) {
            for (Member member : group.members.values()) {
                if (member.joined) {
                    list.add(member);
                }
            }
        }
        return list;
    }

    /** Forgets every group, for a fresh start. */
    public static synchronized void clear() {
        groups.clear();
    }
}
