/*
 * Validates the grip position, speed and force typed into the row view. When all three are numeric
 * and in range, it writes them to the Modbus register outputs listed in modbusSignals. Checks run
 * in the order position, speed, force. The first failure shows a popup with that field's bounds
 * and returns before anything is sent. Writes happen in three passes over modbusSignals: first the
 * mode bits to "3F_AR_" registers, then the packed speed/force word and the position, then the
 * mode bits again with 0x800 added.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import javafx.event.ActionEvent
import tornadofx.get

suspend fun Robotiq3fingerSimpleEditRowView.handleOutputAction(event: ActionEvent){
    val operationMode = outputSignal.operationMode.value?.toString()
    // A null or empty mode aborts with the missing-value message before any number is parsed.
    if(operationMode.isNullOrEmpty()) {
        popupView.errorMessage(template.get("MSG_COM_VAL_005", *arrayOf(messages["W_TP_00514_01"])))
        return
    } else {
        val actionRequest: Int = 0x100
        var actionBit: Int = 0x0
        val graspPosition: Double?  = outputSignal.graspPosition.value.toDoubleOrNull()
        // Bounds are inclusive, and text that is not a number parses to null and takes the
        // position error branch.
        if(graspPosition != null && graspPosition in graspPostionMin.toDouble()..graspPostionMax.toDouble()) {
            //POSITION
            val velocity: Double? = outputSignal.speed.value.toDoubleOrNull()
            if(velocity != null && velocity in speedMin.toDouble()..speedMax.toDouble()) {
                //SPEED
                val force: Double? = outputSignal.force.value.toDoubleOrNull()
                if(force != null && force in forceMin.toDouble()..forceMax.toDouble()) {
                    //FORCE
                    val speedAndForce = (velocity.toInt() shl 8) or force.toInt() //speedAndForce 변수를 만든다
                    for (ios in modbusSignals){
                        when(ios.type){
                            ModbusIoNoType.REGISTER_OUTPUT ->{
                                if(ios.name.contains("3F_AR_")){
                                    // The mode bits are added to 0x100, so "Pinch" gives 0x300 and
                                    // an unrecognised mode keeps 0x100.
                                    actionBit = actionRequest or when(operationMode){
                                        "Basic" -> 0x0
                                        "Pinch" -> 0x200
                                        "Wide" -> 0x400
                                        "Scissor" -> 0x600
                                        else -> 0x0
                                    }
                                    io.engine.client.sendSetModbusIoOutput(ios.name, actionBit, )
                                }
                            }
                            else -> { }
                        }
                    }

                    //속도/힘, 포지션 송신
                    var behaviorFlag = false
                    for (ios in modbusSignals){    //speed, force
                        when(ios.type){
                            ModbusIoNoType.REGISTER_OUTPUT ->{
                                if(ios.name.contains("3F_SF_")){
                                    io.engine.client.sendSetModbusIoOutput(ios.name, speedAndForce)
                                }
                                // Set for every register output, so the position check below runs
                                // only for register outputs and the flag is cleared again after
                                // it.
                                behaviorFlag = true
                            }
                            else -> { behaviorFlag = false }
                        }

                        if(behaviorFlag){       // position             REGISTER_OUTPUT
                            if(ios.name.contains("3F_PR_")){
                                io.engine.client.sendSetModbusIoOutput(ios.name, graspPosition.toInt(), )
                            }
                            behaviorFlag = false
                        }
                    }

                    //ActionRequest
                    for (ios in modbusSignals){
                        when(ios.type){
                            ModbusIoNoType.REGISTER_OUTPUT ->{
                                if(ios.name.contains("3F_AR_")){
                                    // Written back into actionBit, so "Pinch" ends as 0xB00. This
                                    // pass runs after the speed/force and position writes, so the
                                    // action register's last write follows the value writes.
                                    actionBit = actionBit or 0x800
                                    io.engine.client.sendSetModbusIoOutput(ios.name, actionBit, )
                                }
                            }
                            else -> {}
                        }
                    }
                } else { // grasp force
                    popupView.errorMessage(template.get("MSG_WORKCELL_VAL_101", *arrayOf("${forceMin}", "${forceMax}")).replace("N",""))
                    return
                }
            } else { // velocity
                // The velocity error reports the configured speed bounds.
                popupView.errorMessage(template.get("MSG_WORKCELL_VAL_103", *arrayOf("${speedMin}", "${speedMax}")).replace("mm/s",""))
                return
            }
        } else {
            popupView.errorMessage(template.get("MSG_WORKCELL_VAL_100", *arrayOf("${graspPostionMin}", "${graspPostionMax}")).replace("mm",""))
            return
        }
    }
}
