/*
 * Robolectric tests that start DetailActivity from intents and inspect its views. Static helpers,
 * which MainActivityTest also uses, open the screen, read the header, find the page the ViewPager
 * is showing, and get the resource id an imgicon drawable was created from. The tests check the
 * starting page and its default, that the header follows the pager, the share chooser and each
 * page's source link.
 */
package com.sylabex.lambangdaerah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	/**
	 * setup() drives the activity through create, start and resume and makes it visible, so the
	 * views are laid out before the helpers read them.
	 */
	static DetailActivity open(Intent intent) {
		return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
	}

	static DetailActivity open(int index) {
		return open(new Intent().putExtra("index", index));
	}

	static String header(DetailActivity activity) {
		return ((TextView) activity.findViewById(R.id.lbltitle_header)).getText().toString();
	}

	/** The page laid out where the pager has scrolled to. */
	static View currentPage(DetailActivity activity) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.intro_view_pager);
		// The pager also holds neighbouring pages as children, so the shown page is the child
		// whose left edge equals the current horizontal scroll.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return pager.getChildAt(i);
			}
		}
		// Fails the test instead of returning null when no child sits at the scroll offset.
		throw new AssertionError("no page on screen");
	}

	/** The drawable in the imgicon of a page or of a grid cell. */
	static int emblem(View view) {
		// getCreatedFromResId gives the R.drawable id the drawable was loaded from, so it can be
		// compared with constants such as ic_sumsel. Pages and grid cells both use the imgicon id.
		return shadowOf(((ImageView) view.findViewById(R.id.imgicon)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensAtTheIndexItIsGivenOrAtTheFirstProvince() {
		DetailActivity activity = open(5);
		View page = currentPage(activity);
		assertEquals("Sumatera Selatan", header(activity));
		assertEquals(R.drawable.ic_sumsel, emblem(page));
		String desc = ((TextView) page.findViewById(R.id.lbldesc)).getText().toString();
		assertTrue(desc, desc.startsWith("Lambang Sumatera Selatan "));

		// An intent with no "index" extra opens at the first province.
		activity = open(new Intent());
		assertEquals("Nangroe Aceh Darussalam", header(activity));
		assertEquals(R.drawable.ic_aceh, emblem(currentPage(activity)));
	}

	@Test
	public void swipingToAPageShowsItsProvinceInTheHeader() {
		DetailActivity activity = open(5);
		((ViewPager) activity.findViewById(R.id.intro_view_pager)).setCurrentItem(6);
		assertEquals("Bengkulu", header(activity));
	}

	@Test
	public void shareStartsAChooserAroundThePlainTextLink() {
		DetailActivity activity = open(0);
		activity.findViewById(R.id.btnshare).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Lambang daerah & artinya", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.sylabex.lambangdaerah",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sourceButtonOpensThePagesProvinceSite() {
		DetailActivity activity = open(10);
		((ViewPager) activity.findViewById(R.id.intro_view_pager)).setCurrentItem(11, false);
		// The search runs inside the current page because each page has its own btnsource.
		currentPage(activity).findViewById(R.id.btnsource).performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://jabarprov.go.id/"), view.getData());
	}
}
