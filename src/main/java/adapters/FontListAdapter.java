package adapters;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The stored sizes as rows, each previewed at its size: the system scales sp by fontFactor already. */
public final class FontListAdapter extends FontGridAdapter {

    static final float BASE_TEXT_SIZE_SP = 18f;

    final float fontFactor;

    public FontListAdapter(ClickHandler clickHandler, float fontFactor) {
        super(clickHandler);
        this.fontFactor = fontFactor;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class sets the text and the tap; this adds the preview size. E.g. size 150 with
        // fontFactor 1.5 gives 18 sp.
        super.onBindViewHolder(holder, position);
        ((TextView) holder.itemView).setTextSize(TypedValue.COMPLEX_UNIT_SP,
                BASE_TEXT_SIZE_SP * sizes.get(position) / 100f / fontFactor);
    }
}
