/*
 * Builds and runs a landscape drum screen with thirteen touchable note sprites and a top toolbar
 * for playback, recording, saving, listing, screen switching, a More Games panel and ads.
 * AndEngine calls onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in
 * that order. Every sprite reads its texture from ResourceManager, so the loads must finish before
 * the scene is built. Shared state goes through static GameResources fields: the activity, the
 * engine, the note array, the record button, the timer and several flags. The Android lifecycle
 * methods reapply fullscreen, and onCreate also sets up the banner and interstitial ads.
 */
package tr.com.aldato.alper.drum3;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.drum3.moregames.MoreGameEntity;
import tr.com.aldato.alper.drum3.moregames.MoreGameSprite;
import tr.com.aldato.alper.drum3.moregames.ResourceManagerMoreGames;
import tr.com.aldato.alper.drum3.recorder.GameTimer;
import tr.com.aldato.alper.drum3.recorder.ListSprite;
import tr.com.aldato.alper.drum3.recorder.PlaySprite;
import tr.com.aldato.alper.drum3.recorder.RecordSprite;
import tr.com.aldato.alper.drum3.recorder.SaveSprite;
import tr.com.aldato.alper.drum3.recorder.StopSprite;

public class MainActivity extends LayoutGameActivity {

    /**
     * The camera and world size is 1024x600; the More Games panel is parked at -WIDTH.
     */
    private static final int HEIGHT = 600;
    /**
     * Tile indices into the two-tile snd.png region; ON selects the first tile.
     */
    private static final int OFF = 1;
    private static final int ON = 0;
    private static final int WIDTH = 1024;
    /**
     * backEntity is attached before frontEntity, so anything it holds draws behind the notes, the
     * bar and the change-screen button that frontEntity holds.
     */
    Entity backEntity = new Entity();
    Entity frontEntity = new Entity();
    private Camera mCamera;
    private Scene mScene;
    private Sprite mMoreSprite, mAdsFreeSprite, mPlaySprite, mListSprite, mSaveSprite, mStopSprite;
    private AdView mAdView;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastPress;

