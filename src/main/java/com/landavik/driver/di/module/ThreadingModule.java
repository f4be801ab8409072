/*
 * Supplies a cached thread pool, which reuses idle threads and adds new threads without a bound.
 */
package com.landavik.driver.di.module;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadingModule {

  static ExecutorService provideExecutor() { return Executors.newCachedThreadPool(); }

}
