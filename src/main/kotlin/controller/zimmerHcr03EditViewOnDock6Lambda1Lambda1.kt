/*
 * Validates the edited HCR03 gripper settings and turns them into a new InputOutputSignals,
 * returning Left with a message on the first failure or Right with the result. Each plane's text
 * fields are parsed into an OutputSignal and checked for a duplicate name, an empty name and
 * out-of-range values. The plane's Modbus grasp and release sequences are then built from the
 * view's HCR03 signals. All state is read from, and partly written back to, the view reached
 * through parent.parent.view. The collected actions, the configured Modbus endpoint and two input
 * signals are copied into the view's existing inputOutputSignals.
 */
package controller

import dra.common.template
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.Modbus
import dra.wci.model.model.ActionType
import dra.wci.model.model.InputSignal
import dra.wci.model.model.ModbusAction
import dra.wci.model.model.ModbusActions
import dra.wci.model.model.OutputSignal
import java.math.BigDecimal
import java.util.Locale
import javafx.beans.property.SimpleStringProperty
import org.funktionale.either.Disjunction
import tornadofx.get

/**
 * Called by the binding set up in zimmerHcr03EditViewOnDock6Lambda1, so it runs again whenever one
 * of that binding's dependencies changes.
 */
class zimmerHcr03EditViewOnDock6Lambda1Lambda1(private val parent: zimmerHcr03EditViewOnDock6Lambda1) :
    (SimpleStringProperty) -> Disjunction<String, InputOutputSignals> {
    override fun invoke(nonNullObjectBinding: SimpleStringProperty): Disjunction<String, InputOutputSignals> {
        // These lists are rebuilt on every call, so a Left return discards any planes or actions
        // already collected.
        var planesOutputSignalArray: ArrayList<Pair<Int, OutputSignal>> = arrayListOf()
        var modelActionsArray: ArrayList<ModbusActions> = arrayListOf()
        var graspActionsArray: ArrayList<ModbusAction> = arrayListOf()
        var releaseActionsArray: ArrayList<ModbusAction> = arrayListOf()
        if (parent.parent.view.modbusIP.get() == "0.0.0.0") {
            return Disjunction.left(
                template[
                    "MSG_COM_VAL_005",
                    parent.parent.view.messages[
                        "W_TP_01328_01"
                    ]
                ]
            )
        }
        // Planes are handled in list order, and the first plane that fails any check ends the
        // whole call.
        for (planeWithData in parent.parent.view.planesOutputSignal) {
            val planeIndex = planeWithData.first
            var modelData = planeWithData.second
            // Blank teach pose and tolerance are written back as "0" into the view's own
            // properties, so the edit fields themselves change, not just the parsed values.
            if (modelData.second.teachPose.get() == "") {
                modelData.second.teachPose.set("0")
            }
            if (modelData.second.tolerance.get() == "") {
                modelData.second.tolerance.set("0")
            }
            val planeOutputSignalName = modelData.second.name.get()
            // Non-numeric text becomes 0.0 here; teach pose and tolerance return Left further down.
            val teachPose = modelData.second.teachPose.get().toDoubleOrNull() ?: 0.0
            val tolerance = modelData.second.tolerance.get().toDoubleOrNull() ?: 0.0
            val force = modelData.second.force.get().toDoubleOrNull() ?: 0.0
            val deviceMode = modelData.second.deviceMode.get()
            val forceLevel = modelData.second.forceLevel.get()
            val workpieceNumber = modelData.second.workpieceNumber.get()
            // Stores the workpiece number plus one, so "0" becomes 1. Non-integer text returns
            // Left here.
            val planeOutputSignal = OutputSignal(
                name = planeOutputSignalName,
                tolerance = tolerance,
                teachPose = teachPose,
                force = force,
                deviceMode = deviceMode,
                forceLevel = forceLevel, workpieceNumber = (workpieceNumber.toIntOrNull() ?: return Disjunction.left(
                    template["MSG_WORKCELL_VAL_97"]
                )) + 1
            )
            // The plane is added before its name and range checks, but a later Left drops the
            // whole list.
            planesOutputSignalArray.add(Pair(planeIndex, planeOutputSignal))
            // High byte codes for the gripper device mode and grip force level
            var deviceModeDataByte: Int = 0
            var ForceLevelDataByte: Int = 0
            // For example, "Inward" lowercases to "inward" and gives 0x4600. Any other mode leaves
            // the code at 0.
            when (modelData.second.deviceMode.get().lowercase(Locale.getDefault())) {
                "inward" -> deviceModeDataByte = 0x4600
                "outward" -> deviceModeDataByte = 0x3C00
                "universal" -> deviceModeDataByte = 0x6400
            }
            // Only exact text such as "Lv. 2" (0x200) matches. Any other value leaves the code at
            // 0, so the grip-force word then carries only the tolerance.
            when (modelData.second.forceLevel.get().toString()) {
                "Lv. 1" -> ForceLevelDataByte = 0x100
                "Lv. 2" -> ForceLevelDataByte = 0x200
                "Lv. 3" -> ForceLevelDataByte = 0x300
                "Lv. 4" -> ForceLevelDataByte = 0x400
            }
            // Compares against every plane, skipping only the entry with the same index. Two
            // planes that both have empty names also return here, before the empty-name branch
            // below is reached.
            for (workingPlaneWithData in parent.parent.view.planesOutputSignal) {
                val workingplaneOutputSignalName = workingPlaneWithData.second.second.name.get()
                if ((workingplaneOutputSignalName == planeOutputSignalName)&&(planeIndex != workingPlaneWithData.first)) {
                    return Disjunction.left(template["MSG_WORKCELL_VAL_095"])
                }
            }
            if ((planeOutputSignalName != null) && (planeOutputSignalName != "")) {
                var teachPoseData = modelData.second.teachPose.get().toDoubleOrNull()
                // A teach pose of 20.5 fails here. The limits 0.00 and 20.00 scale to 0 and 2000
                // in the teach-position word.
                if ((teachPoseData == null) || !((teachPoseData >= 0.00) && (teachPoseData <= 20.00))) {
                    return Disjunction.left(template.get("MSG_WORKCELL_VAL_104", *arrayOf("0.00", "20.00")))
                }
                var toleranceData = modelData.second.tolerance.get().toDoubleOrNull()
                // The upper limit 2.55 scales to 255, so the tolerance fits in the low byte of the
                // grip-force word below.
                if ((toleranceData == null) || !((toleranceData >= 0.00) && (toleranceData <= 2.55))) {
                    return Disjunction.left(template.get("MSG_WORKCELL_VAL_105", *arrayOf("0.00", "2.55")))
                }
                var workpieceNo = modelData.second.workpieceNumber.value.toIntOrNull() ?: return Disjunction.left(
                    template["MSG_WORKCELL_VAL_97"]
                )
                // Each action carries its step index within the grasp/release sequence
                parent.parent.view.modbusSignalshcr03.forEach { modbusSignal ->
                    if (modbusSignal.name.contains("HCR03_CONTROLWORD_")) {
                        // Control-word values by step: 0x8000 at step 0, 0x0 at step 1, 0x1 at
                        // step 2, 0x2 at step 6, 0x1 at step 7, and 0x200 or 0x100 at step 9.
                        // Actions are added in signal-list order, so the step number, not the list
                        // position, gives the sequence.
                        graspActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x8000,
                                0,
                                planeIndex
                            )
                        )
                        releaseActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x8000,
                                0,
                                planeIndex
                            )
                        )
                        graspActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x0,
                                1,
                                planeIndex
                            )
                        )
                        releaseActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x0,
                                1,
                                planeIndex
                            )
                        )
                        graspActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x1,
                                2,
                                planeIndex
                            )
                        )
                        releaseActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x1,
                                2,
                                planeIndex
                            )
                        )
                        graspActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x2,
                                6,
                                planeIndex
                            )
                        )
                        releaseActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x2,
                                6,
                                planeIndex
                            )
                        )
                        graspActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x1,
                                7,
                                planeIndex
                            )
                        )
                        releaseActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x1,
                                7,
                                planeIndex
                            )
                        )
                        graspActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x200,
                                9,
                                planeIndex
                            )
                        )
                        // Step 9 is the only point where release differs from grasp, writing 0x100
                        // instead of 0x200.
                        releaseActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                0x100,
                                9,
                                planeIndex
                            )
                        )
                    }
                    if (modbusSignal.name.contains("HCR03_DEVICEMODE_")) {
                        // Combines the mode code with the raw workpiece number, not the +1 value
                        // stored in OutputSignal. For example, "outward" with workpiece 5 gives
                        // 0x3C00 or 5 = 0x3C05, written at steps 3 and 8.
                        graspActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                deviceModeDataByte or workpieceNo,
                                3,
                                planeIndex
                            )
                        )
                        releaseActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                deviceModeDataByte or workpieceNo,
                                3,
                                planeIndex
                            )
                        )
                        graspActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                deviceModeDataByte or workpieceNo,
                                8,
                                planeIndex
                            )
                        )
                        releaseActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                deviceModeDataByte or workpieceNo,
                                8,
                                planeIndex
                            )
                        )
                    }
                    if (modbusSignal.name.contains("HCR03_TEACHPOSITION_")) {
                        // Scales by 100 through BigDecimal. For example, 12.5 becomes 1250, and
                        // 0.07 stays exactly 7 instead of picking up a binary rounding error.
                        graspActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                BigDecimal.valueOf(teachPoseData).movePointRight(2).toInt(),
                                4,
                                planeIndex
                            )
                        )
                        releaseActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                BigDecimal.valueOf(teachPoseData).movePointRight(2).toInt(),
                                4,
                                planeIndex
                            )
                        )
                    }
                    if (modbusSignal.name.contains("HCR03_GRIPFORCE_")) {
                        // For example, Lv. 3 with tolerance 1.05 gives 0x300 or 105 = 0x369.
                        graspActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                ForceLevelDataByte or BigDecimal.valueOf(toleranceData).movePointRight(2).toInt(),
                                5,
                                planeIndex
                            )
                        )
                        releaseActionsArray.add(
                            ModbusAction(
                                modbusSignal.name,
                                ForceLevelDataByte or BigDecimal.valueOf(toleranceData).movePointRight(2).toInt(),
                                5,
                                planeIndex
                            )
                        )
                    }
                }
            } else {
                // A plane with a null or empty signal name ends the call with this message.
                return Disjunction.left(
                    template[
                        "MSG_COM_VAL_005",
                        parent.parent.view.messages[
                            "W_TP_00740_01"
                        ]
                    ]
                )
            }
        }
        // Each list is tagged with its action type. Grasp comes first, then Release.
        modelActionsArray.add(ModbusActions(ActionType.Grasp, graspActionsArray))
        modelActionsArray.add(ModbusActions(ActionType.Release, releaseActionsArray))
        // The endpoint comes from modbusConfigIp and modbusConfigPort, not from the modbusIP
        // property checked at the start, and it carries the view's full HCR03 signal list.
        var modelHCR03modbus = Modbus(
            IpAddress.fromString(parent.parent.view.modbusConfigIp).get(),
            parent.parent.view.modbusConfigPort,
            parent.parent.view.modbusSignalshcr03,
            modelActionsArray
        )
        val inputSignal1 = InputSignal(
            parent.parent.view.inputSignal1.name.get(),
            parent.parent.view.inputSignal1.action.get()
        )
        val inputSignal2 = InputSignal(
            parent.parent.view.inputSignal2.name.get(),
            parent.parent.view.inputSignal2.action.get()
        )
        // Always exactly two input signals, taken from the edit properties even if they were never
        // filled from stored data.
        var inputsignals = mutableListOf<InputSignal>(inputSignal1, inputSignal2)
        // copy passes the three values positionally, replacing the first three constructor
        // parameters of the existing inputOutputSignals.
        return Disjunction.right(parent.parent.view.inputOutputSignals.copy(inputsignals, planesOutputSignalArray, modelHCR03modbus))
    }
}
