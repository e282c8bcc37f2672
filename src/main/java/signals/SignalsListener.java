/*
 * Callback pair reporting either the collected signals as a string or an error message.
 */
package signals;

public interface SignalsListener {
    public void onSignalsCollected(String signals);

    public void onSignalsCollectionFailed(String error);
}
