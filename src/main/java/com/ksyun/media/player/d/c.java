/*
 * Singleton that forwards log messages and JSON objects to the shared LogClient, all under one tag
 * built from a version string. The first call of the Context, Handler and version method stores
 * the context and tag and queues a task on a two-thread pool; later calls only restart LogClient.
 * The put methods read the stored tag, so messages sent before that first call carry a null tag.
 * The Handler-only method queues a further task on the same pool.
 */
package com.ksyun.media.player.d;

import android.content.Context;
import android.os.Handler;

import com.ksy.statlibrary.log.LogClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Singleton that forwards player statistics to LogClient.
 */
public class c {

    private Context context;
    private String logTag;
    /**
     * Two worker threads run the tasks queued by both Handler-taking methods, so those tasks stay
     * off the caller's thread.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(2);
    private static c instance;
    private boolean started = false;

    /**
     * Creating the instance under a lock on the class means concurrent first callers all get the
     * same object.
     */
    public static c a() {
        synchronized (c.class) {
            if (instance == null) {
                instance = new c();
            }
            return instance;
        }
    }

    private c() {

    }

    public void a(Context context, Handler h, String version) {
        // After the first call, the context and version passed in are ignored and the tag never
        // changes.
        if(started) {
            LogClient.getInstance().start();
            return;
        }
        this.context = context;
        this.logTag = buildTag(version);
        executor.execute(new a_2(h, this.context));
        started = true;
    }

    public void a(Handler h) {
        if(executor != null) {
            executor.execute(new b(h));
        }
    }

    public void a(String message) {
        if(message == null){
            return;
        }
        // LogClient failures are printed and swallowed, so logging never throws into the player
        // code.
        try {
            LogClient.getInstance().put(message, logTag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void a(JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        try {
            LogClient.getInstance().put(jsonObject.toString(), logTag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void a(JSONObject jsonObject, boolean realtime) {
        if(jsonObject == null) {
            return;
        }
        try {
            LogClient.getInstance().put(jsonObject.toString(), logTag,realtime);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The dots are removed and the parts joined after a fixed prefix: "5.1.2" becomes
     * "ksyplayer_android_512". A null version yields a null tag.
     */
    private String buildTag(String version) {
        if(version == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        // split takes a regular expression, so the dot is escaped to split on a literal dot.
        String[] arrays = version.split("\\.");
        sb.append("ksyplayer_android_");
        for(int i = 0; i < arrays.length; i++) {
            sb.append(arrays[i]);
        }
        return sb.toString();
    }
}
