package com.sylabex.lambangdaerah;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: launches the app under Robolectric and prints the grid's titles. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView gridview = (GridView) activity.findViewById(R.id.gridview);
		// Only cells the grid has laid out as children are printed, which may be fewer than the
		// adapter's 34.
		for (int i = 0; i < gridview.getChildCount(); i++) {
			System.out.println(((TextView) gridview.getChildAt(i).findViewById(R.id.lbltitle)).getText());
		}
	}
}
