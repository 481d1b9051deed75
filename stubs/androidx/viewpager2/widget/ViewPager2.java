// Stand-in for androidx's ViewPager2: shows the adapter's current page; a swipe or setCurrentItem turns it.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    RecyclerView.Adapter mAdapter;
    int mCurrentItem;
    final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    float mDownX;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        showCurrentItem();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Unlike the library, which ignores this call without an adapter or items and skips callbacks
     * when the page is unchanged, this stub always clamps and notifies every callback.
     */
    public void setCurrentItem(int item) {
        mCurrentItem = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        showCurrentItem();
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(mCurrentItem);
        }
    }

    /** A horizontal swipe longer than a quarter of the width turns the page; the pager claims the gesture it watches. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - mDownX) > getWidth() / 4f) {
            setCurrentItem(mCurrentItem + (event.getX() < mDownX ? 1 : -1));
            return true;
        }
        return super.dispatchTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    @SuppressWarnings("unchecked")
    void showCurrentItem() {
        removeAllViews();
        if (mAdapter.getItemCount() > 0) {
            // View type 0 is always used here, where the library asks the adapter's
            // getItemViewType.
            RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
            mAdapter.onBindViewHolder(holder, mCurrentItem);
            addView(holder.itemView);
        }
    }
}
