// Stand-in for AndEngine's TiledTextureRegion: its size is that of one tile.
package org.andengine.opengl.texture.region;

/**
 * Holds no tiles or tile count, unlike AndEngine's.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {

    public TiledTextureRegion(float pTileWidth, float pTileHeight) {
        super(pTileWidth, pTileHeight);
    }
}
