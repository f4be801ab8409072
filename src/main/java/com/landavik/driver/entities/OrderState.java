/*
 * Fixed set of fourteen states an order can be in, declared as enum constants.
 */
package com.landavik.driver.entities;

public enum OrderState {

    NEW_ORDER,
    ACCEPTED,
    REJECTED,
    DISPATCHING,
    DISPATCHED,
    NO_SHOW,
    WITH_CUSTOMER,
    COMPLETED,
    CANCELLED,
    FAILED,
    UNKNOWN,
    PROCESSING,
    PENDING,
    EN_ROUTE

}
