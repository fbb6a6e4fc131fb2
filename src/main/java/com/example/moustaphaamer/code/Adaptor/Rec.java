/*
 * Holds a code string and its title, both set by the constructor and exposed only through getters.
 */
package com.example.moustaphaamer.code.Adaptor;

public class Rec {

    private String code, title;

    public Rec(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
