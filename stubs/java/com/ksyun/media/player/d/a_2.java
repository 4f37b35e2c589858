// Stand-in for an internal task of the KSY player SDK (com.ksyun.media.player.d.a_2), started by
// the project's c.java when statistics begin. The stand-in collects nothing.
package com.ksyun.media.player.d;

import android.content.Context;
import android.os.Handler;

public class a_2 implements Runnable {
    public a_2(Handler handler, Context context) {
    }

    @Override
    public void run() {
    }
}
