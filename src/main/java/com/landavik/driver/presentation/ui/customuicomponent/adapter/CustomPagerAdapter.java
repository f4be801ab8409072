/*
 * Supplies the pages of a fragment pager whose order comes from a PositionToFeatureMapper. getItem
 * builds a new fragment for the feature at a position through FeatureNameToFragmentMapper and tags
 * it with that feature. getItemId uses the feature's ordinal, and getItemPosition looks up a
 * fragment's tag in the mapper's current order. onFlagUpdated applies a flag to the mapper, calls
 * notifyDataSetChanged so the pager asks for positions again, and then informs the listener. The
 * flags stream, subscriptions, schedulers and resource maps are public so callers can connect the
 * flag updates and tab labels.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import static com.landavik.driver.data.configuration.FeatureName.MAP;
import static com.landavik.driver.data.configuration.FeatureName.MORE;
import static com.landavik.driver.data.configuration.FeatureName.NAVIGATION;
import static com.landavik.driver.data.configuration.FeatureName.NONE;
import static com.landavik.driver.data.configuration.FeatureName.RATINGS;
import static com.landavik.driver.data.configuration.FeatureName.ZONE_LIST;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.nullability.Nullability;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.release.R;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class CustomPagerAdapter extends FragmentPagerAdapter {

  public final Observable<ImmutableCollection<FeatureFlag>> flags;
  public final PositionToFeatureMapper positionMapper;
  public final SchedulersAdapter schedulers;
  private final FeatureNameToFragmentMapper fragmentMapper;
  /**
   * Only flags named here pass the filter in CustomPagerAdapter$$Lambda$3; RATINGS has a title and
   * an icon but is not in this set.
   */
  final EnumSet<FeatureName> visibleFeatures = EnumSet.of(MAP, ZONE_LIST, NAVIGATION, MORE);
  public final CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Tab title and icon resources per feature; for a feature with no entry, get returns null.
   */
  public final Map<FeatureName, Integer> titleResIds = new HashMap<>();
  public final Map<FeatureName, Integer> iconResIds = new HashMap<>();

  public CustomPagerAdapter(FragmentManager fragmentManager,
                            Observable<ImmutableMap<FeatureName, FeatureFlag>> flags,
                            PositionToFeatureMapper positionMapper,
                            SchedulersAdapter schedulers,
                            FeatureNameToFragmentMapper fragmentMapper) {
    super(fragmentManager);
    // Each emission keeps only the map's values, as the current collection of flags.
    this.flags = flags.map(input -> input.values());
    this.positionMapper = positionMapper;
    this.schedulers = schedulers;
    this.fragmentMapper = fragmentMapper;
    this.titleResIds.put(MAP, R.string.toolbar_title_map);
    this.iconResIds.put(MAP, R.drawable.btn_map);
    this.titleResIds.put(ZONE_LIST, R.string.toolbar_title_areas);
    this.iconResIds.put(ZONE_LIST, R.drawable.btn_zonelist);
    this.titleResIds.put(NAVIGATION, R.string.toolbar_title_navigation);
    this.iconResIds.put(NAVIGATION, R.drawable.btn_navigation);
    this.titleResIds.put(RATINGS, R.string.toolbar_title_rating);
    this.iconResIds.put(RATINGS, R.drawable.btn_rating);
    this.titleResIds.put(MORE, R.string.toolbar_title_more);
    this.iconResIds.put(MORE, R.drawable.btn_more);
  }

  @Override public final Fragment getItem(int position) {
    FeatureName feature = positionMapper.getFeatureAt(position);
    // Only four features have factories, so any other feature, such as RATINGS or NONE, gets null
    // from the map and call() throws NullPointerException.
    Fragment fragment = fragmentMapper.fragmentFactories.get(feature).call();

    // Tag the fragment for identification at runtime.
    Bundle arguments = Nullability.firstNonNull(fragment.getArguments(), new Bundle());
    // getItemPosition reads this key back to find where the fragment's feature now sits.
    arguments.putSerializable("TAG", feature);
    fragment.setArguments(arguments);

    return fragment;
  }

  @Override public final long getItemId(int position) {
    // The id comes from the feature, not the position, so a page keeps its id when features shift.
    // The ordinal is the same in every process run, so restored pages keep their tags.
    return positionMapper.getFeatureAt(position).ordinal();
  }

  @Override public final int getItemPosition(Object object) {
    Fragment fragment = (Fragment) object;
    FeatureName tag = Nullability.getOrDefault(() -> (FeatureName) fragment.getArguments().getSerializable("TAG"),
        NONE);
    // A linear search of the current order: if the features are MAP, NAVIGATION, MORE, a fragment
    // tagged MORE gets position 2.
    int position = -1;
    int index = 0;
    for (FeatureName feature : positionMapper.features) {
      if (feature.equals(tag)) {
        position = index;
        break;
      }
      index++;
    }
    // For a tag that is no longer in the order, POSITION_NONE makes the pager remove that page on
    // notifyDataSetChanged.
    return position == -1 ? POSITION_NONE : position;
  }

  @Override public final int getCount() {
    return positionMapper.getCount();
  }

  /** Applies an updated feature flag, notifies the pager and then the listener. */
  static void onFlagUpdated(CustomPagerAdapter adapter, FeatureFlag flag) {
    // The mapper must change first, because notifyDataSetChanged calls getCount and
    // getItemPosition against the new order; the listener runs last, so it sees the updated pages.
    adapter.positionMapper.updateFeature(flag);
    adapter.notifyDataSetChanged();
    if (adapter.listener != null) {
      adapter.listener.onFlagsChanged();
    }
  }

  /**
   * Callback run after each flag update has been applied to the pager.
   */
  public interface Listener {
    void onFlagsChanged();
  }

  /**
   * Optional; while it is null, updates are applied without any notification.
   */
  public Listener listener;
}
