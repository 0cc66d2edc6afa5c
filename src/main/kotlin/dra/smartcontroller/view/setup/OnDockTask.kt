/*
 * Runs when docked: refreshes model and task, saves only if savable and valid, then always
 * rechecks the setup view.
 */
package dra.smartcontroller.view.setup

internal suspend fun SetupRemoteControlView.onDockTask() {
    initModelAndTask()
    if (canSave.value && isValid(true)) {
        loading {
            runSave()
        }
    }
    checkWhenEnteredSetupView()
}
