package com.landavik.driver.presentation.mvp.view;

/**
 * Dashboard view contract; showError takes an Android resource id, not message text.
 */
public interface DashboardView {

    void updateStatistics(double ratings, int yearToDateCount, int monthToDateCount);

    void showBadge(int count);

    void hideLoading();

    void setStatus(int status);

    void showError(int resId);

    void showEmpty();

    void showOffline();

    void clearDisplay();

}
