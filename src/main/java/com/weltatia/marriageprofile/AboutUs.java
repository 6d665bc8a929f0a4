package com.weltatia.marriageprofile;

import mehdi.sakout.aboutpage.AboutPage;
import mehdi.sakout.aboutpage.Element;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.click.BaseActivity;

import app.garrilix.ui.MenuClickListener;

import themed.HostContext;

import java.util.Calendar;

import mehdi.sakout.aboutpage.AboutPageUtils;

/**
 * This activity shows the about page with the contact and social media links
 *
 */
public class AboutUs extends BaseActivity {

	/**
	 * All the work happens here in one pass; setContentView runs last, so the page is complete
	 * before it is first shown.
	 */
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Window window = getWindow();
		Drawable background = getResources().getDrawable(R.drawable.sky_egypt_gradient);
		// The system paints status and navigation bar colours only while
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set; making the bars transparent lets the gradient
		// window background show behind them.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.setNavigationBarDividerColor(Color.TRANSPARENT);
		window.setNavigationBarColor(Color.TRANSPARENT);
		window.setBackgroundDrawable(background);
		String headerText = this.getString(R.string.reference_about);
		String itemText = this.getString(R.string.indian_vedic);
		Element headerItem = new Element();
		String headItemText = this.getString(R.string.indian_vedic);
		String headItemText1 = this.getString(R.string.version);

		String packageName = this.getApplicationContext().getPackageName();

		AboutPage holder = new AboutPage(this);
		holder.rightToLeft = false;
		holder.title = this.getString(R.string.about);
		holder.iconRefferrerId = R.drawable.aboutus;
		// This element has no title, icon or Intent set, and it is added before the heading and
		// the links.
		holder.addItem(headerItem);

		// group heading above the contact items
		final HostContext context = holder.context;
		TextView subtitle = new TextView(context);
		subtitle.setText("Connect with us");
		int appearanceId = R.style.AboutGroupTextAppearance;
		try {
			appearanceId = AboutPageUtils.resolveAttribute(context, R.attr.aboutGroupTextAppearance).resourceId;
		} catch (Resources.NotFoundException e) {
			// keep the default text appearance
		}
		subtitle.setTextAppearance(appearanceId);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		int padding = context.getResources().getDimensionPixelSize(R.dimen.about_item_padding);
		subtitle.setPadding(padding, padding, padding, padding);
		// Because rightToLeft was set to false above, the START branch runs. Text gravity aligns
		// the words inside the view, and layout gravity places the view inside its parent.
		if (holder.rightToLeft) {
			subtitle.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
			params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
		} else {
			subtitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
			params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
		}
		subtitle.setLayoutParams(params);
		// The heading is a plain TextView, not an Element, so it goes straight into the page's
		// about_items container instead of through addItem.
		View v = holder.view;
		((LinearLayout) v.findViewById(R.id.about_items)).addView(subtitle);

		String item1 = context.getString(R.string.menu_mail);
		Element launchItem1 = new Element();
		launchItem1.title = item1;
		launchItem1.iconRefferrerId = R.drawable.ic_email;
		// ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the recipient
		// is passed in EXTRA_EMAIL as a one-element array.
		Intent intent1 = new Intent(android.content.Intent.ACTION_SENDTO);
		intent1.setData(Uri.parse("mailto:"));
		intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@profile-app.example"});
		launchItem1.intent = intent1;
		holder.addItem(launchItem1);

		String item2 = context.getString(R.string.menu_web);
		Element launchItem2 = new Element();
		launchItem2.title = item2;
		launchItem2.iconRefferrerId = R.drawable.ic_web;
		Uri uri = Uri.parse("http://www.profile-app.example");
		launchItem2.intent = new Intent(Intent.ACTION_VIEW, uri);
		holder.addItem(launchItem2);

