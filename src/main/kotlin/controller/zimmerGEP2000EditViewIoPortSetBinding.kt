/*
 * Turns the gripper edit view's selections into an IoPortSet and returns either an error message
 * (left) or an updated copy of view.ioPortSet (right). The port type is Controller if isContoller
 * is set, then Flange if isFlange is set, and Modbus otherwise. The same order picks which sensor
 * string becomes enableSensor. Outside flange mode, grasp and release output ports are both
 * required and must differ. In flange mode, whichever ports are set are still recorded.
 */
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
        private val view: zimmerGEP2000EditView) : (SimpleStringProperty) -> Disjunction<String, IoPortSet> {
    override fun invoke(outputPortGraspStr: SimpleStringProperty): Disjunction<String, IoPortSet> {
        val ioPortType =
                if (view.isContoller.value)
                    WorkcellIoType.Controller
                else
                    if (view.isFlange.value)
                        WorkcellIoType.Flange
                    else
                        WorkcellIoType.Modbus

        // Grasp is added before Release, and each only when its item is non-null.
        val outputSignals = mutableListOf<SimpleSignal>()
        if (view.outputPortGraspItem.value == null && !view.isFlange.value) {
            return Disjunction.left(template.get("MSG_WORKCELL_VAL_051", view.messages.get("W_TP_00984_01")))
        }

        if (view.outputPortReleaseItem.value == null && !view.isFlange.value) {
            return Disjunction.left(template.get("MSG_WORKCELL_VAL_051", view.messages.get("W_TP_00650_01")))
        }

        if (view.outputPortGraspItem.value != null) {
            outputSignals.add(SimpleSignal("Grasp", view.outputPortGraspItem.value))
        }

        if (view.outputPortReleaseItem.value != null) {
            outputSignals.add(SimpleSignal("Release", view.outputPortReleaseItem.value))
        }

        // Two nulls would compare equal here, but outside flange mode that case has already
        // returned. In flange mode, equal ports pass.
        if (view.outputPortGraspItem.value == view.outputPortReleaseItem.value && !view.isFlange.value) {
            return Disjunction.left(template.get("MSG_COM_VAL_036"))
        }

        // Input signals are always left empty.
        val ioSignals = SimpleIOSignals(
                inputSignals = mutableListOf(),
                outputSignals = outputSignals)

        val enableSensorVal =
                if (view.isContoller.value)
                    view.sensorControlStr.value
                else if (view.isFlange.value)
                    view.sensorStr.value
                else
                    view.sensorModbusStr.value

        // copy keeps every other field of view.ioPortSet. flangeTypeItem.value must hold a
        // WorkcellIoFlangeType for the cast to succeed.
        return Disjunction.right(
                view.ioPortSet.copy(
                        ioPortType = ioPortType,
                        flangeType = view.flangeTypeItem.value as WorkcellIoFlangeType,
                        enableSensor = enableSensorVal,
                        ioSignals = ioSignals
                )
        )
    }
}
