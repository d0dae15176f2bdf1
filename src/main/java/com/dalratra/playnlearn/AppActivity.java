/*
 * Runs the Cocos2d-x game activity and, on creation, builds the NativeCall that its static methods
 * act through.
 */
package com.dalratra.playnlearn;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity{
	
	protected NativeCall nativeCall = null;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nativeCall = new NativeCall(this);
	}

}
