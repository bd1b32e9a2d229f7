/*
 * Shows a list of Special entries in a list widget, one row per entry. The first time a row is
 * inflated from item_special, its image, name and remark views are stored in a ViewHolder set as
 * the view's tag. Reused rows read the ViewHolder back instead of searching for the views again.
 * Each row's image loads through the shared ImageLoader from a fixed base address plus the entry's
 * image name.
 */
package com.jaldarix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldarix.arabiannights.lib.R;
import com.jaldarix.bean.Special;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SpecialAdapter extends BaseAdapter {
	private ArrayList<Special> specials;
	private LayoutInflater li;
	ViewHolder holder;
	private ImageLoader imageLoader;

	public SpecialAdapter(Context c, ArrayList<Special> specials) {
		this.specials = specials;
		li = LayoutInflater.from(c);
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the widget shows no rows.
		return specials != null ? specials.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return specials != null ? specials.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = li.inflate(R.layout.item_special, null);
			holder = new ViewHolder();
			holder.img = convertView.findViewById(R.id.spimg);
			holder.name = convertView.findViewById(R.id.spname);
			holder.mark = convertView.findViewById(R.id.spremark);
			convertView.setTag(holder);
		} else {
			// A reused row already carries its ViewHolder, so only the bound data changes below.
			holder = (ViewHolder) convertView.getTag();
		}
		Special sp = specials.get(position);
		// Runs on every bind, including reused rows, so the row shows this entry's image rather
		// than the one it held before.
		imageLoader.displayImage(
				"http://files.example/bit001/" + sp.getImg(),holder.img);
		holder.name.setText(sp.getName());
		holder.mark.setText(sp.getRemark());
		return convertView;
	}

	class ViewHolder {
		ImageView img;
		TextView name;
		TextView mark;
	}

}
