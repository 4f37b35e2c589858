/*
 * Holds six display settings: a level style code, visibility flags for the name, praise and
 * content, and integer colors for the name and content. Values are normally collected in the
 * nested Builder. Its build() creates a new instance through the private factory and copies each
 * Builder field onto it with chained setters.
 */
package com.ralladex.vrmu.live.entities;

import java.io.Serializable;

public class ChatItemStyle{

    /**
     * Candidate values for levelStyle. Nothing here checks the stored value against them, and an
     * unset levelStyle reads 0, which equals LEVEL_STYLE_NONE.
     */
    public static final int LEVEL_STYLE_NONE = 0;
    public static final int LEVEL_STYLE_VIP = 1;
    public static final int LEVEL_STYLE_LEVEL = 2;

    // level
    private int levelStyle;
    // name
    private boolean isShowName;
    private int nameColor;
    // content
    private int contentColor;
    // praise
    private boolean isShowPraise;
    // content
    private boolean isShowContent;


    /**
     * Private, so within this class only Builder.build() calls it; it does nothing beyond a plain
     * new.
     */
    private static ChatItemStyle getInstance() {
        return new ChatItemStyle();
    }

    public int getLevelStyle() {
        return levelStyle;
    }

    /**
     * Each instance setter returns this so build() can chain all six assignments in one statement.
     */
    public ChatItemStyle setLevelStyle(int levelStyle) {
        this.levelStyle = levelStyle;
        return this;
    }

    public boolean isShowName() {
        return isShowName;
    }

    public ChatItemStyle setShowName(boolean showName) {
        isShowName = showName;
        return this;
    }

    public int getNameColor() {
        return nameColor;
    }

    public ChatItemStyle setNameColor(int nameColor) {
        this.nameColor = nameColor;
        return this;
    }

    public int getContentColor() {
        return contentColor;
    }

    public ChatItemStyle setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public boolean isShowPraise() {
        return isShowPraise;
    }

    public ChatItemStyle setShowPraise(boolean showPraise) {
        isShowPraise = showPraise;
        return this;
    }

    public boolean isShowContent() {
        return isShowContent;
    }

    public ChatItemStyle setShowContent(boolean showContent) {
        isShowContent = showContent;
        return this;
    }

    /**
     * Every Builder field starts at its Java default. An option never set therefore builds as
     * level style 0, with name, praise and content hidden and both colors 0. The content flag is
     * set through setShowContent rather than a property-named method like the other options.
     */
    public static class Builder implements Serializable {

        private int levelStyle;
        private boolean isShowName;
        private int nameColor;
        private int contentColor;
        private boolean isShowPraise;
        private boolean isShowContent;


        public Builder levelStyle(int levelStyle) {
            this.levelStyle = levelStyle;
            return this;
        }

        public Builder isShowName(boolean isShowName) {
            this.isShowName = isShowName;
            return this;
        }

        public Builder nameColor(int nameColor) {
            this.nameColor = nameColor;
            return this;
        }

        public Builder contentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder isShowPraise(boolean isShowPraise) {
            this.isShowPraise = isShowPraise;
            return this;
        }

        public boolean isShowContent() {
            return isShowContent;
        }

        public Builder setShowContent(boolean showContent) {
            isShowContent = showContent;
            return this;
        }

        /**
         * Each call makes a fresh instance and copies primitive values into it. One Builder can
         * therefore build several styles, and later Builder changes leave earlier results
         * untouched.
         */
        public ChatItemStyle build() {
            ChatItemStyle chatItemStyle = ChatItemStyle.getInstance();

            chatItemStyle.setLevelStyle(this.levelStyle)
                         .setShowName(this.isShowName)
                            .setNameColor(this.nameColor)
                            .setContentColor(this.contentColor)
                         .setShowPraise(this.isShowPraise)
                         .setShowContent(this.isShowContent);

            return chatItemStyle;
        }

    }
}
