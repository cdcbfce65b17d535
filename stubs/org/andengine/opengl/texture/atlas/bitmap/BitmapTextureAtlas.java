// Stand-in for AndEngine's BitmapTextureAtlas; only named as a type.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}
