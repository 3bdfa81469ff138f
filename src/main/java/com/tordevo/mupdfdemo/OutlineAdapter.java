/*
 * Feeds an adapter view from an OutlineTree, showing one level of the tree at a time. When the
 * current node has an item, row 0 is a header with its title and a back button to the parent, and
 * later rows index the node's children shifted by one. The root, whose item is null, lists its
 * children from row 0. The next and back buttons swap the current node through setTreeRoot, which
 * refreshes the list, and getDocPosition maps rows with the same offset.
 */
package com.tordevo.mupdfdemo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

public class OutlineAdapter extends BaseAdapter {
	private OutlineItem mItems[];
	private LayoutInflater mInflater;
	OutlineTree mTree;

	/**
	 * Holds its own child node, so each row's next button descends into that row's subtree.
	 */
	static class MyNextListener implements View.OnClickListener {
		private final OutlineAdapter adapter;
		private OutlineTree mRoot;

		public MyNextListener(OutlineAdapter adapter, OutlineTree mRoot) {
			this.adapter = adapter;
			this.mRoot = mRoot;
		}

		public void onClick(View v) {
			adapter.setTreeRoot(mRoot);
		}
	}

	public OutlineAdapter(LayoutInflater inflater, OutlineTree root) {
		mInflater = inflater;
		mTree = root;
	}

	public void setTreeRoot(OutlineTree root) {
		mTree = root;
		notifyDataSetChanged();
	}

	/**
	 * Example: for a non-root node with three children, row 0 gives the node's own pos and row 2
	 * gives the pos of child index 1.
	 */
	public int getDocPosition(int position) {
		if (mTree.item != null && position == 0) {
			// To go up a level take the last docPos from the current doc, our
			// parent.
			return mTree.pos;
		} else if (mTree.item == null) {
			return mTree.childs.get(position).pos;
		} else {
			return mTree.childs.get(position - 1).pos;
		}
	}

	public int getCount() {
		// The extra row is the header shown for any non-root node.
		if (mTree.item != null)
			return mTree.childs.size() + 1;
		return mTree.childs.size();
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (mTree.item != null && position == 0) {
			return getHeaderView(position, convertView, parent);
		} else if (mTree.item != null) {
			return getOutlineView(position - 1, convertView, parent);
		} else {
			return getOutlineView(position, convertView, parent);
		}
	}

	private View getHeaderView(int position, View convertView, ViewGroup parent) {
		View v = mInflater.inflate(R.layout.outline_header, null, false);
		TextView title = (TextView) v.findViewById(R.id.item_title);
		ImageButton prev = (ImageButton) v.findViewById(R.id.prev_button);

		title.setText(mTree.item.title);

		prev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// mTree is read at click time, so the back button climbs from whichever node is
				// current then.
				setTreeRoot(mTree.parent);
			}
		});

		return v;
	}

	private View getOutlineView(int position, View convertView, ViewGroup parent) {
		View v = mInflater.inflate(R.layout.outline_item, null, false);
		// Colors alternate by child index, so the first child after a header still gets the base
		// color.
		if (position % 2 == 0) {
			v.setBackgroundResource(R.color.outline_base);
		} else {
			v.setBackgroundResource(R.color.outline_highlight);
		}
		TextView title = (TextView) v.findViewById(R.id.item_title);
		ImageButton next = (ImageButton) v.findViewById(R.id.next_button);

		title.setText(mTree.childs.get(position).item.title);

		// Only children that have children of their own get a next button. It is kept
		// non-focusable so the row itself can still take focus and clicks.
		if (mTree.childs.get(position).childs.size() > 0) {
			next.setVisibility(View.VISIBLE);
			next.setFocusable(false);
			next.setOnClickListener(new MyNextListener(this, mTree.childs
					.get(position)));
		} else {
			next.setVisibility(View.GONE);
			next.setFocusable(false);
		}

		return v;
	}
}
