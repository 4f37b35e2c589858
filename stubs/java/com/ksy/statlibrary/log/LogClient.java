// Stand-in for the KSY statistics library (com.ksy.statlibrary.log.LogClient): nothing is sent
// anywhere; entries are dropped.
package com.ksy.statlibrary.log;

public class LogClient {
    private static final LogClient instance = new LogClient();

    public static LogClient getInstance() {
        return instance;
    }

    public void start() {
    }

    public void put(String message, String tag) {
    }

    public void put(String message, String tag, boolean realtime) {
    }
}
