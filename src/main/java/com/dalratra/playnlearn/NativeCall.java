/*
 * Maps static entry points onto instance methods of the last NativeCall built, kept in a static
 * field, so one must exist before any static call; AppActivity builds it in onCreate. Each method
 * works through the stored activity. The methods open a share chooser, open the feedback form, or
 * open a store search. They can also save a half-size PNG copy of an image into public Pictures,
 * or show a color picker. The picker reads and writes the current color as four 0–1 floats in the
 * "Cocos2dxPrefsFile" preferences.
 */
package com.dalratra.playnlearn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

public class NativeCall {

	private Activity activity;
	/**
	 * Replaced by each constructor call, and null until the first one; every static method uses
	 * this value.
	 */
	private static NativeCall instance;

	public NativeCall(Activity activity) {
		this.activity = activity;
		instance = this;
	}

	public static void shareTextOnSocialSites() {
		instance.shareText();
	}

	public void shareText() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
		// A chooser is shown so the user picks the target app on each share.
		activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}

	public static void openFeedbackScreen() {
		instance.openForm();
	}

	public void openForm() {
		Intent intent = new Intent(activity, FeedbackFormActivity.class);
		activity.startActivity(intent);
	}

	public static void openAppListIntent() {
		instance.openAppList();
	}

	public void openAppList() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// A market: URI, opened by the installed store app through a view intent.
		intent.setData(Uri.parse("market://search?q=pub:Example Publisher"));
		activity.startActivity(intent);
	}

	public static void saveImageToGallery(final String imagePath) {
		instance.saveImage(imagePath);
	}

	public void saveImage(String imagePath) {
		// Folder under the shared public Pictures directory.
		File path = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES).toString()
				+ "/PlayNLearn/");
		File file = new File(path, "ColoringImage.png");
		// The fixed name means each save replaces the previous image, so any existing file is
		// deleted first.
		if (file.exists()) {
			file.delete();
		}
		try {
			// Creates the folder before the stream opens, and does nothing if it already exists.
			path.mkdirs();
			OutputStream fOut = new FileOutputStream(file);
			Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
			Matrix matrix = new Matrix();
			// Halves both sides; for example, a 1024x768 source becomes 512x384.
			matrix.postScale(0.5f, 0.5f);
			Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0,
					bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			// PNG is lossless, so the encoder ignores the quality value of 85.
			scaledBitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
			fOut.flush();
			fOut.close();
			// Scanning adds the new file to the media store so gallery apps list it; the
			// completion callback does nothing.
			MediaScannerConnection.scanFile(activity,
					new String[] { file.toString() }, new String[] { "image/*"},
					new MediaScannerConnection.OnScanCompletedListener() {
						@Override
						public void onScanCompleted(String path, Uri uri) {

						}
					});
		} catch (IOException e) {
			// Write failures are only logged, and the caller gets no signal.
			e.printStackTrace();
			Log.w("ExternalStorage", "Error writing " + file, e);
		}
	}

	public static void showColorPickerTool() {
		instance.showColorPicker();
	}
	
	public void showColorPicker(){
		
		// Each stored 0–1 float is scaled by 255 and truncated; for example, 0.5 gives 127.5,
		// stored as 127. Missing keys default to 0, giving transparent black.
		final int defaultColor = Color
				.argb((int) (activity.getSharedPreferences("Cocos2dxPrefsFile",
						Context.MODE_PRIVATE).getFloat("ALPHACOLOR", 0.0f) * 255),
						(int) (activity.getSharedPreferences("Cocos2dxPrefsFile",
								Context.MODE_PRIVATE).getFloat("REDCOLOR", 0.0f) * 255),
								(int) (activity.getSharedPreferences("Cocos2dxPrefsFile",
										Context.MODE_PRIVATE).getFloat("GREENCOLOR", 0.0f) * 255),
										(int) (activity.getSharedPreferences("Cocos2dxPrefsFile",
												Context.MODE_PRIVATE).getFloat("BLUECOLOR", 0.0f) * 255));
		// Creating and showing the dialog is posted to the UI thread, as Android requires for
		// views.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity,
						defaultColor, new OnAmbilWarnaListener() {
							@Override
							public void onOk(AmbilWarnaDialog dialog, int color) {
								Toast.makeText(
										activity,
										"Selected Color : "
												+ color,
										Toast.LENGTH_LONG).show();
								SharedPreferences settings = activity
										.getSharedPreferences(
												"Cocos2dxPrefsFile",
												Context.MODE_PRIVATE);
								SharedPreferences.Editor editor = settings
										.edit();
								// Reverses the read above: each 0–255 channel is divided by 255 as
								// a float, for example 255 becomes 1.0.
								editor.putFloat("REDCOLOR",
										(float) Color.red(color) / 255);
								editor.putFloat("GREENCOLOR",
										(float) Color.green(color) / 255);
								editor.putFloat("BLUECOLOR",
										(float) Color.blue(color) / 255);
								editor.putFloat("ALPHACOLOR",
										(float) Color.alpha(color) / 255);
								// commit writes synchronously, so the new color is saved before
								// onOk returns.
								editor.commit();
							}

							@Override
							public void onCancel(AmbilWarnaDialog dialog, int color) {
							}
						});

				// Lets a tap outside the dialog dismiss it.
				dialog.getDialog().setCanceledOnTouchOutside(true);
				dialog.show();
			}
		});
	
	}
}
