/*
 * Loads every texture and note sound into public fields that the sprites read directly. Each
 * texture loader creates a buildable atlas, adds regions from asset files, packs them with a
 * BlackPawn builder and then loads the atlas. MainActivity runs all loaders in onCreateResources,
 * before any sprite is constructed.
 */
package tr.com.aldato.alper.drum3;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Lazily created shared instance. Its fields stay null until the matching load method runs;
 * mBackRegion, the More Games panel's close button, is loaded by
 * ResourceManagerMoreGames.loadBackgroundTextures.
 */
public class ResourceManager {

    /**
     * Assigned on the first getInstance call and reused afterwards.
     */
    public static ResourceManager INSTANCE;
    public ITextureRegion mBackgroundTextureRegion, mBarRegion, mAdsFreeRegion, mPlayRegion, mStopRegion, mRecordRegion, mSaveRegion, mChangeScreenRegion, mBackRegion, mMoreRegion, mListRegion;
    /**
     * Thirteen slots, filled from x1.png to x13.png, so index i corresponds to file x(i+1).
     */
    public ITextureRegion[] mNormalNotesTextureRegion = new ITextureRegion[13];
    public ITiledTextureRegion mButtonTextureRegion;
    /**
     * Thirteen sounds, x1.ogg to x13.ogg, indexed the same way as the note textures.
     */
    public Sound[] mNoteSound = new Sound[13];
    public InterstitialAd mInterstitialAd;

    private ResourceManager() {
        super();
    }

    public static ResourceManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ResourceManager();
        }
        return INSTANCE;
    }

    public synchronized void loadGameButtonTextures(Engine mEngine, Context context) {
        // A 100x50 atlas for snd.png, which is split into two side-by-side tiles (2 columns, 1
        // row).
        final BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 100, 50, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(buildableBitmapTextureAtlas, context.getAssets(), "snd.png", 2, 1);

        try {
            // The zero border spacing, source spacing and padding leave no gap around the single
            // image. The other loaders use 1, 1, 1 so that bilinear filtering does not blend
            // neighbouring images at their edges.
            final ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> blackPawnTextureAtlasBuilder = new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0);
            buildableBitmapTextureAtlas.build(blackPawnTextureAtlasBuilder);
        } catch (final TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        buildableBitmapTextureAtlas.load();
    }

    public synchronized void loadBackgroundTextures(Engine mEngine, Context context) {
        // The base path is static. It stays set for every later createFromAsset call, including
        // the call in loadGameButtonTextures.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // All nine images have to fit together, with their spacing, into 2048x2048, or build
        // throws and the failure is only printed.
        final BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "adsfree.png");
        mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "xylophone.png");
        mBarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "bar.png");
        mMoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "more.png");
        mPlayRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "play.png");
        mStopRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "stop.png");
        mRecordRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "record.png");
        mSaveRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "save.png");
        mListRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "list.png");

        try {
            final ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> blackPawnTextureAtlasBuilder = new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1);
            buildableBitmapTextureAtlas.build(blackPawnTextureAtlasBuilder);
        } catch (final TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        buildableBitmapTextureAtlas.load();
    }

    public synchronized void loadDrumTextures(Engine mEngine, Context context) {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        final BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The loop bound is the array length, 13, so x1.png to x13.png must all exist under gfx/.
        for (int i = 0; i < mNormalNotesTextureRegion.length; i++)
            mNormalNotesTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "x" + (i + 1) + ".png");
        mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "change.png");

        try {
            final ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> blackPawnTextureAtlasBuilder = new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1);
            buildableBitmapTextureAtlas.build(blackPawnTextureAtlasBuilder);
        } catch (final TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        buildableBitmapTextureAtlas.load();
    }

    public synchronized void loadSounds(Engine mEngine, Context context) {
        SoundFactory.setAssetBasePath("sfx/");
        // The try surrounds the whole loop. If, for example, the file for i=4 fails, slots 4 to 12
        // stay null.
        try {
            for (int i = 0; i < mNoteSound.length; i++) {
                mNoteSound[i] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), context, "x" + (i + 1) + ".ogg");
            }
        } catch (final IllegalStateException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }
}
