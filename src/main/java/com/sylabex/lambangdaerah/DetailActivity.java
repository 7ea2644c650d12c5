/*
 * Shows a swipeable pager of regional entries, each page holding an emblem image, a description
 * read from a raw text resource and a button that opens that entry's web address. The pager starts
 * at the position given by the launching intent's "index" extra. onCreate builds four parallel
 * arrays, hands them to the inner adapter, and keeps the header title in step with the selected
 * page through the circle indicator's listener. A share button sends a fixed text message through
 * a chooser, and a banner ad is requested once per creation.
 */
package com.sylabex.lambangdaerah;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import java.io.InputStream;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DetailActivity extends Activity{

	private ViewPager viewPager;
	private PageIndicator indicator;
	private int lastPage = 0;
	private boolean startPressed = false;
	TextView lbltitle_header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		
		Intent i = getIntent();
		// A missing extra gives 0, the first entry. The value must lie within the array bounds,
		// because it is used directly as an index into title below.
		int index=i.getIntExtra("index", 0);

		Typeface typeBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

		lbltitle_header=(TextView)findViewById(R.id.lbltitle_header);
		lbltitle_header.setTypeface(typeBold);

		// The title, icon, desc and source arrays are parallel: the adapter reads each of them at
		// the same page position. An entry added or moved in one must be matched in the others,
		// and the page count comes from title's length.
		final String[] title={"Nangroe Aceh Darussalam","Sumatera Utara","Sumatera Barat"," Riau","Jambi","Sumatera Selatan","Bengkulu","Lampung","Bangka Belitung","Kepulauan Riau","DKI Jakarta","Jawa Barat","Jawa Tengah","DI. Yogyakarta","Jawa Timur","Banten","Bali","Nusa Tenggara Barat","Nusa Tenggara Timur","Kalimantan Barat","Kalimantan Tengah","Kalimantan Selatan","Kalimantan Timur","Sulawesi Utara","Sulawesi Tengah","Sulawesi Selatan","Sulawesi Tenggara","Gorontalo","Sulawesi Barat","Maluku","Maluku Utara","Papua","Papua barat","Kalimantan Utara"};
		
		int[] icon= {R.drawable.ic_aceh,R.drawable.ic_sumut,R.drawable.ic_sumbar,R.drawable.ic_riau,R.drawable.ic_jambi,R.drawable.ic_sumsel,R.drawable.ic_bengkulu,R.drawable.ic_lampung,R.drawable.ic_bangka_belitung,R.drawable.ic_kep_riau,R.drawable.ic_dki_jakarta,R.drawable.ic_jabar,R.drawable.ic_jateng,R.drawable.ic_diy,R.drawable.ic_jatim,R.drawable.ic_banten,R.drawable.ic_bali,R.drawable.ic_ntb,R.drawable.ic_ntt,R.drawable.ic_kalbar,R.drawable.ic_kalteng,R.drawable.ic_kalsel,R.drawable.ic_kaltim,R.drawable.ic_sulut,R.drawable.ic_sulteng,R.drawable.ic_sulsel,R.drawable.ic_sul_tenggara,R.drawable.ic_gorontalo,R.drawable.ic_sulbar,R.drawable.ic_maluku,R.drawable.ic_maluku_utara,R.drawable.ic_papua,R.drawable.ic_papua_barat,R.drawable.ic_kalut};
		
		final int[] desc= {R.raw.aceh,R.raw.sumut,R.raw.sumbar,R.raw.riau,R.raw.jambi,R.raw.sumsel,R.raw.bengkulu,R.raw.lampung,R.raw.bangka_belitung,R.raw.kep_riau,R.raw.dki_jkt,R.raw.jabar,R.raw.jateng,R.raw.diy,R.raw.jatim,R.raw.banten,R.raw.bali,R.raw.ntb,R.raw.ntt,R.raw.kalbar,R.raw.kalteng,R.raw.kalsel,R.raw.kaltim,R.raw.sulut,R.raw.sulteng,R.raw.sulsel,R.raw.sul_tenggara,R.raw.gorontalo,R.raw.sulbar,R.raw.maluku,R.raw.maluku_utara,R.raw.papua,R.raw.papua_barat,R.raw.kalut};
		
		final String[] source={"http://acehprov.go.id/","http://sumutprov.go.id/","http://sumbarprov.go.id/","http://riau.go.id/","http://jambiprov.go.id/","http://sumselprov.go.id/","http://bengkuluprov.go.id/","http://lampungprov.go.id/","http://babelprov.go.id/","http://kepriprov.go.id/","http://jakarta.go.id/","http://jabarprov.go.id/","http://jatengprov.go.id/","http://jogjaprov.go.id/","http://jatimprov.go.id/","http://bantenprov.go.id/","http://baliprov.go.id/","http://ntbprov.go.id/","http://nttprov.go.id/","http://kalbarprov.go.id/","http://kalteng.go.id/","http://kalselprov.go.id/","http://kaltimprov.go.id/","http://sulutprov.go.id/","http://sultengprov.go.id/","http://sulselprov.go.id/","http://sulawesitenggaraprov.go.id/","http://gorontaloprov.go.id/","http://sulbarprov.go.id/","http://malukuprov.go.id/","http://portalnasional.com/pemerintahan/pemerintah-provinsi/website-resmi-pemerintahan-provinsi-maluku-utara-s86.html","http://www.papua.go.id/","http://papuabaratprov.go.id/","http://kaltaraprov.go.id/"};

		viewPager = (ViewPager) findViewById(R.id.intro_view_pager);
		viewPager.setAdapter(new IntroAdapter(title,icon,desc,index,source));
		viewPager.setPageMargin(0);
		// Keeps one page on each side of the current one instantiated, so a neighbour's image and
		// text are already loaded when the user swipes.
		viewPager.setOffscreenPageLimit(1);
		
		// The header is set by hand on the next line because the page listener is only registered
		// after this jump.
		viewPager.setCurrentItem(index);
		
		lbltitle_header.setText(title[index]);

		indicator = (CirclePageIndicator) findViewById(R.id.indicator);
		indicator.setViewPager(viewPager);
		
		// The listener is registered on the indicator, which is bound to the pager, so page
		// selections reach it there. onPageSelected retitles the header with the same position the
		// adapter uses for that page.
		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {				
				lbltitle_header.setText(title[position]);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if (lastPage != viewPager.getCurrentItem()) {
					lastPage = viewPager.getCurrentItem();

				}
			}

			@Override
			public void onPageScrollStateChanged(int scrollState) {
			}
		});
		
		ImageView btnshare=(ImageView)findViewById(R.id.btnshare);
		btnshare.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				// The share target is cleared from this task when the task is reset, for example
				// on relaunch from the home screen, so it does not reappear in place of this
				// screen.
				emailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Lambang daerah & artinya");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.sylabex.lambangdaerah");
				// The chooser lets the user pick the receiving app each time instead of a
				// remembered default.
				startActivity(Intent.createChooser(emailIntent, "Share via")); 
			}
		});
		
		 AdView mAdView = (AdView) findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 mAdView.loadAd(adRequest);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// This runs before onCreate, so every view this activity inflates goes through the context
		// wrapped for the font library.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	
	/**
	 * Builds pages on demand from the parallel arrays. Each page's view is itself the key object
	 * returned to the pager, which is why isViewFromObject compares the view with that object and
	 * destroyItem removes it directly.
	 */
	private class IntroAdapter extends PagerAdapter {
		
		String[] title;
		String[] source;
		int[] icon;
		int[] desc;
		int index;

		public IntroAdapter(String[] title,int[] icon, int[] desc,int index,String[] source) {
			this.title= title;
			this.icon = icon;
			this.index = index;
			this.desc = desc;
			this.source = source;
		}

		@Override
		public int getCount() {
			return title.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public Object instantiateItem(final ViewGroup container, final int position) {
			View view = View.inflate(container.getContext(), R.layout.view_detail, null);
			
			TextView lbldesc=(TextView)view.findViewById(R.id.lbldesc);
			ImageView imgicon=(ImageView)view.findViewById(R.id.imgicon);
			imgicon.setImageResource(icon[position]);
			
			// Load the description text from the raw resource
			Resources res = getResources();
			try (InputStream in_s = res.openRawResource(desc[position])) {
		        // The buffer is sized from available() and the raw file is read in one call. new
		        // String(b) then decodes the bytes with the platform's default charset.
		        byte[] b = new byte[in_s.available()];
		        in_s.read(b);
		        lbldesc.setText(new String(b));
		    } catch (Exception e) {}
			
			Button btnsource=(Button)view.findViewById(R.id.btnsource);
			btnsource.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					// position is captured from the enclosing call, so each page's button opens
					// the address at its own index in whatever app handles that URI.
					Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(source[position]));
					startActivity(i);
				}
			});
			
			container.addView(view, 0);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
