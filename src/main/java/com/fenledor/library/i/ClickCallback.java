package com.fenledor.library.i;

import android.view.View;

/**
 * What DoubleClickListener reports once per delay window.
 */
public interface ClickCallback {
    /**
     * A window reports either this or onDoubleClick, never both.
     */
    void onSingleClick(View view);

    void onDoubleClick(View view);
}
