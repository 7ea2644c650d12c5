/*
 * Builds the home screen in onCreate. It loads a bold font from the app's assets and pairs 34
 * titles with 34 drawable ids by array index. Both arrays and the font go to a MainAdapterNew that
 * backs the grid. A click listener sends the tapped cell's position, as the int extra "index" and
 * nothing else, in an explicit intent for DetailActivity.
 */
package com.sylabex.lambangdaerah;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Shows the provinces in a grid; a tap on a cell opens DetailActivity at that province.
 */
public class MainActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before the findViewById call below, which only finds views in the
		// inflated layout.
		setContentView(R.layout.main);

		Typeface typeBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

		// Same order as DetailActivity's arrays: the grid position is the index the detail screen
		// opens at.
		String[] title={"Nangroe Aceh Darussalam","Sumatera Utara","Sumatera Barat"," Riau","Jambi","Sumatera Selatan","Bengkulu","Lampung","Bangka Belitung","Kepulauan Riau","DKI Jakarta","Jawa Barat","Jawa Tengah","DI. Yogyakarta","Jawa Timur","Banten","Bali","Nusa Tenggara Barat","Nusa Tenggara Timur","Kalimantan Barat","Kalimantan Tengah","Kalimantan Selatan","Kalimantan Timur","Sulawesi Utara","Sulawesi Tengah","Sulawesi Selatan","Sulawesi Tenggara","Gorontalo","Sulawesi Barat","Maluku","Maluku Utara","Papua","Papua barat","Kalimantan Utara"};
		// icon[i] is the emblem for title[i]: for example, index 5 pairs "Sumatera Selatan" with
		// ic_sumsel. A new province goes in at the same index in both arrays.
		int[] icon= {R.drawable.ic_aceh,R.drawable.ic_sumut,R.drawable.ic_sumbar,R.drawable.ic_riau,R.drawable.ic_jambi,R.drawable.ic_sumsel,R.drawable.ic_bengkulu,R.drawable.ic_lampung,R.drawable.ic_bangka_belitung,R.drawable.ic_kep_riau,R.drawable.ic_dki_jakarta,R.drawable.ic_jabar,R.drawable.ic_jateng,R.drawable.ic_diy,R.drawable.ic_jatim,R.drawable.ic_banten,R.drawable.ic_bali,R.drawable.ic_ntb,R.drawable.ic_ntt,R.drawable.ic_kalbar,R.drawable.ic_kalteng,R.drawable.ic_kalsel,R.drawable.ic_kaltim,R.drawable.ic_sulut,R.drawable.ic_sulteng,R.drawable.ic_sulsel,R.drawable.ic_sul_tenggara,R.drawable.ic_gorontalo,R.drawable.ic_sulbar,R.drawable.ic_maluku,R.drawable.ic_maluku_utara,R.drawable.ic_papua,R.drawable.ic_papua_barat,R.drawable.ic_kalut};

		GridView gridview=(GridView)findViewById(R.id.gridview);
		gridview.setAdapter(new MainAdapterNew(icon,title,typeBold));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// MainActivity.this is needed because a plain this here is the listener, not a
				// Context.
				Intent i = new Intent(MainActivity.this, DetailActivity.class);
				// position is the 0-based cell index, so the first cell sends 0 and the last sends
				// 33.
				i.putExtra("index", position);
				startActivity(i);
			}
		});
	}
}
