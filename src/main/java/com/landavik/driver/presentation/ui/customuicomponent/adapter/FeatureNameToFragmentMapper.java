/*
 * Maps each of four features, MAP, ZONE_LIST, NAVIGATION and MORE, to a factory that creates a new
 * fragment for that feature on every call. CustomPagerAdapter.getItem looks up and invokes these
 * factories.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import static com.landavik.driver.data.configuration.FeatureName.MAP;
import static com.landavik.driver.data.configuration.FeatureName.MORE;
import static com.landavik.driver.data.configuration.FeatureName.NAVIGATION;
import static com.landavik.driver.data.configuration.FeatureName.ZONE_LIST;

import android.support.v4.app.Fragment;

import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.presentation.ui.fragment.map.MapFragment;
import com.landavik.driver.presentation.ui.fragment.more.MoreFragment;
import com.landavik.driver.presentation.ui.fragment.navigation.NavigationFragment;
import com.landavik.driver.presentation.ui.fragment.zonelist.ZoneListFragment;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Func0;

public class FeatureNameToFragmentMapper {

  /**
   * Package-private so the adapter can read it; a feature with no entry gets null from get, so a
   * new page needs an entry here as well as in the adapter's visible set and resource maps.
   */
  final Map<FeatureName, Func0<Fragment>> fragmentFactories = new HashMap<>();

  public FeatureNameToFragmentMapper() {
    // Factories rather than instances, so each getItem call receives its own fragment for the
    // pager to attach.
    fragmentFactories.put(MAP, () -> new MapFragment());
    fragmentFactories.put(ZONE_LIST, () -> new ZoneListFragment());
    fragmentFactories.put(NAVIGATION, () -> new NavigationFragment());
    fragmentFactories.put(MORE, () -> new MoreFragment());
  }
}
