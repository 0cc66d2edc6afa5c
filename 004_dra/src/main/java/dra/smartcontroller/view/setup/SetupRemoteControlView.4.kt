package dra.smartcontroller.view.setup

import dra.common.template
import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.repository.ProcessButton
import dra.extenstion.containsOr
import dra.fx.fx
import dra.fx.view.BaseView
import kotlinx.coroutines.delay
import tornadofx.FX
import tornadofx.get

class SetupRemoteControlView : BaseView() {
    private fun safetyOutputValidationProcessing(comparisonTarget: Short, data: SafetyIoConfig): Boolean {
        // The first matching branch wins. If an outputFunction slot carries the same packet code
        // as a status output, the addSafetyOutputValue branch runs instead of the plain false
        // below.
        return when (comparisonTarget) {
            data.outputFunction1.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01566_01"],
                    FX.messages["W_TP_01567_01"]
                )
            }
            data.outputFunction2.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01568_01"],
                    FX.messages["W_TP_01569_01"]

                )
            }
            data.outputFunction3.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01570_01"],
                    FX.messages["W_TP_01571_01"]
                )
            }
            data.outputFunction4.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01572_01"],
                    FX.messages["W_TP_01573_01"]
                )
            }
            data.outputFunction5.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01574_01"],
                    FX.messages["W_TP_01575_01"]
                )
            }
            data.outputFunction6.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01576_01"],
                    FX.messages["W_TP_01577_01"]
                )
            }
            data.outputFunction7.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01578_01"],
                    FX.messages["W_TP_01579_01"]
                )
            }
            data.outputFunction8.packetCode -> {
                addSafetyOutputValue(
                    FX.messages["W_TP_01580_01"],
                    FX.messages["W_TP_01581_01"]
                )
            }
            SafetyIoOutput.SAFE_TORQUE_OFF.packetCode -> { // STO Status Output
                false
            }
            SafetyIoOutput.SAFE_OPERATING_STOP.packetCode -> { // SOS Status Output
                false
            }
            SafetyIoOutput.EMERGENCY_STOP.packetCode -> { // EMERGENCY STOP Status Output
                false

            }
            SafetyIoOutput.TASK_OPERATING.packetCode -> { //Task operating status output
                false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * The popup is opened inside an fx block, so callers off the UI thread can use it.
     */
    private fun viewPopup(messages: String){
        fx {
            val view = popupView
            view.warningMessage(messages)
        }

    }

    /**
     * These collections are fields reused on every isValid call. Each one is cleared before it is
     * refilled.
     */
    private val validationSet = mutableSetOf<String>()
    private val validationList = mutableListOf<String>()
    private val validationSetPortOnly = mutableSetOf<String>()
    private val valueInRemote = mutableListOf<GPIOPorts>()
    /**
     * Returns false after showing a warning popup at the first failed rule. Returns true only when
     * every rule passes.
     */
    internal fun isValid(isOnDock: Boolean = false): Boolean {
        validationList.clear()
        validationSet.clear() // 중복값 check 전 중복체크 set의 초기화.
        val stoIsSafetyIo =
            safetyOutputValidationProcessing(SafetyIoOutput.SAFE_TORQUE_OFF.packetCode, robotInfo.globalSafetyIOVal.value)
        val ssoIsSafetyIo =
            safetyOutputValidationProcessing(SafetyIoOutput.SAFE_OPERATING_STOP.packetCode, robotInfo.globalSafetyIOVal.value)
        val emsIsSafetyIo =
            safetyOutputValidationProcessing(SafetyIoOutput.EMERGENCY_STOP.packetCode, robotInfo.globalSafetyIOVal.value)
        val tosIsSafetyIo =
            safetyOutputValidationProcessing(SafetyIoOutput.TASK_OPERATING.packetCode, robotInfo.globalSafetyIOVal.value)
        val safetyOutputValues = listOf(
            Pair(this.getStoStatusPort().value.toString(), this.getStoStatusPortValue().text),
            Pair(this.getSsoStatusPort().value.toString(), this.getSsoStatusPortValue().text),
            Pair(this.getEmergencyStopStatus().value.toString(), this.getEmergencyStopStatusValue().text),
            Pair(this.getTaskOperatingStatus().value.toString(), this.getTaskOperatingStatusValue().text),
        )

        // A status port is registered for the duplicate check only when the lookup returned false.
        if (!stoIsSafetyIo) {
            putAgainSafetyOutputValue(safetyOutputValues[0].first, safetyOutputValues[0].second)
        }
        if (!ssoIsSafetyIo) {
            putAgainSafetyOutputValue(safetyOutputValues[1].first, safetyOutputValues[1].second)
        }
        if (!emsIsSafetyIo) {
            putAgainSafetyOutputValue(safetyOutputValues[2].first, safetyOutputValues[2].second)
        }
        if (!tosIsSafetyIo) {
            putAgainSafetyOutputValue(safetyOutputValues[3].first, safetyOutputValues[3].second)
        }
        // The set and list are filled only through the putAgain helpers, so this check covers just
        // the status outputs registered above.
        if(validationSet.size != validationList.size){ // set and list differ in size when a value was entered twice
            viewPopup(template["MSG_WORKCELL_VAL_002"])
            return false
        }else{
            // Output entries are dropped here so the input checks below start from empty
            // collections.
            validationSet.clear()
            validationList.clear()
            validationSetPortOnly.clear()
        }
        //Remote Port Check
        putAgainSafetyInputValue(this.getTaskStartPort().value.toString(), this.getModel().taskStartSignal.value.toString()) //Task Start check
        putAgainSafetyInputValue(this.getTaskStopPort().value.toString(), this.getModel().taskStopSignal.value.toString()) //Task Stop check
        putAgainSafetyInputValue(this.getTaskResumePort().value.toString(), this.getModel().taskResumeSignal.value.toString()) //Task Resume check
        putAgainSafetyInputValue(this.getTaskPausePort().value.toString(), this.getModel().taskPauseSignal.value.toString()) //Task Pause check
        putAgainSafetyInputValue(this.getServoOnPort().value.toString(), this.getModel().servoOnSignal.value.toString()) //Servo On check
        // Power on and off pass no signal value, only the port.
        putAgainSafetyInputValue(this.getPowerOnPort().value.toString(), null) //Power ON check
        putAgainSafetyInputValue(this.getPowerOffPort().value.toString(), null) //Power OFF check



        this.valueInRemote.clear()
        // NOT_USED ports are filtered out so that several unused signals are not counted as
        // duplicate ports.
        this.valueInRemote.addAll(
            listOf(
                this.getTaskStartPort().value,
                this.getTaskStopPort().value,
                this.getTaskResumePort().value,
                this.getTaskPausePort().value,
                this.getServoOnPort().value,
                this.getPowerOnPort().value,
                this.getPowerOffPort().value
            ).filter { it != GPIOPorts.NOT_USED }.toMutableList()
        )
        val safetyIo = robotInfo.globalSafetyIOVal.value
        // Any port assigned to two remote signals fails the distinct-size comparison.
        if (this.valueInRemote.size == this.valueInRemote.distinct().size) {
            // Each safety input function owns a fixed port pair, N to ports 2N-1 and 2N. While
            // that function is not NOT_USED, no remote signal may sit on either port. For example,
            // inputFunction3 in use rejects PORT_05 and PORT_06.
            if ((safetyIo.inputFunction1 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_01, GPIOPorts.PORT_02)) &&
                (safetyIo.inputFunction2 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_03, GPIOPorts.PORT_04)) &&
                (safetyIo.inputFunction3 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_05, GPIOPorts.PORT_06)) &&
                (safetyIo.inputFunction4 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_07, GPIOPorts.PORT_08)) &&
                (safetyIo.inputFunction5 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_09, GPIOPorts.PORT_10)) &&
                (safetyIo.inputFunction6 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_11, GPIOPorts.PORT_12)) &&
                (safetyIo.inputFunction7 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_13, GPIOPorts.PORT_14)) &&
                (safetyIo.inputFunction8 == SafetyIoInput.NOT_USED ||
                        !this.valueInRemote.containsOr(GPIOPorts.PORT_15, GPIOPorts.PORT_16))) {

                // Indexing [0] throws if selectProcessButton returns an empty list.
                val processButton = ProcessButton.selectProcessButton()[0]
                // An enabled process button and remote control cannot both be on.
                if (processButton.used && getModel().useRemoteControl.value) {
                    viewPopup(template["MSG_SETUP_VAL_066"])
                    return false
                }

            } else {
                viewPopup(template["MSG_WORKCELL_VAL_002"])
                return false
            }
        } else {
            viewPopup(template["MSG_WORKCELL_VAL_002"])
            return false
        }
        // The requirement that a task be selected when remote control is used is skipped when
        // isOnDock is true.
        if(!isOnDock){
            if(this.getModel().task.isNull().value && this.getModel().useRemoteControl.value){
                viewPopup(template["MSG_SETUP_VAL_039"])
                return false
            }
        }
        return true
    }

    internal suspend fun startRemoteControlView() {
        if (isValid()) {

            dbUpdate()

            // The enabled flag is set only after dbUpdate returns and a 100 ms pause has passed,
            // and only when validation succeeded.
            delay(100L)
            robotInfo.remoteControlViewEnabled.set(true)
        }

    }
}
