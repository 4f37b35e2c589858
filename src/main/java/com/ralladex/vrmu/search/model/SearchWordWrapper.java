package com.ralladex.vrmu.search.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history kept in preferences: the words searched, newest first, each once.
 */
public class SearchWordWrapper {

    private List<SearchWord> data = new ArrayList<>();

    public SearchWordWrapper() {
    }

    public List<SearchWord> getData() {
        return data;
    }

    /**
     * Puts the word first in the history; an earlier entry of the same word is dropped.
     */
    public void add(Long id, String word) {
        if (word == null) {
            return;
        }
        remove(word);
        data.add(0, new SearchWord(id, word));
    }

    /**
     * Drops every entry of the word.
     */
    public void remove(String word) {
        for (int i = data.size() - 1; i >= 0; i--) {
            if (word.equals(data.get(i).getWord())) {
                data.remove(i);
            }
        }
    }

    public static class SearchWord {

        private Long id;
        private String word;

        public SearchWord() {
        }

        public SearchWord(Long id, String word) {
            this.id = id;
            this.word = word;
        }

        public Long getId() {
            return id;
        }

        public String getWord() {
            return word;
        }
    }
}
