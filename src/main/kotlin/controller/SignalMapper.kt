/*
 * Validates the gripper plane settings held by the view and, when every check passes, turns them
 * into output signals plus a Modbus configuration with one grasp list and one release list.
 * DockBinder installs an instance as the computation of a binding, so it reruns whenever a bound
 * property changes. It returns either a message for the first failing check (left) or a new
 * InputOutputSignals (right). Planes in planesOutputSignal are processed in order, and the first
 * error returns at once, discarding everything collected so far.
 */
package controller

import dra.common.template
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.Modbus
import dra.wci.model.model.ActionType
import dra.wci.model.model.ModbusAction
import dra.wci.model.model.ModbusActions
import dra.wci.model.model.OutputSignal
import dra.wci.model.model.RobotiqMode
import javafx.beans.property.SimpleStringProperty
import org.funktionale.either.Disjunction
import tornadofx.get

/**
 * Implemented as a function type so that it can be passed directly as the op of a TornadoFX
 * binding.
 */
class SignalMapper(private val binder: DockBinder) : (SimpleStringProperty) -> Disjunction<String, InputOutputSignals> {

    /**
     * The mode pair is read from the view at call time, so the result reflects whichever values
     * triggered the recomputation.
     */
    override fun invoke(modbusIpProperty: SimpleStringProperty): Disjunction<String, InputOutputSignals> = with(binder.owner){
        val robotiqMode = RobotiqMode(modeTypeProperty.value, controlTypeProperty.value)

        val outputsignal = mutableListOf<Pair<Int, OutputSignal>>()
        val simpleList = mutableListOf<ModbusActions>()
        val simpleGraspList = mutableListOf<ModbusAction>()
        val simpleReleaseList = mutableListOf<ModbusAction>()
        val ipAddress = modbusIP.get()

        // Only this exact text is rejected here; any other string goes on to IpAddress.fromString
        // at the end.
        if (ipAddress == "0.0.0.0") {
            return Disjunction.left(template["MSG_COM_VAL_005", messages["W_TP_01328_01"]])
        }

        // 파지부 지정 유무 체크
        planesOutputSignal.forEach {
            // The plane key is parsed as an Int id; it tags every ModbusAction built for this
            // plane and lets the duplicate check skip the plane itself.
            val id = it.first.toInt()
            val rb = it.second.second

            // 에러 상황 발생의 소지가 있는 부분은 기본값을 지정
            if (rb.graspPosition.get().isEmpty()) rb.graspPosition.set("0")
            if (rb.releasePosition.get().isEmpty()) rb.releasePosition.set("0")
            if (rb.speed.get().isEmpty()) rb.speed.set("0")
            if (rb.force.get().isEmpty()) rb.force.set("0")

            // 각 변수 할당
            val name = rb.name.get()
            // These parsed copies fall back to 0.0 for non-numeric text, while the range checks
            // below re-parse the same strings and reject such text.
            val graspPos = rb.graspPosition.get().toDoubleOrNull() ?: 0.0
            val releasePos = rb.releasePosition.get().toDoubleOrNull() ?: 0.0
            val speed = rb.speed.get().toDoubleOrNull() ?: 0.0
            val force = rb.force.get().toDoubleOrNull() ?: 0.0

            // Output 신호 저장
            outputsignal.add(Pair(it.first, OutputSignal(
                name, false, 0.0, speed, force,
                0.0, 0.0, "", "", graspPos, releasePos,
                rb.operationMode.get()
            )
            ))
            /**
             * Check Duplicate Grasping name
             * */
            if (planesOutputSignal.any { (it.second.second.name.get() == name) && id != it.first.toInt() }) {
                // The inner it ranges over every plane, so this fails as soon as another id has
                // the same name; because it runs before the empty check, two blank names get this
                // message.
                return Disjunction.left(template["MSG_WORKCELL_VAL_095"])
            }
            /* Check Grasp Name is Empty */
            if (name.isNullOrEmpty()) {
                return Disjunction.left(template["MSG_COM_VAL_005", messages["W_TP_00740_01"]])
            }
            /* Check GraspPosition value is null */
            rb.graspPosition.get().toDoubleOrNull()?.let {
                // Check GraspPosition value's range
                if (it !in graspPostionMin.toDouble()..graspPostionMax.toDouble()) {
                    // The range is closed, so the min and max values themselves pass; the "mm"
                    // unit text is stripped from the formatted message.
                    return Disjunction.left(template["MSG_WORKCELL_VAL_100", graspPostionMin.toString(), graspPostionMax.toString()].replace("mm", ""))
                }
            } ?: run {
                // Reached only when the text is not numeric, since blank text was already replaced
                // by "0".
                return Disjunction.left(template["MSG_WORKCELL_VAL_100", graspPostionMin.toString(), graspPostionMax.toString()].replace("mm", ""))
            }

            /* Check OperationMode is empty*/
            if (rb.operationMode.get().isNullOrEmpty()) {
                return Disjunction.left(template["MSG_COM_VAL_005", messages["W_TP_00514_01"]])
            } else {
                // Any name not listed falls back to the same value as "Basic".
                val typeByte = when (rb.operationMode.get()) {
                    "Basic" -> 0x0000
                    "Pinch" -> 0x0200
                    "Wide" -> 0x0400
                    "Scissor" -> 0x0600
                    else -> 0x0000
                }
                // Example: "Pinch" gives 0x0100 or 0x0200 = 0x0300, and "Basic" gives 0x0100.
                val modeTypeValue = 0x0100 or typeByte

                // Release position, speed and force are then checked in that order against closed
                // ranges; the first failure returns, and the speed and force messages strip "mm/s"
                // and "N".
                rb.releasePosition.get().toDoubleOrNull()?.let {
                    if (it !in releasePositionMin.toDouble()..releasePositionMax.toDouble()) {
                        return Disjunction.left(
                            template["MSG_WORKCELL_VAL_102", releasePositionMin.toString(), releasePositionMax.toString()].replace(
                                "mm", ""
                            )
                        )
                    }
                } ?: run {
                    return Disjunction.left(template["MSG_WORKCELL_VAL_102", releasePositionMin.toString(), releasePositionMax.toString()].replace("mm", ""))
                }
                rb.speed.get().toDoubleOrNull()?.let {
                    if (it !in speedMin.toDouble()..speedMax.toDouble()) {
                        return Disjunction.left(
                            template["MSG_WORKCELL_VAL_103", speedMin.toString(), speedMax.toString()].replace("mm/s", "")
                        )
                    }
                } ?: run {
                    return Disjunction.left(template["MSG_WORKCELL_VAL_103", speedMin.toString(), speedMax.toString()].replace("mm/s", ""))
                }
                rb.force.get().toDoubleOrNull()?.let {
                    if (it !in forceMin.toDouble()..forceMax.toDouble()) {
                        return Disjunction.left(
                            template["MSG_WORKCELL_VAL_101", forceMin.toString(), forceMax.toString()].replace("N", "")
                        )
                    }
                } ?: run {
                    return Disjunction.left(template["MSG_WORKCELL_VAL_101", forceMin.toString(), forceMax.toString()].replace("N", ""))
                }

                // Speed is shifted left 8 bits and OR-ed with force, both truncated to Int: speed
                // 50 and force 20 give 12800 or 20 = 12820.
                val speedForce = (speed.toInt().shl(8)) or (force.toInt())
                var modeType = modeTypeValue

                // Each configured signal is matched by name substring, and the three checks are
                // independent, so one name can add actions from more than one branch; every action
                // carries this plane's id.
                modbusSignals.forEach { signal ->
                    if (signal.name.contains("3F_AR_")) {
                        // The reset is needed because the previous matching signal left the 0x0800
                        // bit set. For "Pinch", the first pair gets 0x0300 and the second pair
                        // 0x0B00.
                        modeType = modeTypeValue
                        simpleGraspList.add(
                            ModbusAction(
                                signal.name,
                                modeType, 0, id
                            )
                        )
                        simpleReleaseList.add(
                            ModbusAction(
                                signal.name,
                                modeType,
                                0,
                                id
                            )
                        )
                        // The second pair repeats the first with 0x0800 added and 3 as its third
                        // argument.
                        modeType = modeType or 0x0800
                        simpleGraspList.add(
                            ModbusAction(
                                signal.name,
                                modeType, 3, id
                            )
                        )
                        simpleReleaseList.add(
                            ModbusAction(
                                signal.name,
                                modeType,
                                3,
                                id
                            )
                        )
                    }
                    if (signal.name.contains("3F_SF_")) {
                        // Grasp and release share the same speed/force word.
                        simpleGraspList.add(ModbusAction(signal.name, speedForce, 1, id))
                        simpleReleaseList.add(ModbusAction(signal.name, speedForce, 1, id))
                    }
                    if (signal.name.contains("3F_PR_")) {
                        // Only the position differs between the two lists: graspPos for grasp and
                        // releasePos for release, both truncated to Int.
                        simpleGraspList.add(
                            ModbusAction(
                                signal.name, graspPos.toInt(), 2, id
                            )
                        )
                        simpleReleaseList.add(
                            ModbusAction(
                                signal.name,
                                releasePos.toInt(),
                                2, id
                            )
                        )
                    }
                }
            }
        }
        // Modbus Simple List 저장
        simpleList.add(
            ModbusActions(ActionType.Grasp, simpleGraspList)
        )
        // simpleList always holds exactly two entries, Grasp first and Release second, each
        // gathering the actions of every plane in plane order.
        simpleList.add(
            ModbusActions(ActionType.Release, simpleReleaseList)
        )

        // The port and the signal definitions are taken from the view unchanged; only the IP and
        // the action lists are built here.
        val robotiq3Modbus = Modbus(
            IpAddress.fromString(modbusIP.value).get(),
            modbusConfigPort,
            modbusSignals,
            simpleList
        )

        // copy keeps every other field of the view's current inputOutputSignals and replaces only
        // the outputs, the Modbus block and the mode.
        return Disjunction.right(
            inputOutputSignals.copy(
                outputSignals = outputsignal,
                modbus = robotiq3Modbus,
                robotiqMode = robotiqMode
            )
        )
    }

}
