// Stand-in for AndEngine's ITiledTextureRegion: an image cut into tiles of one size.
package org.andengine.opengl.texture.region;

/**
 * Declares no tile methods, unlike AndEngine's.
 */
public interface ITiledTextureRegion extends ITextureRegion {
}
