package com.landavik.driver.services;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.DailyEarnings;
import com.landavik.driver.entities.UserRatingsEntity;
import com.landavik.driver.entities.ZoneDetails;
import com.landavik.driver.entities.ZoneStatisticsEntity;
import com.landavik.driver.events.ActiveZoneChangeEvent;
import com.landavik.driver.events.CustomerPositionEvent;
import com.landavik.driver.events.DataUpdateEventVisitor;
import com.landavik.driver.events.DestinationRouteChangedEvent;
import com.landavik.driver.events.EarningsUpdatedEvent;
import com.landavik.driver.events.OrderChangeEvent;
import com.landavik.driver.events.PickupRouteChangedEvent;
import com.landavik.driver.events.QueueNumberUpdatedEvent;
import com.landavik.driver.events.RatingsUpdatedEvent;
import com.landavik.driver.events.RouteChangedEvent;
import com.landavik.driver.events.ShowZoneDetailsEvent;
import com.landavik.driver.events.UpdateZoneStatsEvent;
import com.landavik.driver.events.ZoneDetailsUpdatedEvent;
import com.landavik.driver.repositories.QueueNumberRepository;

import java.util.List;

import rx.Completable;
import rx.Single;

/**
 * Handles data update events; each update blocks the calling thread until it is done.
 */
class BackgroundUpdateServiceController implements DataUpdateEventVisitor {

  private final RouteUpdater routeUpdater;
  private final ZoneUpdater zoneUpdater;
  private final OrderUpdater orderUpdater;
  private final DriverStatsUpdater driverStatsUpdater;
  private final QueueNumberRepository queueNumberRepository;

  public BackgroundUpdateServiceController(
      QueueNumberRepository queueNumberRepository,
      RouteUpdater routeUpdater,
      ZoneUpdater zoneUpdater,
      OrderUpdater orderUpdater,
      DriverStatsUpdater driverStatsUpdater) {

    this.queueNumberRepository = queueNumberRepository;
    this.zoneUpdater = zoneUpdater;
    this.routeUpdater = routeUpdater;
    this.orderUpdater = orderUpdater;
    this.driverStatsUpdater = driverStatsUpdater;
  }

  /**
   * Loads the active zone on the io scheduler and blocks until done. On success, the zone is
   * logged before it is published. Errors are logged, the empty zone is published, and the error
   * is then swallowed, so the event stream keeps running.
   */
  @Override public void visit(ActiveZoneChangeEvent event) {
    Single<Zone> activeZone = zoneUpdater.clientApi.getZone()
        .subscribeOn(zoneUpdater.schedulersAdapter.io())
        .doOnSuccess(LogActiveZoneAction.instance());
    activeZone.doOnSuccess(PublishZoneAction.create(zoneUpdater.zoneInteractor))
        .doOnError(throwable -> { LogErrorAction.instance().call(throwable); PublishEmptyZoneAction.create(zoneUpdater).call(throwable); })
        .toCompletable()
        .onErrorComplete()
        .await();
  }

  /**
   * Ignored; nothing is updated for this event.
   */
  @Override public void visit(CustomerPositionEvent event) {
  }

  /**
   * Fetches the current location and then the order for it, and stores the result only if both
   * succeed. Errors are logged and then swallowed.
   */
  @Override public void visit(OrderChangeEvent event) {
    orderUpdater.locationProvider.getCurrentLocation()
        .flatMap(OrderUpdater$$Lambda$1.create(orderUpdater))
        .subscribeOn(orderUpdater.schedulers.io())
        .doOnSuccess(OrderUpdater$$Lambda$2.create(orderUpdater.orderRepository))
        .doOnError(OrderUpdater$$Lambda$3.getInstance())
        .toCompletable()
        .onErrorComplete()
        .await();
  }

  /**
   * The event already carries the data, so it is stored directly with no fetch. The same holds for
   * ratings, queue number and zone details.
   */
  @Override public void visit(EarningsUpdatedEvent earningsUpdatedEvent) {
    DailyEarnings dailyEarnings = earningsUpdatedEvent.getDailyEarnings();
    driverStatsUpdater.earningsRepository.updateEarnings(dailyEarnings);
  }

  @Override public void visit(RatingsUpdatedEvent ratingsUpdatedEvent) {
    UserRatingsEntity userRatingsEntity = ratingsUpdatedEvent.getUserRatingsEntity();
    driverStatsUpdater.ratingsRepository.updateRatings(userRatingsEntity);
  }
  
  /**
   * Ignored; the pickup and destination route events do the fetching.
   */
  @Override public void visit(RouteChangedEvent event) {
  }

  /**
   * No onErrorComplete here: if the Completable from updateFunction ends in error, await rethrows
   * it on this thread.
   */
  @Override public void visit(DestinationRouteChangedEvent event) {
    Coordinate from = event.getFrom();
    Coordinate to = event.getTo();
    routeUpdater.updateFunction.call(from, to, SaveRouteAction.create(routeUpdater.routeRepository)).await();

  }

  @Override public void visit(PickupRouteChangedEvent event) {
    Coordinate from = event.getFrom();
    Coordinate to = event.getTo();
    routeUpdater.updateFunction.call(from, to, DeleteRouteAction.create(routeUpdater.routeRepository)).await();
  }

  /**
   * There is no subscribeOn here, so the statistics request is subscribed on the calling thread.
   * Errors are logged and then swallowed.
   */
  @Override public void visit(UpdateZoneStatsEvent updateZoneStatsEvent) {
    Single<List<ZoneStatisticsEntity>> zoneStatistics = zoneUpdater.clientApi.getZoneStatistics();
    zoneStatistics.doOnSuccess(UpdateStatisticsAction.create(zoneUpdater.zoneStatisticsRepository))
        .doOnError(LogErrorAction.instance())
        .toCompletable()
        .onErrorComplete()
        .await();
  }

  @Override public void visit(QueueNumberUpdatedEvent queueNumberUpdatedEvent) {
    queueNumberRepository.updateQueueNumber(queueNumberUpdatedEvent.getQueueNumber());
  }

  /**
   * Blocks until zoneUpdateFunction for this id completes, and rethrows any error it ends with.
   */
  @Override public void visit(ShowZoneDetailsEvent event) {
    long zoneId = event.getZoneId();
    zoneUpdater.zoneUpdateFunction.call(zoneId).await();
  }

  @Override public void visit(ZoneDetailsUpdatedEvent event) {
    ZoneDetails zoneDetails = event.getZoneDetails();
    zoneUpdater.zoneDetailsRepository.saveZoneDetails(zoneDetails);
  }
}