    @Override
    public EngineOptions onCreateEngineOptions() {
        mCamera = new Camera(0, 0, WIDTH, HEIGHT);
        // The first argument requests fullscreen. FillResolutionPolicy stretches the 1024x600
        // camera over the whole surface without keeping the aspect ratio.
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
                new FillResolutionPolicy(), mCamera);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        // Multi-touch lets several note sprites be struck at the same moment.
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        engineOptions.getRenderOptions().setDithering(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(
            OnCreateResourcesCallback pOnCreateResourcesCallback)
            throws Exception {
        // Recording is reset and the activity and engine are published in GameResources before any
        // resource is loaded, so other classes can reach them.
        GameResources.recordStarted = false;
        GameResources.activity = this;
        GameResources.engine = mEngine;
        // loadBackgroundTextures and loadDrumTextures set the static asset base path to gfx/.
        // loadGameButtonTextures sets none, so its snd.png is looked up under whatever path the
        // earlier calls left.
        ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);
        ResourceManager.getInstance().loadDrumTextures(mEngine, this);
        ResourceManager.getInstance().loadSounds(mEngine, this);
        ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
        ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine, this);
        ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine, this);

        // The engine moves on to onCreateScene only after this callback.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
            throws Exception {
        // These flags are reset on every scene creation. With multiTouchPlay true, NotaSprite.cal
        // does not pause the previously played note. With adScene false, the back button is
        // handled.
        GameResources.turned = false;
        GameResources.multiTouchPlay = true;
        GameResources.adScene = false;

        mScene = new Scene();
        // Front-to-back traversal offers a touch to the most recently registered area first.
        // Because the note handlers return true on ACTION_DOWN, an overlapped note underneath does
        // not also fire.
        mScene.setOnAreaTouchTraversalFrontToBack();
        mScene.setBackground(new Background(Color.BLACK));
        mScene.setBackgroundEnabled(true);
        // The full-screen background is attached straight to the scene before backEntity and
        // frontEntity, so it draws beneath both.
        Sprite back = new Sprite(0, 0, ResourceManager.getInstance().mBackgroundTextureRegion, mEngine.getVertexBufferObjectManager());
        mScene.attachChild(back);
        pOnCreateSceneCallback.onCreateSceneFinished(mScene);
    }

    @Override
    public void onPopulateScene(Scene pScene,
                                OnPopulateSceneCallback pOnPopulateSceneCallback)
            throws Exception {
        mScene.attachChild(backEntity);
        mScene.attachChild(frontEntity);
        // The area hit on ACTION_DOWN keeps receiving the following move and up events even after
        // the finger leaves it.
        mScene.setTouchAreaBindingOnActionDownEnabled(true);
        // The arguments are x, y, texture index and sound index. Each note uses the same index for
        // both, so note i shows x(i+1).png and plays x(i+1).ogg. Several positions are negative or
        // extend past the edges, so the pads overlap and are partly clipped.
        GameResources.notaSprites[0] = new NotaSprite(-57, 387, 0, 0, mEngine);
        GameResources.notaSprites[1] = new NotaSprite(-76, 204, 1, 1, mEngine);
        GameResources.notaSprites[2] = new NotaSprite(-32, 38, 2, 2, mEngine);
        GameResources.notaSprites[3] = new NotaSprite(392, 73, 3, 3, mEngine);
        GameResources.notaSprites[4] = new NotaSprite(620, 135, 4, 4, mEngine);
        GameResources.notaSprites[5] = new NotaSprite(197, 135, 5, 5, mEngine);
        GameResources.notaSprites[6] = new NotaSprite(227, -45, 6, 6, mEngine);
        GameResources.notaSprites[7] = new NotaSprite(532, -45, 7, 7, mEngine);
        GameResources.notaSprites[8] = new NotaSprite(750, -21, 8, 8, mEngine);
        GameResources.notaSprites[9] = new NotaSprite(157, 250, 9, 9, mEngine);
        GameResources.notaSprites[10] = new NotaSprite(513, 250, 10, 10, mEngine);
        GameResources.notaSprites[11] = new NotaSprite(855, 266, 11, 11, mEngine);
        GameResources.notaSprites[12] = new NotaSprite(372, 215, 12, 12, mEngine);
        // notePlaySprites goes to ChangeScreenSprite. moreSprites goes to MoreGameEntity and
        // MoreGameSprite.
        List<Sprite> notePlaySprites = new ArrayList<Sprite>();
        List<Sprite> moreSprites = new ArrayList<Sprite>();
        // The attach order 9, 10, 11, 12, 3 to 7, 0, 1, 2, 8 sets the draw order, with later notes
        // drawn on top. Registration follows the same order, so with front-to-back traversal the
        // note drawn on top of an overlap is also the one that receives the touch.
        frontEntity.attachChild(GameResources.notaSprites[9]);
        mScene.registerTouchArea(GameResources.notaSprites[9]);
        notePlaySprites.add(GameResources.notaSprites[9]);
        frontEntity.attachChild(GameResources.notaSprites[10]);
        mScene.registerTouchArea(GameResources.notaSprites[10]);
        notePlaySprites.add(GameResources.notaSprites[10]);
        frontEntity.attachChild(GameResources.notaSprites[11]);
        mScene.registerTouchArea(GameResources.notaSprites[11]);
        notePlaySprites.add(GameResources.notaSprites[11]);
        frontEntity.attachChild(GameResources.notaSprites[12]);
        mScene.registerTouchArea(GameResources.notaSprites[12]);
        notePlaySprites.add(GameResources.notaSprites[12]);
        frontEntity.attachChild(GameResources.notaSprites[3]);
        mScene.registerTouchArea(GameResources.notaSprites[3]);
        notePlaySprites.add(GameResources.notaSprites[3]);
        frontEntity.attachChild(GameResources.notaSprites[4]);
        mScene.registerTouchArea(GameResources.notaSprites[4]);
        notePlaySprites.add(GameResources.notaSprites[4]);
        frontEntity.attachChild(GameResources.notaSprites[5]);
        mScene.registerTouchArea(GameResources.notaSprites[5]);
        notePlaySprites.add(GameResources.notaSprites[5]);
        frontEntity.attachChild(GameResources.notaSprites[6]);
        mScene.registerTouchArea(GameResources.notaSprites[6]);
        notePlaySprites.add(GameResources.notaSprites[6]);
        frontEntity.attachChild(GameResources.notaSprites[7]);
        mScene.registerTouchArea(GameResources.notaSprites[7]);
        notePlaySprites.add(GameResources.notaSprites[7]);
        frontEntity.attachChild(GameResources.notaSprites[0]);
        mScene.registerTouchArea(GameResources.notaSprites[0]);
        notePlaySprites.add(GameResources.notaSprites[0]);
        frontEntity.attachChild(GameResources.notaSprites[1]);
        mScene.registerTouchArea(GameResources.notaSprites[1]);
        notePlaySprites.add(GameResources.notaSprites[1]);
        frontEntity.attachChild(GameResources.notaSprites[2]);
        mScene.registerTouchArea(GameResources.notaSprites[2]);
        notePlaySprites.add(GameResources.notaSprites[2]);
        frontEntity.attachChild(GameResources.notaSprites[8]);
        mScene.registerTouchArea(GameResources.notaSprites[8]);
        notePlaySprites.add(GameResources.notaSprites[8]);
        // The bar is attached after the notes, so it draws over them. It is never registered as a
        // touch area, so it does not intercept taps meant for the notes.
        Sprite bar = new Sprite(0, 0, ResourceManager.getInstance().mBarRegion, mEngine.getVertexBufferObjectManager());
        frontEntity.attachChild(bar);
        // The toggle button sits at the top-right (x 969) and uses the two-tile snd.png region,
        // starting on tile ON.
        LongPlayButton mLongPlayButton = new LongPlayButton(969, 5,
                ResourceManager.getInstance().mButtonTextureRegion, mEngine.getVertexBufferObjectManager());
        mLongPlayButton.setCurrentTileIndex(ON);
        mScene.registerTouchArea(mLongPlayButton);
        mScene.attachChild(mLongPlayButton);
        // moreSprites is still empty here. The controls are added to the same list object further
        // down.
        final MoreGameEntity moreGameEntity = new MoreGameEntity(getVertexBufferObjectManager(), mScene, moreSprites, this);

        mAdsFreeSprite = new AdsFreeSprite(700, 3, ResourceManager.getInstance().mAdsFreeRegion, mEngine.getVertexBufferObjectManager(), this);
        mMoreSprite = new MoreGameSprite(763, 3, getVertexBufferObjectManager(), moreGameEntity, mScene, moreSprites);
        mPlaySprite = new PlaySprite(255, 5, ResourceManager.getInstance().mPlayRegion, getVertexBufferObjectManager(), this);
        // The record button is stored in GameResources instead of a field, so other classes can
        // reach it.
        GameResources.recordSprite = new RecordSprite(310, 5, ResourceManager.getInstance().mRecordRegion, getVertexBufferObjectManager(), this);
        mStopSprite = new StopSprite(365, 5, ResourceManager.getInstance().mStopRegion, getVertexBufferObjectManager(), this);
        mSaveSprite = new SaveSprite(530, 5, ResourceManager.getInstance().mSaveRegion, getVertexBufferObjectManager(), this);
        mListSprite = new ListSprite(585, 5, ResourceManager.getInstance().mListRegion, getVertexBufferObjectManager(), this);

        // At this point the list holds only the 13 notes. The nine controls are appended below to
        // the same list, giving 22 entries in all.
        ChangeScreenSprite mChangeSprite = new ChangeScreenSprite(5, 5, ResourceManager.getInstance().mChangeScreenRegion, mEngine.getVertexBufferObjectManager(), this, mScene, notePlaySprites);

        notePlaySprites.add(mChangeSprite);
        notePlaySprites.add(mMoreSprite);

        notePlaySprites.add(mAdsFreeSprite);

        notePlaySprites.add(mLongPlayButton);
        notePlaySprites.add(mPlaySprite);
        notePlaySprites.add(GameResources.recordSprite);
        notePlaySprites.add(mStopSprite);
        notePlaySprites.add(mSaveSprite);
        notePlaySprites.add(mListSprite);
        mScene.registerTouchArea(mChangeSprite);
        // The change-screen button is rotated half a turn about its centre.
        mChangeSprite.setRotation(180);
        // moreSprites receives the same nine controls and none of the notes.
        moreSprites.add(mAdsFreeSprite);
        moreSprites.add(mMoreSprite);
        moreSprites.add(mLongPlayButton);
        moreSprites.add(mChangeSprite);
        moreSprites.add(mPlaySprite);
        moreSprites.add(mStopSprite);
        moreSprites.add(mSaveSprite);
        moreSprites.add(mListSprite);
        moreSprites.add(GameResources.recordSprite);

        // Unlike the other controls, the change-screen button lives in frontEntity. The buttons
        // attached straight to the scene afterwards draw above frontEntity.
        frontEntity.attachChild(mChangeSprite);
        mScene.registerTouchArea(mAdsFreeSprite);
        mScene.attachChild(mAdsFreeSprite);
        mScene.registerTouchArea(mMoreSprite);
        mScene.attachChild(mMoreSprite);
        mScene.registerTouchArea(mPlaySprite);
        mScene.attachChild(mPlaySprite);
        mScene.registerTouchArea(GameResources.recordSprite);
        mScene.attachChild(GameResources.recordSprite);
        mScene.registerTouchArea(mStopSprite);
        mScene.attachChild(mStopSprite);
        mScene.registerTouchArea(mSaveSprite);
        mScene.attachChild(mSaveSprite);
        mScene.registerTouchArea(mListSprite);
        mScene.attachChild(mListSprite);

        // The panel starts hidden, one screen-width to the left of the camera. It is attached
        // last, so it draws over everything once shown.
        moreGameEntity.setPosition(-WIDTH, 0);
        moreGameEntity.setVisible(false);
        mScene.attachChild(moreGameEntity);

        GameResources.gameTimer = new GameTimer(mEngine);

        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public void onBackPressed() {
        // While adScene is true, the back press is ignored entirely.
        if (!GameResources.adScene) {
            long currentTime = System.currentTimeMillis();
            // Two presses within 3000 ms exit the app. For example, a press at t=10000 with
            // lastPress 0 shows the toast and sets lastPress to 10000. A press at 12000 gives
            // 2000, which is not over 3000, so it exits. A press at 14000 instead gives 4000 and
            // only shows the toast again.
            if (currentTime - lastPress > 3000) {
                Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
                lastPress = currentTime;
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the layout given by getLayoutID, so showBanner can find
        // R.id.adView only after this call.
        super.onCreate(savedInstanceState);
        AndroidToolSets.makeFullscreenIfSdkIsSuitable(this);
        // Ads are initialised before the interstitial is requested.
        AdManager.mobileAdsInitialize(this);
        AdManager.loadInterstitial(this);
        showBanner();
    }

    private void showBanner() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AndroidToolSets.makeFullscreenIfSdkIsSuitable(this);
    }

    @Override
    protected synchronized void onResume() {
        super.onResume();
        AndroidToolSets.makeFullscreenIfSdkIsSuitable(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AndroidToolSets.makeFullscreenIfSdkIsSuitable(this);
    }

    @Override
    protected int getLayoutID() {
        // This layout must contain both the render surface named in getRenderSurfaceViewID and the
        // adView that showBanner looks up.
        return R.layout.activity_main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.SurfaceViewId;
    }

}
