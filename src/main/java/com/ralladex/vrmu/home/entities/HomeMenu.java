/*
 * Plain data holder for one popup menu entry: menuLogo carries a drawable resource id and name its
 * label, as HomePopupMenu fills them. The no-argument constructor leaves 0 and null.
 */
package com.ralladex.vrmu.home.entities;

public class HomeMenu {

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

    public HomeMenu(int menuLogo, String name) {

        this.menuLogo = menuLogo;
        this.name = name;

    }
    
    public HomeMenu() {
        
    }
 
    
}
