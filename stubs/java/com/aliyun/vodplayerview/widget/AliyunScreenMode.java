// Stand-in for the Aliyun VOD player (com.aliyun.vodplayer / vodplayerview): a pretend device, decodes nothing.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
