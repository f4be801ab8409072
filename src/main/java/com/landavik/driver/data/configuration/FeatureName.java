/*
 * Lists the features that can carry a flag, each paired with a fixed description. Features creates
 * one disabled flag per constant, NONE included, so a new constant here gets a default-off flag.
 */
package com.landavik.driver.data.configuration;

/**
 * Contains all possible feature names.
 */
public enum FeatureName {

    /**
     * FirebaseRemoteConfigManager drops any fetched flag whose name resolves to NONE, so NONE
     * never reaches its flag list.
     */
    NONE("This is not a feature, this is a dummy value to implement the Null Object pattern"),

    MAP("Enables the Map tab"),
    ZONE_LIST("Enables the zone list tab"),
    NAVIGATION("Enables the navigation tab"),
    RATINGS("Enables the ratings tab"),
    MORE("Enables the more tab"),

    SHIFT_INFORMATION("Enables showing shift information in the more tab"),
    LOG_OUT("Enables showing the log-out button in the more tab"),

    CUSTOMER_POSITION("Shows customer position on map when navigating to customer."),

    DASHBOARD_MENU("Shows the dashboard menu button in the more menu."),

    QUEUE_NUMBER("Enables showing queue number in zone statistics."),

    MOVE_RATINGS_TO_DASHBOARD("Shows the ratings in the dashboard of instead as a separate activity"),

    ZONE_DETAILS("Enables showing zone details by swiping up on the bottom sheet");

    /**
     * Description of the feature
     */
    private final String description;

    /**
     * Each constant passes its description here during enum initialization, and the value cannot
     * change afterwards.
     */
    FeatureName(String description) {
        this.description = description;
    }

}
