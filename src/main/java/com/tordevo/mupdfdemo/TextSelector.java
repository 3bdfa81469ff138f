package com.tordevo.mupdfdemo;

import android.graphics.RectF;

import java.util.ArrayList;

class TextSelector {
    private final TextWord[][] mText;
    private final RectF mSelectBox;

    public TextSelector(TextWord[][] text, RectF selectBox) {
        mText = text;
        mSelectBox = selectBox;
    }

    /**
     * Does nothing if text or box is null. Each line must hold at least one word, since only its
     * first word is measured.
     */
    public void select(TextProcessor tp) {
        if (mText == null || mSelectBox == null)
            return;

        ArrayList<TextWord[]> lines = new ArrayList<>();
        for (TextWord[] words : mText) {
            // If a line intersects the selection rectangle vertically, it is included
            if (words[0].bottom > mSelectBox.top && words[0].top < mSelectBox.bottom) {
                lines.add(words);
            }
        }

        for (TextWord[] line : lines) {
            // A line cut by the top of the box starts at its left edge;
            // a line cut by the bottom of the box ends at its right edge
            boolean doAddHeader = line[0].top < mSelectBox.top;
            boolean doAddTrailer = line[0].bottom > mSelectBox.bottom;

            // Infinite bounds let a line lying wholly inside the box pass every word.
            float adjustedSelectBoxLeft = Float.NEGATIVE_INFINITY;
            float adjustedSelectBoxRight = Float.POSITIVE_INFINITY;

            // A line cut by both edges keeps words between the box's left and right, whatever
            // order the drag gave them.
            if (doAddHeader && doAddTrailer) {
                adjustedSelectBoxLeft = Math.min(mSelectBox.left, mSelectBox.right);
                adjustedSelectBoxRight = Math.max(mSelectBox.left, mSelectBox.right);
            } else if (doAddHeader) {
                adjustedSelectBoxLeft = mSelectBox.left;
            } else if (doAddTrailer) {
                adjustedSelectBoxRight = mSelectBox.right;
            }

            // Start and end fire for every included line, even when no word passes the horizontal
            // test.
            tp.onStartLine();

            for (TextWord word : line) {
                if (word.right > adjustedSelectBoxLeft && word.left < adjustedSelectBoxRight) {
                    tp.onWord(word);
                }
            }

            tp.onEndLine();
        }
    }
}
