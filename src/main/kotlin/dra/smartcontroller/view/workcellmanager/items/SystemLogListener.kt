/*
 * Ends an active automatic measurement in ToolWeightEditView when a new system log entry signals
 * trouble. Only log number 1019 is checked, and it counts as trouble when the robot status is not
 * OPERATING at that moment; any other log number leaves oper true, so nothing happens.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.RobotState
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.logger.Tag

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

import tornadofx.get
import tornadofx.hide

class SystemLogListener<T>(private val view: ToolWeightEditView) : ChangeListener<T> {
    override fun changed(
        observableValue: ObservableValue<out T>?,
        oldValue: T?,
        newValue: T?
    ) {
        // Null entries are skipped by the safe call; a value that is not a SystemLog makes the
        // cast throw.
        val systemLogOut = newValue as SystemLog?
        systemLogOut?.let{
            var oper = true
            when(it.logNo){
                1019 -> oper = view.robotInfo.robotStatus.value == RobotState.OPERATING
                else -> {}
            }
            if(!oper){
                if(view.isAutoMeasure.value){
                    dra.fx.fx{
                        view.logger.info(
                            Tag.PACKET.Send,
                            "Stop Automeasure by error message"
                        )

                        val client = view.io.engine.client
                        client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.COMPLETE)
                        view.io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                        view.isAutoMeasure.set(false)
                        view.btnAutoMeasure.text = view.messages["W_TP_00068_01"]
                        view.isNotComplete.set(true)
                    }
                    // Unlike the robot-state listener, this hides the loading indicator only when
                    // an auto-measure was running.
                    view.loading.hide()
                }
            }


        }

    }
}
