/*
 * Runs an action on a Guava Optional's value, but only when a value is present.
 */
package com.landavik.driver.functional;

import com.google.common.base.Optional;

import rx.functions.Action1;

public class OptionalHelpers {

  public static <T> void ifPresent(Optional<T> option, Action1<T> action) {
    if (option.isPresent())
      action.call(option.get());
  }
}
