package app.ads.exempt;

/**
 * Supplies the {@link ActivityExemptions} to check against.
 */
public interface ExemptionSource {
    /**
     * The returned exemptions hold Class objects or navigation destination ids.
     */
    ActivityExemptions getExemptions();
}
