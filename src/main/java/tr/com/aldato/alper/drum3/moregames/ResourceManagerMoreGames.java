/*
 * Loads the textures for the More Games panel into two separate atlases, one for the app icons and
 * one for the background and the close button. Each load method sets the asset path, creates
 * regions from PNG files, then builds and loads its atlas through build. loadBackgroundTextures
 * also fills ResourceManager's mBackRegion, so both methods must run before MoreGameEntity is
 * constructed, or its sprites get null regions. The regions are shared through the single instance
 * that getInstance creates.
 */
package tr.com.aldato.alper.drum3.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;

import tr.com.aldato.alper.drum3.ResourceManager;

/**
 * Lazily created shared instance for the More Games panel. Its fields stay null until the matching
 * load method runs.
 */
public class ResourceManagerMoreGames {

    /**
     * The apps that the panel offers, by package. Each one's icon is gfx/ plus the last part of its
     * package name plus ".png".
     */
    public static final String[] APPS = {"tr.com.aldato.alper.drum3elite"};
    /**
     * Holds the one instance once getInstance has been called.
     */
    public static ResourceManagerMoreGames INSTANCE;
    public ITextureRegion mBackgroundRegion;
    /**
     * Sized from APPS, so mAppIconRegions[i] belongs to APPS[i]; MoreGameEntity reads both arrays
     * with the same index.
     */
    public ITextureRegion[] mAppIconRegions = new ITextureRegion[APPS.length];

    private ResourceManagerMoreGames() {
        super();
    }

    public static ResourceManagerMoreGames getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ResourceManagerMoreGames();
        }
        return INSTANCE;
    }

    public synchronized void loadAppIconTextures(Engine mEngine, Context context) {
        // The factory's base path is static and applies to every later createFromAsset call, so
        // each load method sets it for itself.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // All icons must fit together in this 1024 x 1024 page for the build to place them.
        final BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        for (int i = 0; i < APPS.length; i++)
            mAppIconRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, APPS[i].substring(APPS[i].lastIndexOf('.') + 1) + ".png");
        build(buildableBitmapTextureAtlas);
    }

    public synchronized void loadBackgroundTextures(Engine mEngine, Context context) {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // The 1024 x 600 background and the 50 x 50 close button.
        final BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 2048, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The background region that MoreGameEntity places at (0, 0).
        mBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "moregames.png");
        // This region lives on ResourceManager but is loaded here, in the panel's atlas;
        // MoreGameEntity uses it for its close button.
        ResourceManager.getInstance().mBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableBitmapTextureAtlas, context, "back.png");
        build(buildableBitmapTextureAtlas);
    }

    private static void build(BuildableBitmapTextureAtlas buildableBitmapTextureAtlas) {
        try {
            // The BlackPawn builder packs the sources into the page with one pixel of border
            // spacing, source spacing and padding; the regions get their atlas coordinates only
            // here.
            buildableBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
        } catch (final TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        // Load hands the atlas to the engine's texture manager so the regions can be drawn.
        buildableBitmapTextureAtlas.load();
    }
}
