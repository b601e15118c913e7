/*
 * List adapter that shows one row per AdDialogAppDetails entry. Each row gets the app's icon,
 * loaded from its URL with Picasso, plus its name and description. Tapping a row opens a store
 * link for that app's package through Utils.
 */
package com.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbetia.rangoli.wallpaper.R;
import com.calbetia.rangoli.wallpaper.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdDialogAdapter extends BaseAdapter {
private LayoutInflater inflater=null;
ArrayList<AdDialogAppDetails> applist;
private Context context;



public AdDialogAdapter(Context context, ArrayList<AdDialogAppDetails> applist) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.applist=applist;
		this.context=context;
	}

	@Override
	public int getCount() {
		return applist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the details object; callers needing the entry
		// must index applist.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A fresh row is inflated on every call and convertView is not reused, so no earlier row's
		// image, text or listener carries over.
		View vi = inflater.inflate(R.layout.dialog_inflate, null);
		final ImageView image = vi.findViewById(R.id.d_image);
		TextView text = vi.findViewById(R.id.d_text);
		TextView desc = vi.findViewById(R.id.d_desc_text);

		final String icon_url = applist.get(position).getAppIconURL();
		// The package name is the store link target in the click listener below.
		final String packageName = applist.get(position).getPackageName();
		final String appname = applist.get(position).getAppName();
		final String description = applist.get(position).getDesc();

		// Picasso fetches the icon in the background and sets it into the ImageView once loaded,
		// so the row first appears without it.
		Picasso.get().load(icon_url).into(image);


		text.setSelected(true); //required for scrolling text
		text.setText(appname);
		desc.setText(description);

		// Captures this row's package name, so each row's tap opens its own app.
		vi.setOnClickListener(new View.OnClickListener() { 

			@Override 
			public void onClick(View v) { 
				Utils.openMarketLink(context, packageName);
			} 
		});

		return vi;
	}

}
