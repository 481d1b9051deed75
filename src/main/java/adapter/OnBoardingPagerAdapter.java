/*
 * Supplies the pages of a RecyclerView-backed pager from two parallel string-array resources, one
 * page per title. Each bound page shows the title and text at its position. Only the last page
 * shows the finish button, and that button closes the supplied activity.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovel.fontsize.R;

/** The onboarding pages; the last one has a button that closes the activity. */
public final class OnBoardingPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final FragmentActivity fragmentActivity;
    final Activity activity;
    /**
     * Sets the page count; texts is read at the same index, so it must have at least as many
     * entries as titles or binding throws.
     */
    final String[] titles;
    final String[] texts;

    public OnBoardingPagerAdapter(FragmentActivity fragmentActivity, Activity activity) {
        this.fragmentActivity = fragmentActivity;
        this.activity = activity;
        this.titles = activity.getResources().getStringArray(R.array.onboarding_titles);
        this.texts = activity.getResources().getStringArray(R.array.onboarding_texts);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because ViewHolder is abstract; attachToRoot is false
        // because the RecyclerView attaches the page itself.
        return new RecyclerView.ViewHolder(fragmentActivity.getLayoutInflater().inflate(R.layout.page_onboarding, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(titles[position]);
        ((TextView) holder.itemView.findViewById(R.id.tvText)).setText(texts[position]);
        View finish = holder.itemView.findViewById(R.id.btFinish);
        // Pages are recycled, so visibility is set both ways on every bind; with three titles only
        // position 2 shows the button, and an empty array gives no pages at all.
        finish.setVisibility(position == titles.length - 1 ? View.VISIBLE : View.GONE);
        finish.setOnClickListener(v -> activity.finish());
    }
}
