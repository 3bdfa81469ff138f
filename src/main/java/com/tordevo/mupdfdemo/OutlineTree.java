/*
 * Outline tree node: an item, its parent, children and array index.
 */
package com.tordevo.mupdfdemo;

import java.util.ArrayList;

public class OutlineTree {
    public OutlineTree parent;
    public ArrayList<OutlineTree> childs = new ArrayList<OutlineTree>();
    public OutlineItem item;
    public int pos;
}
