/*
 * Stand-in for AndroidX RecyclerView's LinearLayoutManager, which no registry here serves: it
 * gives the list its orientation.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    final int orientation;

    /**
     * reverseLayout is ignored, so items never run in reverse.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
