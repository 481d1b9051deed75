// Stand-in for androidx's RecyclerView: shows one view per adapter item, one below the other.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.bindItems();
            }
        }
    }

    Adapter mAdapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        adapter.mRecyclerView = this;
        bindItems();
    }

    @SuppressWarnings("unchecked")
    void bindItems() {
        removeAllViews();
        for (int position = 0; position < mAdapter.getItemCount(); position++) {
            // Each bind makes a new holder per item with view type 0. Nothing is recycled and
            // getItemViewType is never asked, unlike in androidx.
            ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
            mAdapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }
}
