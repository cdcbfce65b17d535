/*
 * A tappable sprite that sends the player to another app's store page after a double press. The
 * first touch-down shows a toast asking for a second press. A second touch-down within three
 * seconds calls goToMarket, which opens the store only when a network is reported. Every
 * touch-down also plays a short scale pulse.
 */
package tr.com.aldato.alper.drum3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AdsFreeSprite extends Sprite {
	
	private Activity mActivity;
	/**
	 * Time in milliseconds of the last press that showed the toast. It starts at 0, so the first
	 * press always shows the toast.
	 */
	private long lastPress;

	public AdsFreeSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = mActivity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
		{
			// Scales from 1 to 1.3 and back over 0.2 s each, 0.4 s in total.
			this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1,1.3f),new ScaleModifier(0.2f, 1.3f,1f)));
		
		long now = System.currentTimeMillis();
		// Example: a toast at 10000 ms sets lastPress to 10000. A press at 12000 gives 2000, which
		// is not over 3000, so the store opens. lastPress is not updated on that branch, so
		// further presses inside the same window also open the store.
		if(now - lastPress > 3000) {
			// Posting keeps the Toast on the UI thread, whichever thread delivers the touch.
			mActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				Toast.makeText(mActivity,"Press again for adsfree version",Toast.LENGTH_LONG).show();
			}});
			lastPress = now;
		}
		else {
			goToMarket(mActivity, "tr.com.aldato.alper.drum3elite");
		}
		return true;
		}
		else
		{
			// Events other than touch-down are not consumed.
			return false;
		}
	}
	/**
	 * Opens the store page of the app pPackageName.
	 */
	public static void goToMarket(Activity pActivity, String pPackageName)
	{
	
	     // Without a network nothing happens, and no message is shown.
	     if (isNetworkAvailable(pActivity)) {
                             Uri url = Uri.parse("market://details?id=" + pPackageName);
                             Intent goToMarket = new Intent(Intent.ACTION_VIEW, url);
                             goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                             Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                             Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                             // The market URI needs an installed store app; if none handles it,
                             // the ActivityNotFoundException leads to the web store page instead.
                             try {
                                 pActivity.startActivity(goToMarket);
                             } catch (ActivityNotFoundException e) {
                                 pActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                                         Uri.parse("http://play.google.com/store/apps/details?id=" + pPackageName)));
                             }
             }
         }
		/**
		 * Same check as AdManager.isNetworkAvailable: true whenever an active network is reported.
		 */
		private static boolean isNetworkAvailable(Context context) {
			
			final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			final NetworkInfo network = manager.getActiveNetworkInfo();
			return (network != null);
			
		}	 
}
