/*
 * A Snackbar callback whose shown and dismissed hooks both do nothing.
 */
package com.app.wifishare.activities

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

internal class SnackbarCallback : BaseTransientBottomBar.BaseCallback<Snackbar?>() {
    override fun onShown(snackbar: Snackbar?) {}
    override fun onDismissed(snackbar: Snackbar?, event: Int) {}
}
