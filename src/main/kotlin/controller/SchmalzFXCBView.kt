/*
 * Fills a gripper I/O panel once, in the init block, from the IoPortSet passed as a parameter. It
 * looks signals up by exact name and copies their port numbers into labels. The port type decides
 * the type text and which labels show, and each signal's enable flag then enables or disables its
 * section.
 */
package controller

import dra.common.view.fxml2
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellIoType
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Label
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import tornadofx.enableWhen
import tornadofx.get

class SchmalzFXCBView : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemInterfaceSchmalzFXCBView.fxml")

    val ioPortSet : IoPortSet by param()

    private val fxSuctionPort : Label by fxid()
    private val fxVentPort : Label by fxid()
    private val fxInputPort : Label by fxid()
    private val fxIoType : Label by fxid()
    private val fxVentSection : HBox by fxid()
    private val fxInputSection : HBox by fxid()

    init {
        var ioType = ioPortSet.ioPortType
        // Takes the first output signal with exactly this name; if none matches, the port is null
        // and the label keeps its FXML text.
        var suctionPort = ioPortSet.ioSignals.outputSignals.filter {it.name == "Suction On/Off"}.firstOrNull()?.portNumber
        var ventPort = ioPortSet.ioSignals.outputSignals.filter {it.name == "Vent On/Off"}.firstOrNull()?.portNumber
        var ventIsEnable = ioPortSet.ioSignals.outputSignals.filter {it.name == "Vent On/Off"}.firstOrNull()?.enable
        var inputPort = ioPortSet.ioSignals.inputSignals.filter {it.name == "Grasp Sensing"}.firstOrNull()?.portNumber
        var inputIsEnable = ioPortSet.ioSignals.inputSignals.filter {it.name == "Grasp Sensing"}.firstOrNull()?.enable

        suctionPort?.let { fxSuctionPort.text= it }
        ventPort?.let { fxVentPort.text = it }
        // The input port number is shown only for controller ports; other port types leave that
        // label unchanged.
        inputPort?.let {
            when(ioType){
                WorkcellIoType.Controller -> fxInputPort.text = it
                else -> {}
            }
        }

        when(ioType){
            WorkcellIoType.Controller -> fxIoType.text = messages["W_TP_00152_01"]
            WorkcellIoType.Flange ->{
                fxIoType.text = "${messages["W_TP_00277_01"]} ${ioPortSet.flangeType.toString()}"
                // Flange ports hide the suction and vent labels, but the input label stays
                // visible.
                fxSuctionPort.isVisible = false
                fxVentPort.isVisible = false
            }
            else -> {}
        }

        ventIsEnable?.let {
            // Binds to a new constant property, so the section stays enabled for true and disabled
            // for false; with no vent signal, no binding is made.
            fxVentSection.enableWhen(SimpleBooleanProperty(it))
        }

        inputIsEnable?.let {
            fxInputSection.enableWhen(SimpleBooleanProperty(it))
        }

    }
}
