/*
 * Binds the view's newinputOutputSignals to a value rebuilt from the Modbus address field and the
 * signal checkboxes, so the edited signal set follows the form as the user changes it. Each
 * recomputation yields either Disjunction.right, holding a copy of the current inputOutputSignals
 * with fresh input, output and Modbus parts, or Disjunction.left, holding a message. The
 * OnDockWithLambda handlers set the btn...State properties that this binding listens to.
 */
package controller

import dra.common.template
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.Modbus
import dra.wci.model.model.InputSignal
import dra.wci.model.model.OutputSignal
import kotlinx.coroutines.CoroutineScope
import org.funktionale.either.Disjunction
import tornadofx.get
import tornadofx.nonNullObjectBinding

/**
 * Runs as a suspend function taking a coroutine scope, but the body never uses the scope.
 */
internal class DoosanTurningCenterEditViewOnDock13(private val view: DoosanTurningCenterEditView) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
		view.loading {
			// Recomputed when modbusIP, one of the listed states or one of the checkboxes read
			// inside changes.
			view.newinputOutputSignals.bind(
					nonNullObjectBinding(view.modbusIP,
						view.btnMCOpenState, 
						view.outputSignaCheckBox1.selectedProperty(), 
						view.btnMCCloseState, 
						view.outputSignaCheckBox2.selectedProperty(), 
						view.btnProgramStartState, 
						view.outputSignaCheckBox3.selectedProperty(), 
						view.btnTailstockForwardState, 
						view.outputSignaCheckBox4.selectedProperty(), 
						view.btnTailstockBackwardState, 
						view.outputSignaCheckBox5.selectedProperty(), 
						view.btnCycleOnSensorState, 
						view.inputSignalCheckBox1.selectedProperty(), 
						view.btnMcDoorOpenSensorState, 
						view.inputSignalCheckBox2.selectedProperty(), 
						view.btnMcDoorCloseSensorState, 
						view.inputSignalCheckBox3.selectedProperty(), 
						view.btnLhSpindleCleanState, 
						view.inputSignalCheckBox4.selectedProperty(), 
						view.btnTailStockForSensorState, 
						view.inputSignalCheckBox5.selectedProperty(), 
						view.btnTailStockBakSensorState, 
						view.inputSignalCheckBox6.selectedProperty()  ) {
								// An unset Modbus address ("0.0.0.0") yields a validation message instead of signals
								if (view.modbusIP.get() != "0.0.0.0") {
											// Each output signal is paired with its index, 0
											// through 4, in checkbox order, and the checkbox's
											// selected flag becomes the signal's boolean.
											val outputSignals = mutableListOf<Pair<Int, OutputSignal>>()
						
						val inputSignals = mutableListOf<InputSignal>()
						outputSignals += 0 to OutputSignal("M/C Door Open", view.outputSignaCheckBox1.selectedProperty().value)
						outputSignals += 1 to OutputSignal("M/C Door Close", view.outputSignaCheckBox2.selectedProperty().value)
						outputSignals += 2 to OutputSignal("LH Spindle Clean", view.outputSignaCheckBox3.selectedProperty().value)
						outputSignals += 3 to OutputSignal("Tailstock Forward", view.outputSignaCheckBox4.selectedProperty().value)
						outputSignals += 4 to OutputSignal("Tailstock Backward", view.outputSignaCheckBox5.selectedProperty().value)
						// Input signals carry no index, and their second argument is always an
						// empty string here; the list order follows inputSignalCheckBox1 through
						// 6.
						inputSignals += InputSignal("Cycle On Sensor", "", view.inputSignalCheckBox1.selectedProperty().value)
						inputSignals += InputSignal("M/C Door Open Sensor", "", view.inputSignalCheckBox2.selectedProperty().value)
						inputSignals += InputSignal("M/C Door Close Sensor", "", view.inputSignalCheckBox3.selectedProperty().value)
						inputSignals += InputSignal("LH Spindle Clean Sensor", "", view.inputSignalCheckBox4.selectedProperty().value)
						inputSignals += InputSignal("Tailstock Forward Sensor", "", view.inputSignalCheckBox5.selectedProperty().value)
						inputSignals += InputSignal("Tailstock Backward Sensor", "", view.inputSignalCheckBox6.selectedProperty().value)
						
						val ipAddress: IpAddress = IpAddress.fromString(
								view.modbusIP.value
						).`get`()
						val port = view.modbusConfigPort
						val signals = view.modbusSignals
						val address: IpAddress = ipAddress
						// Takes the view's current port and signal list, and passes an empty
						// mutable list as the last argument.
						val modbus: Modbus = Modbus(address, port, signals, mutableListOf())
						// The three positional copy arguments replace the input signals, output
						// signals and Modbus part, and any other fields of the current
						// inputOutputSignals carry over.
						Disjunction.right<String, InputOutputSignals>(view.inputOutputSignals.copy(inputSignals, outputSignals, modbus))
							}
				else {
							// Formats template MSG_COM_VAL_005 with the view's W_TP_01328_01
							// message.
							Disjunction.left<String, InputOutputSignals>(template.get(
					"MSG_COM_VAL_005",
										view.messages["W_TP_01328_01"]))
						}
					
					}

				)
			}
		}
}
