package com.ads;

import android.view.Menu;

public interface MenuBase extends Menu {
}
