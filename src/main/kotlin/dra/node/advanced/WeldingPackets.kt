/*
 * Sends tack-welding commands to the robot controller for an analog or a digital welding machine,
 * and keeps the weld on while a popup is open. Each execute method first checks the machine's
 * type. It then builds mode and condition packets from the workcell items and sends them through
 * io.engine.client. Next it sends tack welding ON and sets robotInfoController.executeTackWelding
 * to true. Once popupView.tackWelding returns, it sends OFF and clears the flag. The analog path
 * passes 0 as the second argument of sendSetTackWelding, and the digital path passes 1.
 */
package dra.node.advanced

import dra.common.view.PopupView
import dra.drcf.client.packet.SetAnalogWeldingMachineCondition
import dra.drcf.client.packet.SetAnalogWeldingMachineMode
import dra.drcf.client.packet.SetOnOff
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.engine.IoController
import dra.engine.communicator.CockpitController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.centiPerMinToMilliPerSec
import dra.logger.Tag.UI
import dra.logger.logger
import tornadofx.Controller

/**
 * A tornadofx Controller with no state of its own; its fields are injected, so every call works
 * through the same controllers and popup view.
 */
class WeldingPackets: Controller() {

    /**
     * The engine client on this controller carries every packet that the execute methods send.
     */
    private val io : IoController by inject()
    private val popupView: PopupView by inject()
    private val cockpit: CockpitController by inject()
    private val robotInfoController : RobotInfoController by inject()



    // Maps an analog signal setting of the machine to the packet's spec info
    private fun getMachineSignalValues(signal: AnalogSignalValues) : SetAnalogWeldingMachineMode.SpecInfo {

        // The channel comes from the prefix of the port string: "2_Current" gives 2, and any
        // string not listed here gives 0.
        val ioNum = when(signal.port) {
            "1_Voltage" -> 1
            "1_Current" -> 1
            "2_Voltage" -> 2
            "2_Current" -> 2
            else -> {0}
        }

        // The when covers both AnalogType values with no else branch, so VOLTAGE is sent as 1 and
        // CURRENT as 0.
        val io_type = when(signal.portType) {
            AnalogType.VOLTAGE -> 1
            AnalogType.CURRENT -> 0
        }

        // Text that does not parse becomes 0f rather than throwing, so "abc" is sent as 0f and
        // "10.5" as 10.5f. SpecInfo takes its values in this order: valueForMin, min, valueForMax,
        // max.
        val minValue = signal.valueForMin.toFloatOrNull() ?: 0f
        val minMax = signal.min.toFloatOrNull() ?: 0f
        val maxValue = signal.valueForMax.toFloatOrNull() ?: 0f
        val maxMax = signal.max.toFloatOrNull() ?: 0f

        return SetAnalogWeldingMachineMode.SpecInfo(
            ioNum.toShort(),
            io_type.toShort(),
            minValue,
            minMax,
            maxValue,
            maxMax
        )
    }


