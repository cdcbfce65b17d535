// Stand-in for AndEngine's IBitmapTextureAtlasSource; only named as a type.
package org.andengine.opengl.texture.atlas.bitmap.source;

/**
 * Declares no methods, unlike AndEngine's.
 */
public interface IBitmapTextureAtlasSource {
}
