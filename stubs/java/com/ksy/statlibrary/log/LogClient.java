// Stand-in for the KSY statistics library (com.ksy.statlibrary.log.LogClient): nothing is sent
// anywhere; entries are counted and dropped.
package com.ksy.statlibrary.log;

public class LogClient {
    private static final LogClient instance = new LogClient();
    private volatile boolean started;
    private volatile int count;

    public static LogClient getInstance() {
        return instance;
    }

    public void start() {
        started = true;
    }

    public void put(String message, String tag) {
        count++;
    }

    public void put(String message, String tag, boolean realtime) {
        count++;
    }
}
