/*
 * A RectF box from (x0, y0) to (x1, y1) paired with one character c.
 */
package com.tordevo.mupdfdemo;

import android.annotation.SuppressLint;
import android.graphics.RectF;

@SuppressLint("ParcelCreator")
public class TextChar extends RectF {
    public char c;

    public TextChar(float x0, float y0, float x1, float y1, char _c) {
        super(x0, y0, x1, y1);
        c = _c;
    }
}
