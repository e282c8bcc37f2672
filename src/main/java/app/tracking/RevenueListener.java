package app.tracking;

/**
 * Hears every ad revenue event (it registers in RevenueBus.listeners).
 */
public interface RevenueListener {
    void onRevenue(RevenueEvent event);
}
