/*
 * Stores each non-null monitoring packet in the shared property. If the fatal-error popup stage is
 * not already showing, it hides the loading indicator and shows that stage.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.SystemMonitoring
import dra.smartcontroller.Loader
import dra.smartcontroller.showIgnoreARMPopup

import javafx.beans.property.SimpleObjectProperty
import javafx.stage.Stage

private class SystemMonitoringListener(
    private val systemMonitoring: SimpleObjectProperty<SystemMonitoring>,
    private val programFatalErrorPopupStage: Stage) : (SystemMonitoring?) -> Unit {

    override fun invoke(monitoring: SystemMonitoring?) {
        if (monitoring == null) return
        systemMonitoring.value = monitoring
        // The property is updated for every packet, but the isShowing check keeps repeated packets
        // from showing the popup again while it is open.
        if (!programFatalErrorPopupStage.isShowing) {
            Loader.hideLoading()
            programFatalErrorPopupStage.showIgnoreARMPopup()
        }
    }
}
