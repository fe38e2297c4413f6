/*
 * Stand-in for AndroidX RecyclerView, which no registry here serves: a scrolling list that creates
 * and binds one holder for each of the adapter's items, with no recycling.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout items;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items);
    }

    /**
     * Creates and binds every item at once, when the adapter is set; the stub has no notify calls,
     * so later changes to the adapter's data are not shown.
     */
    public void setAdapter(Adapter<?> adapter) {
        items.removeAllViews();
        addRows(adapter);
    }

    private <VH extends ViewHolder> void addRows(Adapter<VH> adapter) {
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Always asks for view type 0, whereas the library asks the adapter's getItemViewType
            // for each position.
            VH holder = adapter.onCreateViewHolder(items, 0);
            adapter.onBindViewHolder(holder, position);
            items.addView(holder.itemView);
        }
    }

    /** Every row is laid out at once, so this hint changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        items.setOrientation(layoutManager.orientation);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
