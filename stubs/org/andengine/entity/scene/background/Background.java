// Stand-in for AndEngine's Background: a colour that is not drawn.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {

    public Background(Color pColor) {
    }
}
