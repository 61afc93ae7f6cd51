package premium

/** The billing of PremiumActivitySplash under the name the screen uses. */
typealias SubscriptionHelper = app.premium.TrialConfig
