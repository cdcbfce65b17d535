// Stand-in for AndEngine's EngineOptions: only the camera is used; nothing is drawn or played for
// real, so the audio, touch, render and wake lock settings are taken and have no effect.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();
    private final TouchOptions mTouchOptions = new TouchOptions();
    private final RenderOptions mRenderOptions = new RenderOptions();

    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
                         FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
        mCamera = pCamera;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
    }

    public AudioOptions getAudioOptions() {
        return mAudioOptions;
    }

    public TouchOptions getTouchOptions() {
        return mTouchOptions;
    }

    public RenderOptions getRenderOptions() {
        return mRenderOptions;
    }

    public static class AudioOptions {
        public void setNeedsMusic(boolean pNeedsMusic) {
        }

        public void setNeedsSound(boolean pNeedsSound) {
        }
    }

    public static class TouchOptions {
        public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
        }
    }

    public static class RenderOptions {
        public void setDithering(boolean pDithering) {
        }
    }
}
