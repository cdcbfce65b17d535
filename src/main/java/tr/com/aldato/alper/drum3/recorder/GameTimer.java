/*
 * Drives recording and playback with two repeating engine timers that are created once in the
 * constructor and stored in GameResources. record, play and stop only register or unregister them,
 * and each of them calls stop first, so at most one of the timers runs and none is registered
 * twice. Recording advances GameResources.recordCounter, the time stamp of a hit. Playback walks
 * notaList through GameResources.index and fires the pad sprite of each hit whose time has come.
 * Both timers share recordSprite, notaList and the counters with the pad and control code.
 */
package tr.com.aldato.alper.drum3.recorder;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import tr.com.aldato.alper.drum3.GameResources;

/**
 * Owns the record and play timers in GameResources and registers them on the engine. Both tick
 * every PERIOD seconds: the record timer moves recordCounter on while recording, and the play timer
 * replays notaList, each hit at its recorded counter value.
 */
public class GameTimer {

    /** One recordCounter step, in seconds. */
    private static final float PERIOD = 0.01f;
    /** While recording, the record button shows and hides every BLINK steps. */
    private static final int BLINK = 25;
    private Engine mEngine;
    /**
     * Ticks since play started; a hit fires once this reaches its recorded time.
     */
    private long playCounter;

    public GameTimer(Engine mEngine) {
        this.mEngine = mEngine;
        // The handler repeats (autoReset is true), so recordCounter grows by one every 0.01 s for
        // as long as the handler is registered.
        GameResources.recordTimerHandler = new TimerHandler(PERIOD, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                GameResources.recordCounter++;
                // The button is visible while recordCounter / 25 is even: counts 0 to 24 show it,
                // 25 to 49 hide it, so it blinks a quarter second on and a quarter second off.
                GameResources.recordSprite.setVisible(GameResources.recordCounter / BLINK % 2 == 0);
            }
        });
        GameResources.playTimerHandler = new TimerHandler(PERIOD, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                // A hit recorded at counter 30 fires on the tick where playCounter reaches 30,
                // about 0.3 s after play.
                playCounter++;
                // Every hit whose time has come sounds and flashes its pad, as a tap does.
                while (GameResources.index < GameResources.notaList.size()
                        && GameResources.notaList.get(GameResources.index).getTime() <= playCounter) {
                    // The loop rather than an if fires every hit that is due on this tick, such as
                    // two pads hit in the same 0.01 s step.
                    GameResources.notaSprites[GameResources.notaList.get(GameResources.index).getNota()].cal();
                    GameResources.index++;
                }
                if (GameResources.index >= GameResources.notaList.size()) {
                    // Ends playback after the last hit instead of ticking on.
                    stop();
                }
            }
        });
    }

    /**
     * Starts a new recording in an emptied notaList. A playback that runs stops first.
     */
    public void record() {
        // Also ends a playback or an earlier recording, so the record handler is never registered
        // twice and its ticks are not doubled.
        stop();
        GameResources.notaList.clear();
        // Restarts time at zero, so the first hit's time is measured from this press.
        GameResources.recordCounter = 0;
        GameResources.recordStarted = true;
        mEngine.registerUpdateHandler(GameResources.recordTimerHandler);
    }

    /**
     * Ends a running recording and replays notaList from its start. Returns false, playing nothing,
     * when notaList is empty.
     */
    public boolean play() {
        // Stopping first freezes a recording in progress, so the hits that play are exactly the
        // ones recorded.
        stop();
        if (GameResources.notaList.isEmpty()) {
            return false;
        }
        // Replay always begins with the first hit at counter 0, whatever an earlier playback
        // reached.
        GameResources.index = 0;
        playCounter = 0;
        mEngine.registerUpdateHandler(GameResources.playTimerHandler);
        return true;
    }

    /**
     * Ends the recording or the playback that runs.
     */
    public void stop() {
        GameResources.recordStarted = false;
        // Blinking may have left the button hidden, so it is shown again.
        GameResources.recordSprite.setVisible(true);
        mEngine.unregisterUpdateHandler(GameResources.recordTimerHandler);
        // Both handlers are removed, because the caller does not say which one runs.
        mEngine.unregisterUpdateHandler(GameResources.playTimerHandler);
    }
}
