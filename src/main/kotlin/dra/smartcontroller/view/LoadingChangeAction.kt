/*
 * Inside the popup's loading wrapper, clears both the backdrive and recovery enables, then asks
 * the status controller for servo on.
 */
package dra.smartcontroller.view

internal class LoadingChangeAction(private val popup: RemoteTaskPopup) {
    suspend fun run() {
        popup.loading.invoke {
            popup.buttonController.enableBackdrive.value = false
            popup.buttonController.enableRecovery.value = false

            popup.statusController.servoOnToSet()
        }
    }
}
