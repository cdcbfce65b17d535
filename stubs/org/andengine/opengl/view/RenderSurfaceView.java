// Stand-in for AndEngine's RenderSurfaceView: a plain view that draws nothing and passes its
// touches to the Engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, not GLSurfaceView as AndEngine's does.
 */
public class RenderSurfaceView extends View {

    public RenderSurfaceView(Context pContext, AttributeSet pAttributeSet) {
        super(pContext, pAttributeSet);
    }
}
