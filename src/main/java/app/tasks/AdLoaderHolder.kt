package app.tasks

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that host an ad slot (HistoryActivity, SmartSwitchActivity,
 * PremiumActivity_secondFlow, ConnectingDialogActivity); AdLayoutListener holds them by this type.
 */
open class AdLoaderHolder : AppCompatActivity()
