/*
 * Shows one input-port row: the signal's name and port number are bound both ways to two labels,
 * and a status circle reflects one robot flange input. The init block picks that input from the
 * flange type and signal name, then binds a boolean property to it. The property's listener swaps
 * the circle's style classes, and undocking unbinds it.
 */
package controller

import dra.common.view.fxml2
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.engine.communicator.RobotInfoController
import dra.fx.view.Parameterized
import dra.wci.model.model.SimplePortModel
import dra.wci.model.model.SimpleSignal
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.shape.Circle
import tornadofx.Fragment
import tornadofx.onChange

class SimpleInputRowView : Fragment(), Parameterized<SimpleInputRowView.Param> {

  override val root: Parent by fxml2("/fxml/workcellmanager/WorkcellItemSimpleInputPortView.fxml")
  internal val robotInfo: RobotInfoController by inject(scope)

  data class Param(
    val port: SimpleSignal,
  )

  override val parameter: Param by param()

  val inputSignal: SimplePortModel by param()

  val portName: Label by fxid()
  val portNumber: Label by fxid()
  private val fxSignalCircle: Circle by fxid()
  val useInputSignal: Boolean by param()

  val ioType: IoPortSet by param()

  // signalPort is 1-based; 0 or an out-of-range port reads as inactive
  private fun changeState(signalPort: Int): Boolean =
    robotInfo.flangeInputs.getOrNull(signalPort - 1)?.value ?: false

  /**
   * Starts true, so if the first bound value is also true no change fires and the circle keeps its
   * style from the markup until the value first flips.
   */
  private val fxSignalCircleProperty: SimpleBooleanProperty =
    SimpleBooleanProperty(true).apply {
      onChange {
        when (it) {
          true -> fxSignalCircle.styleClass.setAll("status-circle", "g")
          false -> fxSignalCircle.styleClass.setAll("status-circle")
        }
      }
    }

  override fun onUndock() {
    super.onUndock()
    // Stops the row tracking robot inputs once it leaves the scene.
    fxSignalCircleProperty.unbind()
  }

  init {
    // Map the flange sensing signal names to their flange input port numbers
    val signalPort =
      when (ioType.ioPortType == WorkcellIoType.Flange) {
        true -> {
          when (ioType.flangeType) {
            WorkcellIoFlangeType.X1 ->
              when (inputSignal.name.value) {
                "Grasp Sensing" -> 1
                "Release Sensing" -> 2
                else -> 0
              }
            WorkcellIoFlangeType.X2 ->
              when (inputSignal.name.value) {
                "Grasp Sensing" -> 4
                "Release Sensing" -> 5
                else -> 0
              }
            else -> 0
          }
        }
        false -> 0
      }

    portName.textProperty().bindBidirectional(inputSignal.name)
    portNumber.textProperty().bindBidirectional(inputSignal.portNumber)
    if (useInputSignal) {
      // Recomputed whenever deviceExtend or any digital or flange input changes, though only the
      // flange input list is read.
      val inputSignalBinding =
        Bindings.createBooleanBinding(
          { changeState(signalPort) },
          robotInfo.deviceExtend,
          *(
              robotInfo.digitalInputs + robotInfo.flangeInputs
            ).toTypedArray(),
        )
      fxSignalCircleProperty.bind(inputSignalBinding)
    } else {
      // The property stays unbound, so the circle is hidden rather than driven.
      fxSignalCircle.visibleProperty().set(false)
    }
  }
}
