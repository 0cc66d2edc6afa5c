package dra.smartcontroller.view

import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.NormalIoOutput
import dra.drcf.client.packet.NormalIoType
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.SafetyRepository
import dra.extenstion.isGranted
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.view.BaseView
import dra.logger.Tag.UI
import java.time.Duration
import javafx.beans.property.SimpleBooleanProperty
import kotlinx.coroutines.time.delay
import tornadofx.get

class RemoteTaskPopup : BaseView() {

    private val record: SafetyIoConfig = SafetyRepository.safetyIoConfig()
    /**
     * Read once when the view is created. The validation checks below use this snapshot and do not
     * see later repository changes.
     */
    private val safetyIoConfig = SafetyRepository.safetyIoConfig()
    private val setDone = SimpleBooleanProperty(false) //원격 조종 설정 실행 여부

    // RemoteControl Setting Methods
    internal suspend fun setRemoteControlMode() {

        /**
         * Once setup has fully succeeded, later calls send nothing. Without a send permission,
         * nothing is attempted and the done flag is left as it was.
         */
        if (!canSendSafetyPacket() || setDone.value) {
            return
        }

        //출력 설정
        val setIOConfig = runSafetyIOConfiguration()

        //안전 제어기능 설정 - 원격 조종기 설정
        val setConfig = sendRemoteControlSetting()

        //로봇 안전 모드 설정 패킷 전송
        val accessible = setSafetyMode()

        /**
         * Marked done only when all three steps succeed. Any failure leaves it false, so the next
         * call runs every step again, including the ones that already succeeded.
         */
        setDone.value = setIOConfig && setConfig && accessible
    }


    internal suspend fun runSafetyIOConfiguration(): Boolean {

        if (!canSendSafetyPacket()) {
            return false
        }

        // Safety and normal I/O are only sent when remote signals are not ignored and the user has permission
        if (!configuration[SmartController.ignoreRemoteSignal]
            && isGranted(robotInfo.authority)
        ) {
            // Reads the stored config again at send time, so the packets carry the current values
            // rather than the snapshot taken when the view was built.
            val record = SafetyRepository.safetyIoConfig()
            //SafetyIOConfiguration Packet
            with(ioController.engine.client) {
                // Each list holds 8 packet codes in slot order 1 to 8. Position is the slot
                // number, so the order must not change.
                val inputConfiguration = getSafetyInputConfiguration(record).map { it.packetCode }
                val outputConfiguration = getSafetyOutputConfiguration(record).map { it.packetCode }
                sendSafetyIo(inputConfiguration, outputConfiguration)
            }

            //RemoteControl function 적용
            val normalIoInputs = ArrayList<Short>()
            val normalIoOutputs = ArrayList<Short>()
            val normalIo = NormalIoRepository.normalIoConfig()
            // Entries whose type is neither INPUT nor OUTPUT are skipped. The function text must
            // equal an enum constant name exactly, or the forced unwrap below throws.
            normalIo.forEachIndexed { _, normalIoConfig ->
                if (normalIoConfig.type == NormalIoType.INPUT.packetCode.toInt()) {
                    val input = NormalIoInput.values().firstOrNull { it.name == normalIoConfig.function }
                    normalIoInputs.add(input!!.packetCode)
                } else if (normalIoConfig.type == NormalIoType.OUTPUT.packetCode.toInt()) {
                    val output = NormalIoOutput.values().firstOrNull { it.name == normalIoConfig.function }
                    normalIoOutputs.add(output!!.packetCode)
                }
            }
            ioController.engine.client.sendNormalIo(normalIoInputs, normalIoOutputs)
        }
        // Waits one second on every path that passes the permission check, even when the branch
        // above sent nothing.
        delay(Duration.ofSeconds(1))
        // Returns true whether or not anything was sent. Ignoring remote signals or lacking
        // authority still counts as success for setRemoteControlMode.
        return true
    }

    /**
     * Returns the input functions in slot order 1 to 8 so that list index equals slot index.
     */
    private fun getSafetyInputConfiguration(record: SafetyIoConfig): List<SafetyIoInput> {

        return listOf(
            record.inputFunction1,
            record.inputFunction2,
            record.inputFunction3,
            record.inputFunction4,
            record.inputFunction5,
            record.inputFunction6,
            record.inputFunction7,
            record.inputFunction8
        )
    }

    private fun getSafetyOutputConfiguration(record: SafetyIoConfig): List<SafetyIoOutput> {

        return listOf(
            record.outputFunction1,
            record.outputFunction2,
            record.outputFunction3,
            record.outputFunction4,
            record.outputFunction5,
            record.outputFunction6,
            record.outputFunction7,
            record.outputFunction8
        )
    }

    /**
     * Only logs the call. It changes no view state.
     */
    override fun setTabView(status: Boolean, ioTest: Boolean) {

        logger.info(UI.Common, "setTabView(${status}, $ioTest)")
    }

    /**
     * True when any of the 8 output slots is assigned SAFE_TORQUE_OFF. The check compares packet
     * codes, not enum identity.
     */
    private fun stoValidation() =
        (safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode
                || safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode)

    //조건 for Operating Stop Btn
    private fun ssoValidation() =
        (safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode
                || safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode)

    //조건 for Emergency Stop Btn
    private fun emergencyValidation() =
        (safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode
                || safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode)


    //조건 for Task Operating
    private fun taskOperatingValidation() =
        (safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode
                || safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode)


    internal fun updateEnableText() {

        // Circle color and label text both follow remoteControlEnabled, so they always agree.
        checkedCircle.style = if (robotInfo.remoteControlEnabled.value)
            "-fx-fill : #7ed321;"
        else
            "-fx-fill : #ff4a24;"
        checkedLabel.text = if (robotInfo.remoteControlEnabled.value)
            messages["W_TP_00113_01"] //사용 중
        else
            messages["W_TP_00491_01"] //미 사용 중
    }
}
