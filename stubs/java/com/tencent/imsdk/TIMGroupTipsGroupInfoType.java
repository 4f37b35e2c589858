// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk;

/** What a group-info tip changed. */
public enum TIMGroupTipsGroupInfoType {
    ModifyNotification, ModifySilenceAll
}
