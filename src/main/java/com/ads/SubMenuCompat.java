package com.ads;

import android.view.SubMenu;

/**
 * Joins SubMenu and MenuBase so one reference offers both sets of methods.
 */
public interface SubMenuCompat  extends SubMenu, MenuBase{
}
