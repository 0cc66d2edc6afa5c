package dra.smartcontroller.view.home

/** Emergency stop: stop packet processing. */
suspend fun PlayerView.emergencyStop() {
    // Same effect as safeOff: both only call stopPacketProcess.
    stopPacketProcess()
}
