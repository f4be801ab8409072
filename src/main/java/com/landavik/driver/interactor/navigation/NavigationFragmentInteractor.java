/*
 * Builds the observable stream of NavigationFragmentModel values by combining orders from
 * OrderRepository with routes from RouteRepository, then dispatches an OrderChangeEvent. The event
 * bus is package-visible so the route-changed actions in this package can dispatch through it. The
 * constructor only assembles the stream; no repository is subscribed until a caller subscribes to
 * fragmentModels.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.domain.Order;
import com.landavik.driver.entities.OrderEntity;
import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.events.OrderChangeEvent;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.datamappers.OrderEntityDataMapper;
import com.landavik.driver.repositories.OrderRepository;
import com.landavik.driver.repositories.RouteRepository;

import rx.Observable;

public class NavigationFragmentInteractor {

    public final Observable<NavigationFragmentModel> fragmentModels;
    public final LocationProvider locationProvider;
    public final RouteRepository routeRepository;
    final OurEventBus eventBus;
    private final OrderRepository orderRepository;
    private final OrderEntityDataMapper orderEntityDataMapper;

    public NavigationFragmentInteractor(final RouteRepository routeRepository,
                                        final OrderRepository orderRepository,
                                        final LocationProvider locationProvider,
                                        final OrderEntityDataMapper orderEntityDataMapper,
                                        final OurEventBus eventBus) {
        this.routeRepository = routeRepository;
        this.orderRepository = orderRepository;
        this.locationProvider = locationProvider;
        this.orderEntityDataMapper = orderEntityDataMapper;
        this.eventBus = eventBus;

        // Skip orders that have neither a pickup nor a destination address
        final Observable<OrderEntity> observable = this.orderRepository.observeOrder()
                .filter(orderEntity -> (!(orderEntity.getAddressDestination().isEmpty() && orderEntity.getAddressPickup().isEmpty())));

        final Observable<Order> orderObservable = observable.map(OrderEntityDataMapper::toOrder);

        // combineLatest emits only after both sources have emitted. Seeding the routes with
        // OrderRouteEntity.EMPTY lets a model appear as soon as the first order arrives.
        // distinctUntilChanged drops a route equal to the previous one, so it does not rebuild the
        // model. For example, order O1 followed by route R1 yields the models (O1, EMPTY) and then
        // (O1, R1).
        fragmentModels = Observable.combineLatest(orderObservable,
                                                  this.routeRepository.observeRoute()
                                                          .startWith(OrderRouteEntity.EMPTY)
                                                          .distinctUntilChanged(),
                                                  NavigationFragmentModel::new
                                                 );

        // Dispatched once per constructed interactor, after fragmentModels has been assigned.
        eventBus.dispatch(new OrderChangeEvent());
    }

}
