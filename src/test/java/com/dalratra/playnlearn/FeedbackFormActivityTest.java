/*
 * Tests the feedback form that NativeCall opens from AppActivity. Each test fills the name, title
 * and message fields, clicks submit, then checks toasts, started activities and finishing state.
 * Sending runs off the main thread, so idleUntil alternates sleeping with idling the main looper.
 * The send test starts the local FeedbackServer only before its second try, so the first try must
 * fail.
 */
package com.dalratra.playnlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import feedback.FeedbackServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFormActivityTest {

	private FeedbackFormActivity form;

	@Before
	public void open() {
		AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
		NativeCall.openFeedbackScreen();
		Intent intent = shadowOf(app).getNextStartedActivity();
		form = Robolectric.buildActivity(FeedbackFormActivity.class, intent).setup().get();
	}

	private void submit(String name, String title, String message) {
		((EditText) form.findViewById(R.id.name_editText)).setText(name);
		((EditText) form.findViewById(R.id.title_editText)).setText(title);
		((EditText) form.findViewById(R.id.message_editText)).setText(message);
		form.findViewById(R.id.submit_button).performClick();
	}

	/**
	 * Polls at most 200 times with 50 ms sleeps, about 10 seconds, and returns quietly on timeout,
	 * leaving the next assertion to fail.
	 */
	private void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void sendShowsThanksOnlyOnceServerTakesForm() throws Exception {
		// Accented and Cyrillic text checks that the fields reach the server decoded exactly as
		// typed.
		submit("Zoë", "Más dibujos", "Ещё картинки, please");
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		// The failure toast expected here is the same one the offline check gets.
		assertEquals("???? ???????? ?????????? ?????????????????? !!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).peekNextStartedActivity());
		assertFalse(form.isFinishing());

		FeedbackServer server = new FeedbackServer();
		try {
			// The fields are not refilled, so this relies on the failed send leaving their text in
			// place.
			form.findViewById(R.id.submit_button).performClick();
			idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
			// Exactly one post is expected, with the three fields plus an app field; Map equality
			// ignores field order.
			assertEquals(List.of(Map.of("title", "Más dibujos", "name", "Zoë",
					"msg", "Ещё картинки, please", "app", "PlayNLearn")), server.forms);
			assertEquals(FeedbackSubmittedActivity.class.getName(),
					shadowOf(form).getNextStartedActivity().getComponent().getClassName());
			assertTrue(form.isFinishing());
		} finally {
			// Stopping in finally frees port 80 even when an assertion fails.
			server.stop();
		}
	}

	@Test
	public void checksStopEmptyFieldsAndOfflineSend() {
		String[][] cases = {
				{ "", "Title", "Message", "Please Enter Name" },
				{ "Name", "", "Message", "Please Enter Title" },
				{ "Name", "Title", "", "Please Enter Message" } };
		for (String[] c : cases) {
			submit(c[0], c[1], c[2]);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		ConnectivityManager cm = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With a null active network the device looks offline, so the failure toast must appear
		// without any waiting, with no dialog and no new screen.
		shadowOf(cm).setActiveNetworkInfo(null);
		submit("Name", "Title", "Message");
		assertEquals("???? ???????? ?????????? ?????????????????? !!", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(form).peekNextStartedActivity());
	}

	@Test
	public void homeFinishesFormAndThanks() {
		form.findViewById(R.id.form_home).performClick();
		assertTrue(form.isFinishing());
		// The thanks screen is built without an intent, so its home button is checked on its own.
		FeedbackSubmittedActivity thanks = Robolectric.setupActivity(FeedbackSubmittedActivity.class);
		thanks.findViewById(R.id.thankyou_home).performClick();
		assertTrue(thanks.isFinishing());
	}
}
