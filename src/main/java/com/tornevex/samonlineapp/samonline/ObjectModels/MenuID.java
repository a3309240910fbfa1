package com.tornevex.samonlineapp.samonline.ObjectModels;

/**
 * Keeps the id of the menu whose sub-menus are open; SubMenuActivity constructs it with that id.
 */
public class MenuID {

    public static String menuId;

    public MenuID(String menuId) {
        MenuID.menuId = menuId;
    }
}
