// Stand-in for AndEngine's FillResolutionPolicy: the Engine stretches the camera over the view.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
