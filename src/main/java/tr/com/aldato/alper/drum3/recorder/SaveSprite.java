/*
 * The SAVE control. A press moves to the UI thread, refuses an empty recording, and asks for a
 * name in a dialog. save then writes notaList into the RECORDINGS preferences, which ListSprite
 * reads back.
 */
package tr.com.aldato.alper.drum3.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.drum3.GameResources;

/**
 * A tap asks for a name and keeps the current recording under it in the private preferences
 * RECORDINGS, as "nota:time" hits separated by spaces.
 */
public class SaveSprite extends RecorderSprite {

	/**
	 * The preferences file name that ListSprite also opens; each entry maps a name to its hit
	 * text.
	 */
	public static final String RECORDINGS = "recordings";

	public SaveSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
	}

	@Override
	protected void onTap() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				askName();
			}
		});
	}

	private void askName() {
		// Checked before the dialog, so nobody is asked to name an empty recording.
		if (GameResources.notaList.isEmpty()) {
			Toast.makeText(mActivity, "Nothing recorded", Toast.LENGTH_SHORT).show();
			return;
		}
		final EditText name = new EditText(mActivity);
		new AlertDialog.Builder(mActivity).setTitle("Save recording as").setView(name)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Trimming makes a name of only spaces count as empty.
						save(name.getText().toString().trim());
					}
				})
				.setNegativeButton("Cancel", null).show();
	}

	private void save(String name) {
		if (name.isEmpty()) {
			Toast.makeText(mActivity, "Enter a name", Toast.LENGTH_SHORT).show();
			return;
		}
		StringBuilder hits = new StringBuilder();
		for (NotaDomain notaDomain : GameResources.notaList) {
			// Pad 12 at 0 and pad 0 at 30 give "12:0 0:30 "; the trim below removes the last
			// space.
			hits.append(notaDomain.getNota()).append(':').append(notaDomain.getTime()).append(' ');
		}
		mActivity.getSharedPreferences(RECORDINGS, Context.MODE_PRIVATE).edit()
				.putString(name, hits.toString().trim()).apply();
	}
}
