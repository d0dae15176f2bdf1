// Stand-in for the cocos2d-x engine's helper, which is not rebuilt here:
// the engine plays the sound, so without it there is nothing to play.
package org.cocos2dx.lib;

public class Cocos2dxHelper {

	/**
	 * Plays nothing, unlike the engine.
	 */
	public static void playBackgroundMusic(String path, boolean isLoop) {
	}
}
