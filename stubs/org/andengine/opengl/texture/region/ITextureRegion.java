// Stand-in for AndEngine's ITextureRegion: the size of an image in the atlas.
package org.andengine.opengl.texture.region;

/**
 * Only size getters, without AndEngine's texture coordinates.
 */
public interface ITextureRegion {

    float getWidth();

    float getHeight();
}
