/*
 * Shows one digital output port with On and Off buttons, and sends the chosen state through the
 * engine client of the injected IoController. The Param passed in sets the label text and picks
 * the port. After each send, the pressed button is disabled and the other one enabled, so the two
 * buttons take turns.
 */
package dra.node.skill

import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.dsl.workcell.DioPortTypeList
import dra.engine.IoController
import dra.engine.communicator.Digital
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label

class OutputPortOnOffTypeFragment : BaseFragment() {
  override val root: Parent by fxml("/fxml/common/skillComponent/comp_actionOut_onoff_con1.fxml")

  val parameter: Param by param()
  private val fxSignalName: Label by fxid()
  internal val fxOn: Button by fxid()
  internal val fxOff: Button by fxid()
  private val io : IoController by inject(scope)

  init {
    fxSignalName.text = parameter.name

    fxOn.actionFx {
      sendDigitalSignal(Digital.On, parameter.portType, parameter.portNo)
      fxOn.disable(true)
      fxOff.disable(false)
    }
    fxOff.actionFx {
      sendDigitalSignal(Digital.Off, parameter.portType, parameter.portNo)
      fxOn.disable(false)
      fxOff.disable(true)
    }
  }

  suspend fun sendDigitalSignal(digital: Digital, portType:DioPortTypeList, portNo : Int){
    val type = if(portType == DioPortTypeList.CONTROL_OUTPUT) IoPosition.CONTROL_BOX else IoPosition.ROBOT_ARM
    // Any port type other than CONTROL_OUTPUT goes to the robot arm, and portNo is reduced by one
    // before it is sent, so portNo 1 goes out as index 0.
    io.engine.client.sendSetOutput(type, DigitalOutputDivision.OUTPUT, IoType.DIGITAL, (portNo - 1).toShort(), digital.value)

  }

  data class Param(
    val name: String,
    val portNo: Int,
    val portType: DioPortTypeList
  )

}
