/*
 * Thank-you screen shown after feedback is posted; its home image plays the click sound and closes
 * the screen, returning to whatever activity lies beneath it.
 */
package com.dalratra.playnlearn;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import org.cocos2dx.lib.Cocos2dxHelper;

public class FeedbackSubmittedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_submitted);

        ImageView home = findViewById(R.id.thankyou_home);
        home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Cocos2dxHelper.playBackgroundMusic("sounds/click.mp3", false);
				finish();
			}
		});
    }

}