    /**
     * The packet order is fixed: mode, then condition, then tack welding ON, then the popup, then
     * OFF. The caller must pass an AnalogWeldingConditionItem, because it is cast without a check.
     */
    suspend fun executeTackWeldingAnalog(weldingMachineItem: WorkcellItem, tackWeldingConditionItem: ChildWorkCellItem){

        // This value is read before the type check and is later passed only to the popup.
        val isFiveButton = cockpit.type.isMoveCursorOnGetPose()
        logger.info(UI.Popup, "Execute Analog Tack Welding machineItem : ${weldingMachineItem.name}, condition : ${tackWeldingConditionItem.name}")

        if (weldingMachineItem is AnalogWeldingMachine) {

            // 1. set mode
            val client= io.engine.client
            // Mode value 1 is the first field of the analog mode packet.
            val setMode = 1.toShort()
            // The four spec infos go out in this order: output voltage, output wire-feed speed,
            // input voltage, input current.
            val analog_output_1 = getMachineSignalValues(weldingMachineItem.analogOutputVoltage)
            val analog_output_2 = getMachineSignalValues(weldingMachineItem.analogOutputWFSpeed)
            val analog_input_1 = getMachineSignalValues(weldingMachineItem.analogInputVoltage)
            val analog_input_2 = getMachineSignalValues(weldingMachineItem.analogInputCurrent)

            // outputPorts indices 5, 4, 2, 3 and 6 feed sol, shielding, purging, backpuring and
            // whipping, and a disabled port is sent as 0. This needs at least seven output ports.
            val sol = if(weldingMachineItem.outputPorts[5].enable) weldingMachineItem.outputPorts[5].portNum.toShort() else 0.toShort()
            val shielding = if(weldingMachineItem.outputPorts[4].enable) weldingMachineItem.outputPorts[4].portNum.toShort() else 0.toShort()
            val purging = if(weldingMachineItem.outputPorts[2].enable) weldingMachineItem.outputPorts[2].portNum.toShort() else 0.toShort()
            val backpuring = if(weldingMachineItem.outputPorts[3].enable) weldingMachineItem.outputPorts[3].portNum.toShort() else 0.toShort()
            val whipping = if(weldingMachineItem.outputPorts[6].enable) weldingMachineItem.outputPorts[6].portNum.toShort() else 0.toShort()

            client.sendSetAnalogWeldingMachineMode(
                setMode,
                analog_output_1,
                analog_output_2,
                analog_input_1,
                analog_input_2,
                sol,
                shielding,
                purging,
                backpuring,
                whipping
            )

            // 2. set condition
            val condition = tackWeldingConditionItem as AnalogWeldingConditionItem
            val voltageTarget =  condition.voltageTarget.toFloat()
            val expCurrentTarget = condition.expCurrentTarget.toFloat()
            // Move speeds pass through centiPerMinToMilliPerSec; voltage and expected-current
            // targets are sent unconverted.
            val moveSpeedTarget = centiPerMinToMilliPerSec(condition.moveSpeedTarget.toFloat())
            val moveSpeedMin = centiPerMinToMilliPerSec(condition.moveSpeedMin.toFloat())
            val moveSpeedMax = centiPerMinToMilliPerSec(condition.moveSpeedMax.toFloat())

            // Start and end wire-feed speeds and voltages are multiplied by 0.01, so 150 becomes
            // 1.5f. Gas-flow and condition times are not scaled.
            val wfSpeedStart = condition.wfSpeedStart.toFloat() * 0.01f
            val gasFlowTimeStart = condition.gasFlowTimeStart.toFloat()
            val conditionTimeStart = condition.conditionTimeStart.toFloat()
            val conditionChangeTimeStart = condition.conditionChangeTimeStart.toFloat()
            val wfSpeedEnd = condition.wfSpeedEnd.toFloat() * 0.01f
            val conditionTimeEnd = condition.conditionTimeEnd.toFloat()
            val gasFlowTimeEnd = condition.gasFlowTimeEnd.toFloat()
            val voltageStart = condition.voltageStart.toFloat() * 0.01f
            val voltageEnd = condition.voltageEnd.toFloat() * 0.01f

            // ProcessInfo takes its arguments by position, so this order must match its
            // constructor.
            val processInfo = SetAnalogWeldingMachineCondition.ProcessInfo(
                wfSpeedStart,
                gasFlowTimeStart,
                conditionTimeStart,
                conditionChangeTimeStart,
                wfSpeedEnd,
                conditionTimeEnd,
                gasFlowTimeEnd,
                voltageStart,
                voltageEnd
            )

            // Unlike wfSpeedStart and wfSpeedEnd, the target wire-feed speed is sent without the
            // 0.01 factor.
            val wfSpeedTarget = condition.wfSpeedTarget.toFloat()
            io.engine.client.sendSetAnalogWeldingMachineCondition(
                0,
                voltageTarget,
                expCurrentTarget,
                moveSpeedTarget,
                moveSpeedMin,
                moveSpeedMax,
                processInfo,
                wfSpeedTarget
            )

            // 3. welding execute
            io.engine.client.sendSetTackWelding(SetOnOff.ON, 0)

            // 4. popup
            robotInfoController.executeTackWelding.value = true
            // OFF is sent only after tackWelding returns, so the weld stays ON, and
            // executeTackWelding stays true, for as long as that call lasts.
            popupView.tackWelding(isFiveButton)
            io.engine.client.sendSetTackWelding(SetOnOff.OFF, 0)
            robotInfoController.executeTackWelding.value = false
            logger.info(UI.Popup, "Finish Analog Tack Welding")
        }
    }

