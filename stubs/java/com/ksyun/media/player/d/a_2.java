// Stand-in for an internal task of the KSY player SDK (com.ksyun.media.player.d.a_2), started by
// the project's c.java when statistics begin. The stand-in collects nothing.
package com.ksyun.media.player.d;

import android.content.Context;
import android.os.Handler;

public class a_2 implements Runnable {
    private final Handler handler;
    private final Context context;

    public a_2(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
