/*
 * Holds the game's shared mutable state as static fields. Sprites and managers read and write
 * these fields directly, without synchronization. AdManager and LongPlayButton post UI work
 * through activity. ChangeScreenSprite toggles turned, and LongPlayButton toggles multiTouchPlay.
 */
package tr.com.aldato.alper.drum3;

import android.app.Activity;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;

import tr.com.aldato.alper.drum3.recorder.GameTimer;
import tr.com.aldato.alper.drum3.recorder.NotaDomain;
import tr.com.aldato.alper.drum3.recorder.RecordSprite;

public class GameResources {
public static Activity activity;
public static int playingNote;
public static ArrayList<NotaDomain> notaList = new ArrayList<NotaDomain>();
public static boolean recordStarted;
public static boolean turned;
public static GameTimer gameTimer = null;
public static TimerHandler playTimerHandler = null;
public static TimerHandler recordTimerHandler = null;
public static long recordCounter; 
public static RecordSprite recordSprite;
public static Engine engine;
public static boolean multiTouchPlay; 
/**
 * Has a fixed 13 slots, all null until assigned.
 */
public static NotaSprite [] notaSprites = new NotaSprite[13];
public static int index; 
public static int playingDiesNote;
public static boolean adScene;

}