		String item3 = context.getString(R.string.menu_facebook);
		Element launchItem3 = new Element();
		launchItem3.title = item3;
		launchItem3.iconRefferrerId = R.drawable.ic_facebook;
		launchItem3.iconTintColorRefferrerId = R.color.facebook_color;
		Intent intent3 = new Intent();
		intent3.setAction(android.content.Intent.ACTION_VIEW);
		intent3.addCategory(Intent.CATEGORY_BROWSABLE);
		// If the app is installed, the Intent is pinned to it and the URI form depends on its
		// version code. At or above the fixed threshold, the web-link form is used; below it, or
		// when the version lookup throws, the page form is used. Without the app, the mobile web
		// address opens in whatever handles it.
		if(AboutPageUtils.isAppInstalled(context, "com.facebook.katana")){
			intent3.setPackage("com.facebook.katana");
			try {
				int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
				if (versionCode >= 3002850) {
					//open via facebook app
					intent3.setData(Uri.parse("fb://facewebmodal/f?href=http://m.facebook.com/exampleprofiles"));
				} else {
					//older facebook app version
					intent3.setData(Uri.parse("fb://page/exampleprofiles"));
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				intent3.setData(Uri.parse("fb://page/exampleprofiles"));
			}
		}
		else{
			intent3.setData(Uri.parse("http://m.facebook.com/exampleprofiles"));
		}
		launchItem3.intent = intent3;
		holder.addItem(launchItem3);

		String item4 = context.getString(R.string.menu_twitter);
		Element launchItem4 = new Element();
		launchItem4.title = item4;
		launchItem4.iconRefferrerId = R.drawable.ic_twitter;
		launchItem4.iconTintColorRefferrerId = R.color.twitter_color;
		Intent intent4 = new Intent();
		intent4.setAction(android.content.Intent.ACTION_VIEW);
		intent4.addCategory(Intent.CATEGORY_BROWSABLE);
		// This follows the same pattern without a version check: the app's own URI scheme when it
		// is installed, and a web address otherwise.
		if(AboutPageUtils.isAppInstalled(context, "com.twitter.android")){
			intent4.setPackage("com.twitter.android");
			intent4.setData(Uri.parse("twitter://user?screen_name=exampleprofiles"));
		} else {
			intent4.setData(Uri.parse("http://twitter.com/intent/user?screen_name=exampleprofiles"));
		}
		launchItem4.intent = intent4;
		holder.addItem(launchItem4);

		String item5 = context.getString(R.string.menu_youtube);
		Element launchItem5 = new Element();
		launchItem5.title = item5;
		launchItem5.iconRefferrerId = R.drawable.ic_youtube;
		launchItem5.iconTintColorRefferrerId = R.color.youtube_color;
		Intent intent5 = new Intent();
		intent5.setAction(android.content.Intent.ACTION_VIEW);
		intent5.setData(Uri.parse("http://youtube.com/channel/examplechannel"));
		// One web URI serves both cases here. setPackage routes it to the app only when the app is
		// installed; otherwise any matching handler can take it.
		if(AboutPageUtils.isAppInstalled(context, "com.google.android.youtube")){
			intent5.setPackage("com.google.android.youtube");
		}

		launchItem5.intent = intent5;
		holder.addItem(launchItem5);

		String item6 = context.getString(R.string.menu_market);
		Element launchItem6 = new Element();
		launchItem6.title = item6;
		launchItem6.iconRefferrerId = R.drawable.ic_android;
		launchItem6.iconTintColorRefferrerId = R.color.android_color;
		// The store link is built from this app's own package name, so it points at the listing
		// for whichever package the build produces.
		Intent intent6 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
		launchItem6.intent = intent6;
		holder.addItem(launchItem6);

		String item7 = context.getString(R.string.menu_instagram);
		Element launchItem7 = new Element();
		launchItem7.title = item7;
		launchItem7.iconRefferrerId = R.drawable.ic_instagram;
		launchItem7.iconTintColorRefferrerId = R.color.instagram_color;
		Intent intent7 = new Intent();
		intent7.setAction(android.content.Intent.ACTION_VIEW);
		intent7.setData(Uri.parse("http://instagram.com/_u/exampleprofiles"));
		if(AboutPageUtils.isAppInstalled(context, "com.instagram.android")){
			intent7.setPackage("com.instagram.android");
		}

		launchItem7.intent = intent7;
		holder.addItem(launchItem7);

		Element copyrightInfo = new Element();
		// The current calendar year is joined straight onto the string resource with no separator,
		// so any space before the year must be inside the resource. The listener receives the same
		// composed text.
		String codeName = getString(R.string.github_marriage_profile)+ Calendar.getInstance().get(Calendar.YEAR);
		copyrightInfo.title = codeName;
		copyrightInfo.iconRefferrerId = R.drawable.cradesta;
		copyrightInfo.showAngle = Boolean.TRUE;
		copyrightInfo.iconTintColorRefferrerId = R.color.copyright_color;
		copyrightInfo.textColorRefferrerId = R.color.copyrightText_color;
		copyrightInfo.gravity = 17;
		copyrightInfo.listener = new MenuClickListener(this, 0, codeName);
		holder.addItem(copyrightInfo);
		TextView tv = (TextView) v.findViewById(R.id.tvtitle);
		ImageView iv = (ImageView) v.findViewById(R.id.about_image);
		// The icon and title were set on the holder above, so both checks pass here. A zero
		// resource id or an empty title would leave the layout's own image and text in place.
		if (holder.iconRefferrerId > 0)
			iv.setImageResource(holder.iconRefferrerId);
		if (!TextUtils.isEmpty(holder.title))
			tv.setText(holder.title);
		v.setOutlineAmbientShadowColor(Color.YELLOW);
		v.setBackgroundColor(Color.DKGRAY);
		setContentView(v);
	}
}
