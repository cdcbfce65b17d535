// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: a region takes its size from
// its asset image.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath) {
        final BitmapFactory.Options size = decodeSize(pContext.getAssets(), pAssetPath);
        // The atlas is ignored and only the image bounds are read; AndEngine also places the image
        // in the atlas.
        return new TextureRegion(size.outWidth, size.outHeight);
    }

    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager,
                                                          String pAssetPath, int pTileColumns, int pTileRows) {
        final BitmapFactory.Options size = decodeSize(pAssetManager, pAssetPath);
        return new TiledTextureRegion(size.outWidth / pTileColumns, size.outHeight / pTileRows);
    }

    private static BitmapFactory.Options decodeSize(AssetManager pAssetManager, String pAssetPath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading asset " + sAssetBasePath + pAssetPath, e);
        }
        return options;
    }
}
