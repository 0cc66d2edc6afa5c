package dra.smartcontroller.view.status

/**
 * Suspend extension that forwards to StatusController.operate and returns its result.
 */
internal suspend fun StatusController.launchOperate() = operate()
