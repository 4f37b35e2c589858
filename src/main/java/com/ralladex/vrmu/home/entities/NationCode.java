/*
 * Holds an int and a String with the same getters, setters and constructors as HomeMenu. The
 * no-argument constructor leaves menuLogo at 0 and name null.
 */
package com.ralladex.vrmu.home.entities;

public class NationCode {

    private int menuLogo;
    private String name;

    public int getMenuLogo() {
        return menuLogo;
    }

    public void setMenuLogo(int menuLogo) {
        this.menuLogo = menuLogo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NationCode(int menuLogo, String name) {

        this.menuLogo = menuLogo;
        this.name = name;

    }
    
    public NationCode() {
        
    }
 
    
}
