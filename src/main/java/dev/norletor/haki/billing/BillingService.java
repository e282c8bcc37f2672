/*
 * Declares no members; BillingPlugin.client is typed by it and holds a BillingWrapper.
 */
package dev.norletor.haki.billing;

public interface BillingService {
}
