/*
 * Shows a list of integer sizes as padded text cells that read like "120%", and passes a tap on a
 * cell to the click handler's callback with that cell's size. submitList replaces the whole list
 * at once and redraws every cell.
 */
package adapters;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The stored sizes, one cell each; a tap goes to the click handler. */
public class FontGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final ClickHandler clickHandler;
    List<Integer> sizes = new ArrayList<>();

    public FontGridAdapter(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    public final void submitList(List<Integer> sizes) {
        // The given list is kept by reference, and the full redraw follows because no diff of old
        // and new lists is made.
        this.sizes = sizes;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return sizes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Converts 16 dp to pixels, so at density 2.0 the padding is 32 px on every side.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int size = sizes.get(position);
        ((TextView) holder.itemView).setText(size + "%");
        // The size is captured at bind time, but the callback is read only at tap time, so it must
        // be set before the first tap.
        holder.itemView.setOnClickListener(v -> clickHandler.callback.invoke(size));
    }
}
