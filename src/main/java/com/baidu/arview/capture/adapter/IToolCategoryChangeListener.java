/*
 * Contract for a category selector whose selection can be set by label or index and reported to a
 * listener.
 */
package com.baidu.arview.capture.adapter;

public interface IToolCategoryChangeListener {
	public void setCategoryListener(ItemChangeListener l);

	public void setCurrentItem(String category);
	
	public void setCurrentItem(int item);

	public interface ItemChangeListener {
		public void selectedChange(IToolCategoryChangeListener sender, String category);
	}

}
