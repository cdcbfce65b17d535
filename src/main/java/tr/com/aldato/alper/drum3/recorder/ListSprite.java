/*
 * The LIST control. A press moves to the UI thread and shows a dialog of the names kept in the
 * RECORDINGS preferences, or a toast when there are none. The picked entry is parsed from
 * SaveSprite's "nota:time" text into a fresh notaList, ready for PlaySprite.
 */
package tr.com.aldato.alper.drum3.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Arrays;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.drum3.GameResources;

/**
 * A tap lists the recordings that SaveSprite kept; the one chosen becomes the current recording.
 */
public class ListSprite extends RecorderSprite {

	public ListSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
	}

	@Override
	protected void onTap() {
		// The press comes from the engine's touch handling, so the dialog and toast are built on
		// the UI thread.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showList();
			}
		});
	}

	private void showList() {
		final SharedPreferences recordings = mActivity.getSharedPreferences(SaveSprite.RECORDINGS, Context.MODE_PRIVATE);
		// Each preference key is one recording's name.
		final String[] names = recordings.getAll().keySet().toArray(new String[0]);
		if (names.length == 0) {
			Toast.makeText(mActivity, "No saved recordings", Toast.LENGTH_SHORT).show();
			return;
		}
		// Sorting fixes the order, so the index the dialog passes to onClick points at the name
		// that was shown.
		Arrays.sort(names);
		new AlertDialog.Builder(mActivity).setTitle("Recordings")
				.setItems(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						load(recordings.getString(names[which], ""));
					}
				}).show();
	}

	private void load(String hits) {
		// Stops any playback before notaList is replaced underneath it.
		GameResources.gameTimer.stop();
		GameResources.notaList.clear();
		// "12:0 0:30" splits into "12:0" and "0:30", giving pad 12 at time 0 and pad 0 at time 30,
		// that is 0.3 s later.
		for (String hit : hits.split(" ")) {
			String[] notaAndTime = hit.split(":");
			NotaDomain notaDomain = new NotaDomain();
			notaDomain.setNormal(true);
			notaDomain.setNota(Integer.parseInt(notaAndTime[0]));
			notaDomain.setTime(Long.parseLong(notaAndTime[1]));
			GameResources.notaList.add(notaDomain);
		}
	}
}
