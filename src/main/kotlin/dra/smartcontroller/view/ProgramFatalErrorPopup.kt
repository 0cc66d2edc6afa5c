/*
 * Popup whose button runs a caller-supplied shutdown callback and whose label shows the monitoring
 * value as text, refreshed whenever the passed property changes.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.SystemMonitoring
import dra.fx.actionFx
import dra.fx.view.BaseView
import javafx.beans.property.ObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import tornadofx.stringBinding

class ProgramFatalErrorPopup: BaseView() {
    override val root: Parent by fxml("/fxml/popup/programLoadingErrorPopupView.fxml")
    val shutdownProcess: () -> Unit by param()
    val systemMonitoring: ObjectProperty<SystemMonitoring> by param()

    private val btnShutdown: Button by fxid()
    private val systemLog: Label by fxid()

    init {
        btnShutdown.actionFx { shutdownProcess() }
        // The binding follows later changes to the property, and a null value yields null text
        // rather than a string.
        systemLog.textProperty().bind(stringBinding(systemMonitoring) { value?.toString() })
    }
}
