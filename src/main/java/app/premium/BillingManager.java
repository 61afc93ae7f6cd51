package app.premium;

/**
 * The billing of PremiumActivitySplash under the name its buy button uses: the same static client
 * and connection listener as TrialConfig.
 */
public class BillingManager extends TrialConfig {
}
