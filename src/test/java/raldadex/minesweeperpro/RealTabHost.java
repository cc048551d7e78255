/*
 * Empty shadow bindings for TabHost and TabSpec that add nothing to ShadowViewGroup, so TabHost's
 * real Android code stays in effect.
 */
package raldadex.minesweeperpro;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

// Robolectric's own TabHost shadow never shows tab content: these let the real TabHost run.
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
  @Implements(TabHost.TabSpec.class)
  public static class RealTabSpec {}
}
