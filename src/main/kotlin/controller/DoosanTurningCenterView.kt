package controller

import dra.dsl.workcell.InputOutputSignals
import dra.fx.view.BaseFragment
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import tornadofx.observableListOf

/** Read-only panel of a turning centre: the Modbus address it is reached at and the signals it exchanges with the robot. */
class DoosanTurningCenterView : BaseFragment() {

    val inputOutputSignals: InputOutputSignals by param()

    override val root: Pane = VBox(
        Label("${inputOutputSignals.modbus.ip.ip()}:${inputOutputSignals.modbus.port}"),
        ListView(observableListOf(inputOutputSignals.modbus.modbusSignals.map { it.name }))
    )
}
