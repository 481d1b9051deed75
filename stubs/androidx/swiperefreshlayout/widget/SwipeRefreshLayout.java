// Stand-in for androidx's SwipeRefreshLayout: a downward pull over a quarter of its height asks for a refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    OnRefreshListener mListener;
    boolean mRefreshing;
    float mDownY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Unlike the library, this stub draws no spinner and ignores whether the content can still
        // scroll up.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - mDownY > getHeight() / 4f
                && !mRefreshing && mListener != null) {
            mRefreshing = true;
            mListener.onRefresh();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
