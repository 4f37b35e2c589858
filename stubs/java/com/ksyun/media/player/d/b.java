// Stand-in for an internal task of the KSY player SDK (com.ksyun.media.player.d.b), started by
// the project's c.java. The stand-in collects nothing.
package com.ksyun.media.player.d;

import android.os.Handler;

public class b implements Runnable {
    private final Handler handler;

    public b(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
