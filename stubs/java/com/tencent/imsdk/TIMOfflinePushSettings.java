// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a small in-process messenger, written from the app's callers.
package com.tencent.imsdk;

/** Offline push needs a push service; the stand-in only keeps the flag. */
public class TIMOfflinePushSettings {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
