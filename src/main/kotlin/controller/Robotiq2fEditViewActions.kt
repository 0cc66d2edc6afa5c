package controller

import javafx.event.ActionEvent
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.input.MouseEvent
import kotlinx.coroutines.CoroutineScope

// The handlers Robotiq2fEditView.onDock wires to its buttons and address combo box; each one runs
// the split-out body that does the work (the button or combo box itself is not needed by them).

/** Initialize: sends the activation request (256) to every "2F_AR_" output. */
internal fun onInitializeButtonAction(button: Button, view: Robotiq2fEditView): suspend (ActionEvent) -> Unit =
    { view.sendArOutputs(it) }

/** Connect: reloads the configured signals and binds the status indicators to the device's values. */
internal fun onModbusConnectAction(button: Button, view: Robotiq2fEditView): suspend (ActionEvent) -> Unit =
    { view.refreshSignalActions(it) }

/** A click on the address combo box lists the model's predefined configs and re-resolves the selected one. */
internal fun onModbusAddressHoverAction(comboBox: ComboBox<Pair<String, String>>, view: Robotiq2fEditView): EventHandler<MouseEvent> =
    Robotiq2fEditViewComboOpenedHandler<MouseEvent>(comboBox, view)

/** Picking an address loads that config's id, IP, port and signals. */
internal fun onModbusAddressAction(comboBox: ComboBox<Pair<String, String>>, view: Robotiq2fEditView): suspend CoroutineScope.() -> Unit =
    { loadModbus(view) }

/** Test grasp: requests the fully closed position (0xFF). */
internal fun onTestGripperGraspAction(button: Button, view: Robotiq2fEditView): suspend (ActionEvent) -> Unit =
    { sendMaxPositionSignals(view, it) }

/** Test release: requests the fully open position (0). */
internal fun onTestGripperReleaseAction(button: Button, view: Robotiq2fEditView): suspend (ActionEvent) -> Unit =
    { sendZeroPositionSignals(view, it) }
