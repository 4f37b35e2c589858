package com.ralladex.vrmu.search.model;

/**
 * A hot search word as the server lists it.
 */
public class SearchWord {
    private Long id;
    private String word;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
