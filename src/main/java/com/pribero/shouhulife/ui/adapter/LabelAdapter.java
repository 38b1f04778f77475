/*
 * Shows Lablebean labels as rounded pills coloured from each label's colour string. Tapping a pill
 * toggles it in selectedDatas, which holds at most one label, then notifies the listener and
 * redraws every row. setDatas replaces the labels and empties the selection.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Lablebean;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {
	List<Lablebean> datas;
	/**
	 * getSelectedLabels and the listener hand out this same list instance, so a caller holding it
	 * sees later changes.
	 */
	public List<Lablebean> selectedDatas;
	Context context;
	OnSelectChangedLishener lishener;

	public LabelAdapter(Context context, List<Lablebean> datas) {
		this.datas = datas;
		this.selectedDatas = new ArrayList<>();
		this.context = context;
	}

	@Override
	public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// View.inflate with a null root, so layout_ attributes on the item's root are not applied.
		return new LabelViewHolder(View.inflate(parent.getContext(), R.layout.item_selectlabel2, null));
	}

	@Override
	public void onBindViewHolder(LabelViewHolder holder, int position) {
		Lablebean lablebean = datas.get(position);
		holder.textView.setText(lablebean.getName());
		// A new drawable for each bind keeps each pill's colour separate from the others.
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(lablebean.getColor()));
		drawable.setShape(GradientDrawable.RECTANGLE);
		// 设置圆角半径
		drawable.setCornerRadius(150);
		holder.textView.setBackground(drawable);
		holder.textView.setTextColor(context.getResources().getColor(R.color.white));

		// The listener captures the label bound at this moment; rebinding the holder replaces it.
		holder.textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedDatas.contains(lablebean)) {
					selectedDatas.remove(lablebean);
				} else {
					// Selection is capped at one. While a label is selected, tapping another
					// changes nothing, but the listener is still called with the unchanged list.
					if (selectedDatas.size() < 1)
						selectedDatas.add(lablebean);
				}
				if (lishener != null) {
					lishener.onChanged(selectedDatas);
				}
				notifyDataSetChanged();
			}
		});
	}

	public void setOnSelectChangedLishener(OnSelectChangedLishener lishener) {
		this.lishener = lishener;
	}

	@Override
	public int getItemCount() {
		return datas.size();
	}

	public List<Lablebean> getSelectedLabels() {
		return this.selectedDatas;
	}

	public void setDatas(List<Lablebean> datas) {
		this.datas = datas;
		// The list is cleared in place rather than replaced, so references from getSelectedLabels
		// stay valid.
		this.selectedDatas.clear();
		notifyDataSetChanged();
	}

	class LabelViewHolder extends RecyclerView.ViewHolder {
		public TextView textView;

		public LabelViewHolder(View itemView) {
			super(itemView);
			textView = itemView.findViewById(R.id.item_label);
		}
	}

	/**
	 * Called after each tap with the live selection list.
	 */
	public interface OnSelectChangedLishener {
		void onChanged(List<Lablebean> selectedDatas);
	}
}
