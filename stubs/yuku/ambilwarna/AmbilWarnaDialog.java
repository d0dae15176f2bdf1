// Stand-in for the AmbilWarna colour picker library, which no registry here serves:
// a dialog with a slider for each of alpha, red, green and blue, starting at the colour given.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {

	public interface OnAmbilWarnaListener {
		void onOk(AmbilWarnaDialog dialog, int color);

		void onCancel(AmbilWarnaDialog dialog, int color);
	}

	private final AlertDialog dialog;
	private final SeekBar[] bars = new SeekBar[4];

	/**
	 * The library's three-argument constructor makes the colour opaque; this one keeps the alpha
	 * slider and its value.
	 */
	public AmbilWarnaDialog(Context context, int color, final OnAmbilWarnaListener listener) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < bars.length; i++) {
			bars[i] = new SeekBar(context);
			bars[i].setMax(255);
			bars[i].setProgress((color >>> (24 - 8 * i)) & 0xff);
			layout.addView(bars[i]);
		}
		dialog = new AlertDialog.Builder(context)
				.setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, color());
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						listener.onCancel(AmbilWarnaDialog.this, color());
					}
				})
				.create();
	}

	private int color() {
		return Color.argb(bars[0].getProgress(), bars[1].getProgress(),
				bars[2].getProgress(), bars[3].getProgress());
	}

	public AlertDialog getDialog() {
		return dialog;
	}

	public void show() {
		dialog.show();
	}
}
