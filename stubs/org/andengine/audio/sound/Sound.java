// Stand-in for AndEngine's Sound: nothing is played for real; play, pause and stop are logged
// with the asset's name under the tag "Sound".
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {

    private final String mAssetPath;

    Sound(String pAssetPath) {
        mAssetPath = pAssetPath;
    }

    public void play() {
        // Only logs; AndEngine's Sound plays through a SoundPool.
        Log.i("Sound", "play " + mAssetPath);
    }

    public void pause() {
        Log.i("Sound", "pause " + mAssetPath);
    }

    public void stop() {
        Log.i("Sound", "stop " + mAssetPath);
    }
}
