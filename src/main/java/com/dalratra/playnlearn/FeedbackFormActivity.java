/*
 * Shows a feedback form and requires name, title and message to be non-empty and a network to be
 * active before anything is sent. A background task then posts the three fields plus the app name
 * as a UTF-8 URL-encoded form. A non-cancelable progress dialog covers the screen while the
 * request runs. Success opens the thank-you screen and closes the form; an exception shows an
 * error toast and leaves the form open with its text. The home button plays a click sound and
 * closes the form.
 */
package com.dalratra.playnlearn;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.cocos2dx.lib.Cocos2dxHelper;

public class FeedbackFormActivity extends Activity implements OnClickListener{

    /**
     * Bound in onCreate, then read twice: when submit is validated, and again by the background
     * task when it builds the request.
     */
    EditText mName,mTitle,mMessage;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_form);
        mName = this.findViewById(R.id.name_editText);
        mTitle = this.findViewById(R.id.title_editText);
        mMessage = this.findViewById(R.id.message_editText);
        View home = findViewById(R.id.form_home);
        home.setOnClickListener(this);
        View submit = findViewById(R.id.submit_button);
        submit.setOnClickListener(this);
    }

    /**
     * True only when an active network exists and reports connected; with no active network the
     * info is null and the result is false.
     */
    private Boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() ? true : false;
    }
    
    @Override
    public void onClick(View v) {
    	switch (v.getId()) {
		case R.id.form_home:
			Cocos2dxHelper.playBackgroundMusic("sounds/click.mp3", false);
			finish();
			break;
		case R.id.submit_button:
			Cocos2dxHelper.playBackgroundMusic("sounds/click.mp3", false);
            // Checked in order name, title, message, so only the first empty field is reported.
            // The comparison is exact, so whitespace-only text such as " " passes.
            if(mName.getText().toString().equals("")){
                Toast.makeText(getApplicationContext(), "Please Enter Name", Toast.LENGTH_LONG).show();
            }else if(mTitle.getText().toString().equals("")){
                Toast.makeText(getApplicationContext(), "Please Enter Title", Toast.LENGTH_LONG).show();
            }else if(mMessage.getText().toString().equals("")){
                Toast.makeText(getApplicationContext(), "Please Enter Message", Toast.LENGTH_LONG).show();
            }else{
                // The request starts only after every field passed and a network is active;
                // otherwise a toast is shown and nothing is sent.
                if(isNetworkConnected(FeedbackFormActivity.this))
                    new FormRequestToServer().execute("http://feedback.example/contacts/insert");
                else
                    Toast.makeText(getApplicationContext(), "???? ???????? ?????????? ?????????????????? !!", Toast.LENGTH_LONG).show();
            }
			break;

		default:
			break;
		}
    }
    
    /**
     * Takes the target URL and returns a string that tells the outcome: the URL on success, null
     * after any exception.
     */
    class FormRequestToServer extends AsyncTask<String, String, String> {
    	private ProgressDialog dialog;
    	
    	@Override
    	protected void onPreExecute() {
    		super.onPreExecute();
    		
    		// Not cancelable by back or outside taps, so the form stays blocked until
    		// onPostExecute cancels it.
    		dialog = new ProgressDialog(FeedbackFormActivity.this);
    		dialog.setMessage("");
    		dialog.setCanceledOnTouchOutside(false);
    		dialog.setCancelable(false);
    		dialog.show();
    	}
    	
		@Override
	    protected String doInBackground(String... urls) {
			HttpClient httpclient = new DefaultHttpClient();
	        HttpPost httppost = new HttpPost(urls[0]);

	        try {
	        	// Add your data
	            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(4);
	            nameValuePairs.add(new BasicNameValuePair("title", mTitle.getText().toString()));
	            nameValuePairs.add(new BasicNameValuePair("name", mName.getText().toString()));
	            nameValuePairs.add(new BasicNameValuePair("msg", mMessage.getText().toString()));
	            nameValuePairs.add(new BasicNameValuePair("app", getString(R.string.app_name)));
	            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
	            // Execute HTTP Post Request
            	httpclient.execute(httppost);
	            // A non-null result tells onPostExecute to move on to the thank-you screen.
	            return urls[0];
	            
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        
			// Reached only when building or executing the request threw.
			return null;
		}

		@Override
	    protected void onPostExecute(String url) {
			// Closed before both branches so the screen is never left blocked.
			dialog.cancel();
			if (url == null) {
				Toast.makeText(getApplicationContext(), "???? ???????? ?????????? ?????????????????? !!", Toast.LENGTH_LONG).show();
				return;
			}
			
			Intent intent = new Intent(FeedbackFormActivity.this,FeedbackSubmittedActivity.class);
			startActivity(intent);
			// Closing the form means back from the thank-you screen skips the filled-in form.
			finish();
		}
    	
    }
}
