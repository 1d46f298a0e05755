/*
 * Stand-in for the host's ViewAnimator: Robolectric's own shadow keeps the displayed child itself
 * and divides by the child count, so a flipper with no pages fails where Android's ViewAnimator
 * does nothing. This shadow replaces it and lets Android's own ViewAnimator code run.
 * Registered for every run in robolectric.properties.
 */
package localshadow;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(ViewAnimator.class)
public class ShadowViewAnimator extends ShadowViewGroup {
}
