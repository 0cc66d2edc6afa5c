package controller

import dra.common.template
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.wci.model.model.SimpleIOSignals
import dra.wci.model.model.SimpleSignal

import javafx.beans.property.SimpleStringProperty

import org.funktionale.either.Disjunction

import tornadofx.get

internal class zimmerGEP2000EditViewIoPortSetBinding(
        private val outer: zimmerGEP2000EditViewDockBinding) : (SimpleStringProperty) -> Disjunction<String, IoPortSet> {
    override fun invoke(p1: SimpleStringProperty): Disjunction<String, IoPortSet> {
        // Controller wins if both flags are set; with neither set the type is Modbus.
        val ioPortType =
                if (outer.outer.outer.isContoller.value)
                    WorkcellIoType.Controller
                else
                    if (outer.outer.outer.isFlange.value)
                        WorkcellIoType.Flange
                    else
                        WorkcellIoType.Modbus

        val outputSignals = mutableListOf<SimpleSignal>()
        // Both ports are mandatory except for flange IO, where a missing port is simply left out
        // of the output signals.
        if (outer.outer.outer.outputPortGraspItem.value == null && !outer.outer.outer.isFlange.value) {
            return Disjunction.left(template.get("MSG_WORKCELL_VAL_051", outer.outer.outer.messages.get("W_TP_00984_01")))
        }

        if (outer.outer.outer.outputPortReleaseItem.value == null && !outer.outer.outer.isFlange.value) {
            return Disjunction.left(template.get("MSG_WORKCELL_VAL_051", outer.outer.outer.messages.get("W_TP_00650_01")))
        }

        if (outer.outer.outer.outputPortGraspItem.value != null) {
            outputSignals.add(SimpleSignal("Grasp", outer.outer.outer.outputPortGraspItem.value))
        }

        if (outer.outer.outer.outputPortReleaseItem.value != null) {
            outputSignals.add(SimpleSignal("Release", outer.outer.outer.outputPortReleaseItem.value))
        }

        // Reaching here without flange means both ports are non-null. The check is skipped for
        // flange, where both may be null and compare equal.
        if (outer.outer.outer.outputPortGraspItem.value == outer.outer.outer.outputPortReleaseItem.value && !outer.outer.outer.isFlange.value) {
            return Disjunction.left(template.get("MSG_COM_VAL_036"))
        }

        // Inputs are always empty; only grasp and release outputs are built.
        val ioSignals = SimpleIOSignals(
                input = mutableListOf(),
                output = outputSignals)

        // Follows the same precedence as ioPortType so the sensor value matches the chosen type.
        val enableSensorVal =
                if (outer.outer.outer.isContoller.value)
                    outer.outer.outer.sensorControlStr.value
                else if (outer.outer.outer.isFlange.value)
                    outer.outer.outer.sensorStr.value
                else
                    outer.outer.outer.sensorModbusStr.value

        // Starts from the existing ioPortSet; fields not listed keep their values.
        return Disjunction.right(
                outer.outer.outer.ioPortSet.copy(
                        ipType = ioPortType,
                        ipFlange = outer.outer.outer.flangeTypeItem.value as WorkcellIoFlangeType,
                        isSensor = enableSensorVal,
                        ioSignals = ioSignals
                )
        )
    }
}
