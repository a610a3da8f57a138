package com.allero.app.common.view.recyclerviewutils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items. Subclasses bind a holder to the item of its
 * position; set and addAll change the list and notify a full change (the profile's feed views
 * add their own range notices after them, which a full change makes harmless).
 */
public abstract class ItemRecyclerAdapterAdapter<T, VH extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<VH> {
	private final Context context;
	private final List<T> items = new ArrayList<>();

	public ItemRecyclerAdapterAdapter(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Replaces every item with the given ones.
	 */
	public void set(List<T> newItems) {
		items.clear();
		items.addAll(newItems);
		notifyDataSetChanged();
	}

	public void addAll(List<T> newItems) {
		items.addAll(newItems);
		notifyDataSetChanged();
	}

	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(VH holder, int position) {
		onBindViewHolder(holder, position, getItem(position));
	}

	public abstract void onBindViewHolder(VH holder, int position, T item);
}
