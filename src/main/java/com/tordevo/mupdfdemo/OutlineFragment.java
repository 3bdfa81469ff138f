/*
 * Shows the outline items from OutlineActivityData as a list backed by a tree built from their
 * levels, or a placeholder view when there are none. Tapping a row maps it through the adapter to
 * an item index and passes that item's page to the owning OutlineActivity.
 */
package com.tordevo.mupdfdemo;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import unnamed.BaseFragment;

public class OutlineFragment extends BaseFragment<Integer>
{
    private static final String TAG = "OutlineFragment";

    public static OutlineFragment getInstance()
    {
        return new OutlineFragment();
    }

    OutlineItem mItems[];
    private ListView mListView;
    OutlineAdapter mAdapter;
    /**
     * The root holds no item; its children are the level-0 entries.
     */
    private OutlineTree mRoot = new OutlineTree();

    @Override
    protected Integer onLayout()
    {
        return R.layout.outline_list;
    }

    @Override
    protected void bindModel(LayoutInflater inflater, View root)
    {
        OutlineActivityData data = OutlineActivityData.get();
        mItems = data.items;
        if (mItems == null) {
            View noOutline = root.findViewById(R.id.outline_none);
            noOutline.setVisibility(View.VISIBLE);
            View lv = root.findViewById(R.id.outlineList);
            lv.setVisibility(View.GONE);
        } else {
            createOutlineTree(mRoot, 0, mItems.length, 0);
            mListView = (ListView) root.findViewById(R.id.outlineList);

            mAdapter = new OutlineAdapter(inflater, mRoot);
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> arg0, View view, int position,
                        long id)
                {
                    // List rows need not match array indices, so the adapter translates the row
                    // into an index into mItems.
                    int pos = mAdapter.getDocPosition(position);
                    OutlineActivity ownerActivity = (OutlineActivity)getActivity();
                    ownerActivity.onResult(mItems[pos].page);
                }
            });
        }
    }

    /**
     * Adds items of curLevel within [start, end) as children of parent, then recurses one level
     * deeper into each child, bounded by its own index and the next sibling's index, or end for
     * the last child. Example: levels [0,1,1,0] give root children at 0 and 3, and child 0 then
     * scans [0,3) for level 1, finding 1 and 2.
     */
    private void createOutlineTree(OutlineTree parent, int start, int end,
            int curLevel) {
        if (parent == null) {
            Log.d(TAG, "tree is null level=" + curLevel);
            return;
        }

        for (int i = start; i < end; i++) {
            if (mItems[i].level == curLevel) {
                OutlineTree child = new OutlineTree();
                child.item = mItems[i];
                child.parent = parent;

                child.pos = i;
                parent.childs.add(child);
            }
        }

        // No children means a leaf; this check also keeps get(last) off an empty list.
        if (parent.childs.size() > 0) {
            for (int i = 0; i < parent.childs.size() - 1; i++) {
                createOutlineTree(parent.childs.get(i), parent.childs.get(i).pos,
                        parent.childs.get(i + 1).pos, parent.childs.get(i).item.level + 1);
            }

            int last = parent.childs.size() - 1;
            createOutlineTree(parent.childs.get(last), parent.childs.get(last).pos,
                    end, parent.childs.get(last).item.level
                            + 1);
        }
    }
}
