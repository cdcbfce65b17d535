// Stand-in for AndEngine's Engine (the engine is not rebuilt): it ticks on the main thread while
// its activity is resumed and turns the render view's touches into camera-space TouchEvents.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {

    private static final long TICK_MILLISECONDS = 16;
    private final Camera mCamera;
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final List<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private Scene mScene;
    private long mLastTick;

    /**
     * Only the camera is taken from the options; AndEngine's Engine also applies their audio,
     * touch and render settings.
     */
    public Engine(EngineOptions pEngineOptions) {
        mCamera = pEngineOptions.getCamera();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public SoundManager getSoundManager() {
        return mSoundManager;
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(Scene pScene) {
        mScene = pScene;
    }

    public void registerUpdateHandler(TimerHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(TimerHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    /**
     * Ticks run on the main thread, about every 16 ms plus each tick's own time, unlike AndEngine,
     * which updates on its own update thread.
     */
    public void start() {
        mHandler.removeCallbacks(mTick);
        mLastTick = SystemClock.uptimeMillis();
        mHandler.post(mTick);
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
    }

    private void tick() {
        final long now = SystemClock.uptimeMillis();
        final float secondsElapsed = (now - mLastTick) / 1000f;
        mLastTick = now;
        for (TimerHandler updateHandler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
            updateHandler.onUpdate(secondsElapsed);
        }
        if (mScene != null) {
            mScene.onUpdate(secondsElapsed);
        }
        mHandler.postDelayed(mTick, TICK_MILLISECONDS);
    }

    /** The camera is stretched over the whole view, as FillResolutionPolicy does. */
    @Override
    public boolean onTouch(View pView, MotionEvent pMotionEvent) {
        int action = pMotionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            action = TouchEvent.ACTION_DOWN;
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            action = TouchEvent.ACTION_UP;
        }
        for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
            if (mScene != null && (action == TouchEvent.ACTION_MOVE || i == pMotionEvent.getActionIndex())) {
                final float x = mCamera.getXMin() + pMotionEvent.getX(i) * mCamera.getWidth() / pView.getWidth();
                final float y = mCamera.getYMin() + pMotionEvent.getY(i) * mCamera.getHeight() / pView.getHeight();
                mScene.onSceneTouchEvent(new TouchEvent(action, pMotionEvent.getPointerId(i), x, y));
            }
        }
        return true;
    }
}
