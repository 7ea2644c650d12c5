/*
 * Robolectric tests of the grid screen. For all 34 cells, they check that a tap starts
 * DetailActivity with that position and that the detail screen shows the cell's title and emblem.
 * They also check that the adapter reuses a cell passed back to it.
 */
package com.sylabex.lambangdaerah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit creates a new instance for each test, so every test gets a fresh activity.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final GridView gridview = (GridView) activity.findViewById(R.id.gridview);

	private static String title(View cell) {
		return ((TextView) cell.findViewById(R.id.lbltitle)).getText().toString();
	}

	@Test
	public void gridShowsTheProvincesAndATapOpensThatProvince() {
		ListAdapter adapter = gridview.getAdapter();
		assertEquals(34, adapter.getCount());
		for (int position = 0; position < adapter.getCount(); position++) {
			View cell = adapter.getView(position, null, gridview);
			// This calls the grid's click listener directly with this position; the listener
			// ignores the id argument.
			gridview.performItemClick(cell, position, position);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(position, intent.getIntExtra("index", -1));

			// Feeding the recorded intent to DetailActivity checks that the two screens' arrays
			// line up at every index.
			DetailActivity detail = DetailActivityTest.open(intent);
			assertEquals(title(cell), DetailActivityTest.header(detail));
			assertEquals(DetailActivityTest.emblem(cell),
					DetailActivityTest.emblem(DetailActivityTest.currentPage(detail)));
		}
	}

	@Test
	public void recycledCellKeepsItsHolderAndShowsTheNewPosition() {
		ListAdapter adapter = gridview.getAdapter();
		View cell = adapter.getView(0, null, gridview);
		Object holder = cell.getTag();
		// Given the cell as convertView, the adapter returns it rebound to the last entry instead
		// of inflating a new view, and the cell keeps its holder tag.
		assertSame(cell, adapter.getView(33, cell, gridview));
		assertSame(holder, cell.getTag());
		assertEquals("Kalimantan Utara", title(cell));
		assertEquals(R.drawable.ic_kalut, DetailActivityTest.emblem(cell));
	}
}
