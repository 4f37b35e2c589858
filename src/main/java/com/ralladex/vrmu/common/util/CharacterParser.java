package com.ralladex.vrmu.common.util;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin (latin letters, no tones, no spaces); other text stays as it is.
 */
public class CharacterParser {

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
