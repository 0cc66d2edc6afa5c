/*
 * Turns the edit view's port selections and switches into either a localized validation message or
 * a copy of the view's IoPortSet with new signals, I/O type, flange type and FXCB type. Checks run
 * in a fixed order, and the first that fails supplies the message. Signal lists are built only
 * when every check passes. NewIoTypeBindingSetup recomputes it whenever a watched view property
 * changes.
 */
package controller

import dra.common.template
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.wci.model.model.FxcbType
import dra.wci.model.model.SimpleIOSignals
import dra.wci.model.model.SimpleSignal
import javafx.beans.property.SimpleObjectProperty
import org.funktionale.either.Disjunction
import tornadofx.get

// Validates the selected ports; Left holds the error message, Right the updated port set.
internal class NewIoTypeBinding(private val view: SchmalzFXCBEditView) : (SimpleObjectProperty<String>) -> Disjunction<String, IoPortSet> {
    /**
     * The binding argument is not read; every value comes from the view.
     */
    override fun invoke(binding: SimpleObjectProperty<String>): Disjunction<String, IoPortSet> {
        val outputSignals = ArrayList<SimpleSignal>()
        val inputSignals = ArrayList<SimpleSignal>()
        // The first three checks apply only with controller I/O selected. Vent and grasp ports are
        // required only while their feature is enabled, and for them an empty string counts as
        // unset. Grasp also treats the W_TP_00716_01 message text as unset.
        if (view.fxSuctionOnOffPortItem.value == null && view.isController.get()) {
            return Disjunction.left<String, IoPortSet>(template.get("MSG_WORKCELL_VAL_051", view.messages["W_TP_01465_01"]))
        } else if ((view.fxVentOnOffPortPortItem.value == null || view.fxVentOnOffPortPortItem.value == "") && view.fxVentEnable.get() && view.isController.get()) {
            return Disjunction.left<String, IoPortSet>(template.get("MSG_WORKCELL_VAL_051", view.messages["W_TP_01466_01"]))
        } else if ((view.fxGraspSensingPortItem.value == null || (view.fxGraspSensingPortItem.value == "" || view.fxGraspSensingPortItem.value == view.messages["W_TP_00716_01"])) && view.fxGraspEnable.get()
                && view.isController.get()) {
            return Disjunction.left<String, IoPortSet>(template.get("MSG_WORKCELL_VAL_051", view.messages["W_TP_01479_01"]))
        } else if (view.isController.value && view.fxSuctionOnOffPortItem.value == view.fxVentOnOffPortPortItem.value &&
                view.fxSuctionOnOffPortItem.value != null && view.fxVentOnOffPortPortItem.value != null) {
            // Reached when suction and vent name the same non-null port under controller I/O, for
            // example both "4".
            return Disjunction.left(template.get("MSG_COM_VAL_036"))
        } else {
            // An unset port becomes an empty port string, so all three signals are still emitted.
            // Suction is always flagged enabled, while vent and grasp follow their enable
            // switches.
            if (view.fxSuctionOnOffPortItem.value == null) {
                outputSignals.add(SimpleSignal("Suction On/Off", "", "", true))
            } else {
                outputSignals.add(SimpleSignal("Suction On/Off", view.fxSuctionOnOffPortItem.value.toString(), "", true))
            }

            if (view.fxVentOnOffPortPortItem.value == null) {
                outputSignals.add(SimpleSignal("Vent On/Off", "", "", view.fxVentEnable.get()))
            } else {
                outputSignals.add(SimpleSignal("Vent On/Off", view.fxVentOnOffPortPortItem.value!!, "", view.fxVentEnable.get()))
            }

            // Grasp sensing is the only input signal; suction and vent go to the output list.
            if (view.fxGraspSensingPortItem.value == null) {
                inputSignals.add(SimpleSignal("Grasp Sensing", "", "", view.fxGraspEnable.get()))
            } else {
                inputSignals.add(SimpleSignal("Grasp Sensing", view.fxGraspSensingPortItem.value!!, "", view.fxGraspEnable.get()))
            }
            // The normal-open switch picks the FXCB type, and the controller switch picks
            // controller or flange I/O.
            val fxcbType = if (view.isNormalOpen.value) FxcbType.NORMAL_OPEN else FxcbType.NORMAL_CLOSE
            val ioPortType = if (view.isController.value) WorkcellIoType.Controller else WorkcellIoType.Flange
            // The flange type item is cast to a non-null flange type, so it must hold a value by
            // this point.
            return Disjunction.right(view.ioPortSet.copy(ioPortType = ioPortType,
                    flangeType = view.flangeTypeItem.value as WorkcellIoFlangeType, ioSignals = SimpleIOSignals(inputSignals, outputSignals),
                    fxcbType = fxcbType))
        }
    }
}
