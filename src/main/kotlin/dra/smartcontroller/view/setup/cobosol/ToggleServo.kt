/*
 * Switches the servo on or off to match the toggle button and shows the reply.
 */
package dra.smartcontroller.view.setup.cobosol


/**
 * Inner method that turn on|off servo.<br>
 * */
internal suspend fun CobosolPopupView.toggleServo(checkBox: javafx.scene.control.ToggleButton) {
    val response = when {
        checkBox.isSelected -> callFx(false) { controller.servoOn() }
        else -> callFx(false) { controller.servoOff() }
    }
    // A failed call clears the label.
    lblServo.text = if (response.result) response.data.toString() else ""
}
