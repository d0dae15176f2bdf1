/*
 * Tests the calls NativeCall offers to the game against the AppActivity built in start. Each test
 * fires one static call, then checks what followed: intents started from the activity's shadow,
 * the gallery file and media-scanner paths, or the colour picker and the preferences it writes.
 * Picker callbacks arrive through the main looper, so that test idles the looper after each cancel
 * or click.
 */
package com.dalratra.playnlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private AppActivity activity;

	@Before
	public void start() {
		// setup runs create, start and resume, so this is the live activity whose shadow the tests
		// read started intents from.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void startWiresNativeCallToFeedbackScreen() {
		NativeCall.openFeedbackScreen();
		assertEquals(FeedbackFormActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareOffersShareText() {
		NativeCall.shareTextOnSocialSites();
		// The send intent is expected inside a chooser, carried in its EXTRA_INTENT extra.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void appListOpensPublisherSearch() {
		NativeCall.openAppListIntent();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:Example Publisher", intent.getDataString());
	}

	@Test
	public void saveReplacesGalleryImageWithHalfSizeCopy() throws Exception {
		Bitmap drawn = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
		drawn.eraseColor(Color.BLUE);
		File png = new File(activity.getCacheDir(), "drawn.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"PlayNLearn/ColoringImage.png");
		saved.getParentFile().mkdirs();
		// Writing non-image bytes first means the decode below gives a bitmap only if the save
		// overwrote this exact file.
		Files.write(saved.toPath(), "earlier".getBytes());

		NativeCall.saveImageToGallery(png.getPath());

		Bitmap copy = BitmapFactory.decodeFile(saved.getPath());
		// The 8 by 6 drawing is expected back at half size each way, 4 by 3; since it is one
		// colour, a pixel such as (2, 1) stays blue after scaling.
		assertEquals(4, copy.getWidth());
		assertEquals(3, copy.getHeight());
		assertEquals(Color.BLUE, copy.getPixel(2, 1));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
	}

	@Test
	public void colourPickerStartsAtSavedColourAndKeepsPickOnlyOnOk() {
		SharedPreferences prefs = activity.getSharedPreferences("Cocos2dxPrefsFile", 0);
		prefs.edit().putFloat("ALPHACOLOR", 1f).putFloat("REDCOLOR", 0.2f)
				.putFloat("GREENCOLOR", 0.4f).putFloat("BLUECOLOR", 0.6f).commit();

		NativeCall.showColorPickerTool();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		LinearLayout bars = (LinearLayout) shadowOf(dialog).getView();
		int[] shown = new int[4];
		for (int i = 0; i < 4; i++) {
			shown[i] = ((SeekBar) bars.getChildAt(i)).getProgress();
		}
		// Sliders run alpha, red, green, blue over 0 to 255, so the saved 1, 0.2, 0.4 and 0.6 show
		// as 255, 51, 102 and 153.
		assertEquals("[255, 51, 102, 153]", Arrays.toString(shown));
		((SeekBar) bars.getChildAt(1)).setProgress(0);
		dialog.cancel();
		// Idling delivers the posted cancel callback, after which red, moved to 0, must still be
		// saved as 0.2.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0.2f, prefs.getFloat("REDCOLOR", 0), 0);

		NativeCall.showColorPickerTool();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A new dialog starts again from the saved colour, so green and blue stay at 102 and 153
		// while only alpha and red change.
		bars = (LinearLayout) shadowOf(dialog).getView();
		((SeekBar) bars.getChildAt(0)).setProgress(128);
		((SeekBar) bars.getChildAt(1)).setProgress(200);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Selected Color : " + Color.argb(128, 200, 102, 153), ShadowToast.getTextOfLatestToast());
		// Each slider value is expected to be stored divided by 255; a delta of 0 needs the same
		// float division, e.g. 128 / 255f.
		assertEquals(128 / 255f, prefs.getFloat("ALPHACOLOR", 0), 0);
		assertEquals(200 / 255f, prefs.getFloat("REDCOLOR", 0), 0);
		assertEquals(102 / 255f, prefs.getFloat("GREENCOLOR", 0), 0);
		assertEquals(153 / 255f, prefs.getFloat("BLUECOLOR", 0), 0);
	}
}
