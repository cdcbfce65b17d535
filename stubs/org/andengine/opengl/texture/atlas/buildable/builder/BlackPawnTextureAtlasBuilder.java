// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: nothing is drawn, so no texture is packed.
package org.andengine.opengl.texture.atlas.buildable.builder;

/**
 * Ignores its spacing and padding arguments, unlike AndEngine's.
 */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {

    public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
    }
}
