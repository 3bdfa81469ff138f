package com.tordevo.mupdfdemo;

/**
 * One entry of a document's table of contents: its depth (0 = top level), title and page index.
 */
public class OutlineItem {
    public final int level;
    public final String title;
    public final int page;

    public OutlineItem(int level, String title, int page) {
        this.level = level;
        this.title = title;
        this.page = page;
    }
}
