/*
 * Static builders for application-wide objects: a Jackson ObjectMapper, an Rx-based
 * SchedulersAdapter and LeakCanary's RefWatcher, each used by a matching generated Factory.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.portsandadapters.LeakCanaryInstaller;
import com.landavik.driver.portsandadapters.RxSchedulersAdapter;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.leakcanary.RefWatcher;

/** A module to provide application-wide dependencies. */
public class NormalApplicationModule {

  static ObjectMapper createObjectMapper() {
      ObjectMapper mapper = new ObjectMapper();
      // Turning off FAIL_ON_UNKNOWN_PROPERTIES lets JSON with extra fields deserialize; properties
      // with no matching field are ignored instead of raising an exception.
      mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
      return mapper;
  }

  static SchedulersAdapter createSchedulersAdapter() {
      return new RxSchedulersAdapter();
  }

  static RefWatcher createRefWatcher() {
      return LeakCanaryInstaller.getRefWatcher();
  }

}
