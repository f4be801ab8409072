/*
 * A RecyclerView adapter for a menu of features: PositionToFeatureMapper decides which features
 * are shown and in what order, and the items map gives each one a title and icon. The mapper is
 * shared through a package-level field, so the row count and row contents follow whatever flags
 * have been applied to it. Clicking a row passes that row's feature name to the Listener.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.ui.fragment.more.MoreItem;
import com.landavik.driver.release.R;
import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class MoreAdapter extends RecyclerView.Adapter<MoreViewHolder> {
    public final Observable<ImmutableMap<FeatureName, FeatureFlag>> flags;
    public final SchedulersAdapter schedulers;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public Listener listener;
    /**
     * Only these four features have entries in items, so a feature can only be drawn if it is both
     * in this set and in items.
     */
    final EnumSet<FeatureName> allowedFeatures = EnumSet.of(FeatureName.SHIFT_INFORMATION, FeatureName.RATINGS, FeatureName.LOG_OUT, FeatureName.DASHBOARD_MENU);
    /**
     * Maps each drawable feature to its title string and icon; it is filled once in the
     * constructor and not changed afterwards.
     */
    private final Map<FeatureName, MoreItem> items = new HashMap<>();
    final PositionToFeatureMapper positionMapper;

    public MoreAdapter(Observable<ImmutableMap<FeatureName, FeatureFlag>> flags, PositionToFeatureMapper positionMapper, SchedulersAdapter schedulers) {
        items.put(FeatureName.SHIFT_INFORMATION, new MoreItem(R.string.more_shift_info, R.drawable.shift));
        items.put(FeatureName.RATINGS, new MoreItem(R.string.more_ratings, R.drawable.rating));
        items.put(FeatureName.LOG_OUT, new MoreItem(R.string.logout, R.drawable.more_logout));
        items.put(FeatureName.DASHBOARD_MENU, new MoreItem(R.string.dashboard_menu_title, R.drawable.more_dashboard));
        this.flags = flags;
        this.positionMapper = positionMapper;
        this.schedulers = schedulers;
    }

    @Override
    public final int getItemCount() {
        // The row count is the number of enabled features the mapper holds, not the size of items.
        return positionMapper.getCount();
    }

    @Override
    public final MoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row gets its layout parameters.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more, parent, false);
        return new MoreViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(MoreViewHolder holder, int position) {
        // The position must be below getItemCount, because items has no entry for the NONE value
        // the mapper returns when there is no feature at the position.
        final FeatureName name = positionMapper.getFeatureAt(position);
        final MoreItem item = items.get(name);
        holder.textViewTitle.setText(item.textResId);
        // Passing the icon as the second argument places it above the title text.
        holder.textViewTitle.setCompoundDrawablesWithIntrinsicBounds(0, item.iconResId, 0, 0);
        // The listener is read when the row is bound, so it must be set before binding, and a
        // later change only reaches rows that are bound again.
        final Listener listener = this.listener;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFeatureSelected(name);
            }
        });
    }

    public interface Listener {
        void onFeatureSelected(FeatureName featureName);
    }
}
