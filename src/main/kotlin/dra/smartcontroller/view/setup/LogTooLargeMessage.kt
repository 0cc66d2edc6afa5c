/*
 * Sets a progress message saying the log files are too large for the USB.
 */
package dra.smartcontroller.view.setup

/**
 * Usb 용량이 작은 경우
 */
internal suspend fun SetupSystemLogDownloadView.showLogTooLargeForUsb() {
    this@showLogTooLargeForUsb.progressMsg = "Log file capacity is too large for usb."
}
