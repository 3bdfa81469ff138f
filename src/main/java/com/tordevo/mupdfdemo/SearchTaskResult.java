/*
 * Holds one search hit: the query text, the page number and the match rectangles. It also keeps a
 * single static current result, which any caller reads with get and replaces with set; set(null)
 * clears it.
 */
package com.tordevo.mupdfdemo;

import android.graphics.RectF;

public class SearchTaskResult {
    public final String txt;
    public final int pageNumber;
    public final RectF searchBoxes[];
    static private SearchTaskResult singleton;

    SearchTaskResult (String _txt, int _pageNumber, RectF _searchBoxes[]) {
        txt = _txt;
        pageNumber = _pageNumber;
        searchBoxes = _searchBoxes;
    }

    public static SearchTaskResult get() {
        return singleton;
    }

    public static void set(SearchTaskResult r) {
        singleton = r;
    }
}
