// Stand-in for the ScrollingPagerIndicator library: one dot per page, the current one larger and darker.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import indicator.ViewPager2Attacher;

public class ScrollingPagerIndicator extends View {

    public int mDotCount;
    public int mCurrentPosition;
    final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToPager(ViewPager2 pager, ViewPager2Attacher attacher) {
        attacher.attachToPager(this, pager);
    }

    public void setDotCount(int count) {
        mDotCount = count;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float spacing = getHeight();
        float start = (getWidth() - spacing * mDotCount) / 2 + spacing / 2;
        // Every dot is drawn here, in fixed colours; the library shows only a limited number,
        // scrolls them and takes its colours from attributes.
        for (int dot = 0; dot < mDotCount; dot++) {
            mPaint.setColor(dot == mCurrentPosition ? 0xFF1565C0 : 0xFFBDBDBD);
            canvas.drawCircle(start + dot * spacing, getHeight() / 2f, spacing / (dot == mCurrentPosition ? 3 : 4), mPaint);
        }
    }
}
