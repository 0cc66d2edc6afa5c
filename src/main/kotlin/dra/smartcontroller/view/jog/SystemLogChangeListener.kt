/*
 * Reacts to each new system log while the jog view is on its SET screen and no tool-setting popup
 * is open, stopping the heartbeat and sending a stop command for whichever homing motion applies.
 */
package dra.smartcontroller.view.jog

import dra.drcf.client.packet.ExecuteType
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.fx.fx
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.toolsetting.ToolSettingPopup
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import tornadofx.find

internal class SystemLogChangeListener<T>(private val jogView: JogView) : ChangeListener<T>{
    override fun changed(ov: ObservableValue<out T>?, oldVal: T?, newVal: T?) {
        // A null log leads to no action; a value of any other type would throw ClassCastException
        // at this cast.
        val log = newVal as SystemLog?
        val isToolSetting = jogView.find<ToolSettingPopup>(null, EmptyComponentAction3).isShowing
        if(log != null && jogView.currentView == JogView.Type.SET && !isToolSetting){
            // Log 1019 at level 2 and log 3210 in category 2 do not stop the motion
            if(!(log.levelNo == 2 && log.logNo.toInt() == 1019) && !(log.categoryNo == 2 && log.logNo.toInt() == 3210)){
                fx{
                    val homePositionEnabled = jogView.basicMotionController.homePosition.value.enable
                    // Both branches first update the heartbeat with Stop; the home-position flag
                    // then decides between the user-home safety stop and the robot-homing stop.
                    if(homePositionEnabled){
                        jogView.heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                        jogView.io.engine.client.sendUserHomeInformationSafety(ExecuteType.STOP)
                    }else{
                        jogView.heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                        jogView.io.engine.client.sendSetRobotHoming(ExecuteType.STOP)
                    }
                }
            }
        }
    }

}
