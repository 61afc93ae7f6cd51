package utils

/**
 * The fourth premium screen's billing, set up from the splash screen beside BillingHelper,
 * PurchaseConfig and ShareHelper: the prices of PremiumActivitySplash (TrialConfig).
 */
typealias StartupHelper = app.premium.TrialConfig