   /**
    * The digital path sends a single mode packet (ON), then one flat condition packet, then tack
    * welding ON and OFF around the popup.
    */
   suspend fun executeTackWeldingDigital(weldingMachineItem: WorkcellItem, tackWeldingConditionItem: ChildWorkCellItem){

       val isFiveButton = cockpit.type.isMoveCursorOnGetPose()
       logger.info(UI.Popup, "Execute Digital Tack Welding machineItem : ${weldingMachineItem.name}, condition : ${tackWeldingConditionItem.name}")

       if(weldingMachineItem is DigitalWeldingMachine){
           // set mode and condition
           val client= io.engine.client
           client.sendSetDigitalWeldingMachineMode(SetOnOff.ON)

           val condition = tackWeldingConditionItem as DigitalWeldingConditionItem

           // Only testSignal entries named "Option" are kept, and the list is padded with zeros to
           // at least two. A single option 3 becomes [3, 0]; anything past index 1 is never sent.
           val testOptions: MutableList<Short> = condition.testSignal.filter{ it.name == "Option" }.map{ it.value.toShort()}.toMutableList()
           while (testOptions.size < 2) {
               testOptions.add(0.toShort())
           }

           // The list is padded to at least fifteen floats so indices 0 to 14 exist. Twelve
           // options gain three 0f values, and any past the fifteenth are not sent.
           val weldingOptions: MutableList<Float> = condition.weldingOptions.map{it.value.toFloat()}.toMutableList()
           while (weldingOptions.size < 15) {
               weldingOptions.add(0.0f)
           }

           val moveSpeedValue = centiPerMinToMilliPerSec(condition.moveSpeedValue.toFloat())
           val moveSpeedMin = centiPerMinToMilliPerSec(condition.moveSpeedMin.toFloat())
           val moveSpeedMax = centiPerMinToMilliPerSec(condition.moveSpeedMax.toFloat())

           // Each setting is found by its exact name. If several entries share a name, the first
           // one wins. A missing entry is sent as 0.
           val weldingModeValue = condition.weldingMode.firstOrNull { it.name == "Welding Mode" }?.value?.toLong() ?: 0 // 용접모드
           val twoTValue = condition.weldingMode.firstOrNull { it.name == "2T / 2T Special" }?.value?.toLong() ?: 0
           val pulseValue = condition.weldingMode.firstOrNull { it.name == "Pulse Mode" }?.value?.toLong() ?: 0
           val optionValue = condition.weldingMode.firstOrNull { it.name == "Option" }?.value?.toLong() ?: 0

           // Simulation and the two options both come from testSignal, but from entries with
           // different names.
           val simulationValue: Short = condition.testSignal.firstOrNull { it.name == "Simulation" }?.value?.toShort() ?: 0 // 시뮬레이션

           // Job number and synergic ID are sent as Long, and the three correction values as
           // Float, each defaulting to 0 when its name is absent.
           val jobNumberValue = condition.weldingCondition.firstOrNull { it.name == "Job Number" }?.value?.toLong() ?: 0
           val synergicIdValue = condition.weldingCondition.firstOrNull { it.name == "Synergic ID" }?.value?.toLong() ?: 0
           val wfSpeedValue = condition.weldingCondition.firstOrNull { it.name == "WFSpeed" }?.value?.toFloat() ?: 0.0f
           val voltageCorrectionValue = condition.weldingCondition.firstOrNull { it.name == "Voltage Correction" }?.value?.toFloat() ?: 0.0f
           val dynamicCorrectionValue = condition.weldingCondition.firstOrNull { it.name == "Dynamic Correction" }?.value?.toFloat() ?: 0.0f

           // The first argument is 0, and every later argument is positional, so the order must
           // match the packet's parameters.
           io.engine.client.sendSetDigitalWeldingMachineCondition(
               0,
               moveSpeedValue,
               moveSpeedMin,
               moveSpeedMax,
               weldingModeValue,
               twoTValue,
               pulseValue,
               optionValue,
               simulationValue,
               testOptions[0], // option1
               testOptions[1], // option2
               jobNumberValue,
               synergicIdValue,
               wfSpeedValue,
               voltageCorrectionValue,
               dynamicCorrectionValue,
               weldingOptions[0],
               weldingOptions[1],
               weldingOptions[2],
               weldingOptions[3],
               weldingOptions[4],
               weldingOptions[5],
               weldingOptions[6],
               weldingOptions[7],
               weldingOptions[8],
               weldingOptions[9],
               weldingOptions[10],
               weldingOptions[11],
               weldingOptions[12],
               weldingOptions[13],
               weldingOptions[14]
           )

           // 1. welding execute
           io.engine.client.sendSetTackWelding(SetOnOff.ON, 1) // welding

           // 2. popup
           robotInfoController.executeTackWelding.value = true
           // These steps sit inside the type check above, so they run only for a
           // DigitalWeldingMachine.
           popupView.tackWelding(isFiveButton)
           // The weld is turned off only after the popup returns, and the flag is cleared after
           // that.
           io.engine.client.sendSetTackWelding(SetOnOff.OFF, 1)
           robotInfoController.executeTackWelding.value = false
           logger.info(UI.Popup, "Finish Digital Tack Welding")
       }
    }
}
