/*
 * Provides a ViewCapture whose capture calls do nothing and return closeables with empty bodies,
 * so callers can close them as usual.
 */
package com.android.app.viewcapture

import android.media.permission.SafeCloseable
import android.view.View
import android.view.Window

internal class NoOpViewCapture :
    ViewCapture(0, 0, ViewCapture.createAndStartNewLooperExecutor("NoOpViewCapture", 1)) {
    override fun startCapture(view: View, name: String): SafeCloseable = SafeCloseable {}

    override fun startCapture(window: Window): SafeCloseable = SafeCloseable {}
}
