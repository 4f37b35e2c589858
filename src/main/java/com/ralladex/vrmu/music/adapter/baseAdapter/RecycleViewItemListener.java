/*
 * Tap and long-press callbacks for a list row, given its adapter position.
 */
package com.ralladex.vrmu.music.adapter.baseAdapter;

public interface RecycleViewItemListener
{
	void onItemClick(int position);

	boolean onItemLongClick(int position);
}
