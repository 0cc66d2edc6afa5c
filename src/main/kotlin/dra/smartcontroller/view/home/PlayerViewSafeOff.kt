package dra.smartcontroller.view.home

/** Safe off: stop packet processing. */
suspend fun PlayerView.safeOff() {
    // Same effect as emergencyStop; suspends until stopPacketProcess returns.
    stopPacketProcess()
}
