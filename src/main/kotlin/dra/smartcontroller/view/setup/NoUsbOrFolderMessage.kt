package dra.smartcontroller.view.setup

/**
 * USB 또는 내보내기 폴더를 찾지 못한 경우
 */
internal suspend fun SetupSystemLogDownloadView.showNoUsbOrFolder() {
    // Overwrites the progress text; the literal asks the user to retry.
    this@showNoUsbOrFolder.progressMsg = "Can not find usb or folder. Please try again."
}
