/*
 * Inside the popup's loading block, disables backdrive and recovery before calling servoOnToSet on
 * the status controller.
 */
package dra.smartcontroller.view

suspend fun servoOnAction(popup: NewRemoteTaskPopup) {
    popup.loading {
        popup.buttonController.enableBackdrive.value = false
        popup.buttonController.enableRecovery.value = false
        popup.statusController.servoOnToSet()
    }
}
