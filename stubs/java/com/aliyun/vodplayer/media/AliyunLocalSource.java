// Stand-in for the Aliyun VOD player (com.aliyun.vodplayer / vodplayerview): a pretend device, decodes nothing.
package com.aliyun.vodplayer.media;

/** A source played from a url or a local path. */
public class AliyunLocalSource {
    private final String source;

    private AliyunLocalSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public AliyunLocalSourceBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
