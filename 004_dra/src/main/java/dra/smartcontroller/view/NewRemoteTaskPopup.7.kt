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
import dra.logger.Tag
import java.time.Duration
import kotlinx.coroutines.time.delay
import tornadofx.get

class NewRemoteTaskPopup(
    private val safetyIoConfig: SafetyIoConfig
) : BaseView() {

    val record: SafetyIoConfig

    /**
     * Returns false only when canSendSafetyPacket() refuses. When the remote signal is ignored or
     * the authority is not granted, nothing is sent but the method still waits one second and
     * returns true.
     */
    suspend fun runSafetyIOConfiguration(): Boolean {// 发送安全设置
        // 配置安全信号
        if (!canSendSafetyPacket()) return false
        // 是否设置远程使能控制信号
        if (!configuration[SmartController.ignoreRemoteSignal] && isGranted(robotInfo.authority)) {
            // This local shadows the constructor's safetyIoConfig. The packet is built from the
            // configuration freshly read from the repository, while the *Validation() checks below
            // use the one passed in.
            val safetyIoConfig = SafetyRepository.safetyIoConfig()
            ioController.engine.client.apply {
                // The safety packet goes out before the normal IO packet. If building the normal
                // IO lists throws, the safety settings have already been sent.
                sendSafetyIo(
                    inputDatas = safetyIoConfig.getSafetyInputConfiguration().map { safetyIoInput -> safetyIoInput.packetCode },
                    outputDatas = safetyIoConfig.getSafetyOutputConfiguration().map { safetyIoOutput -> safetyIoOutput.packetCode }
                )
            }

            val normalIoConfigs = NormalIoRepository.normalIoConfig()

            val inputDatas = arrayListOf<Short>()
            val outputDatas = arrayListOf<Short>()
            // Rows whose type is neither INPUT nor OUTPUT are skipped. The kept codes stay in
            // repository order, so the lists can be shorter than the number of rows.
            normalIoConfigs.forEachIndexed { _, it ->
                if (it.type == NormalIoType.INPUT.packetCode.toInt()) {
                    // The stored function must equal an enum constant name exactly. Otherwise !!
                    // throws NullPointerException and sendNormalIo is never reached.
                    val nornalConfigList = NormalIoInput.values().firstOrNull { ioInput ->
                        ioInput.name == it.function
                    }!!
                    inputDatas.add(nornalConfigList.packetCode)
                } else if (it.type == NormalIoType.OUTPUT.packetCode.toInt()) {
                    // Same exact-name rule as for inputs. An unknown output function throws here.
                    val nornalConfigList = NormalIoOutput.values().firstOrNull() { ioOutput ->
                        ioOutput.name == it.function
                    }!!
                    outputDatas.add(nornalConfigList.packetCode)
                }
            }
            ioController.engine.client.apply {
                sendNormalIo(
                    inputDatas = inputDatas,
                    outputDatas = outputDatas
                )
            }
        }
        // 设置延时
        delay(Duration.ofSeconds(1))
        return true
    }

    // 获取输入配置
    private fun SafetyIoConfig.getSafetyInputConfiguration(): List<SafetyIoInput> {
        // Always eight entries, in slot order 1 to 8. The receiver gets the packet codes
        // positionally, so the order must not change.
        return listOf(
            inputFunction1,
            inputFunction2,
            inputFunction3,
            inputFunction4,
            inputFunction5,
            inputFunction6,
            inputFunction7,
            inputFunction8
        )
    }

    // 获取输出配置
    private fun SafetyIoConfig.getSafetyOutputConfiguration(): List<SafetyIoOutput> {
        return listOf(
            outputFunction1,
            outputFunction2,
            outputFunction3,
            outputFunction4,
            outputFunction5,
            outputFunction6,
            outputFunction7,
            outputFunction8
        )
    }

    /**
     * Only logs the call; the tab state is not changed here.
     */
    override fun setTabView(status: Boolean, ioTest: Boolean) {
        logger.info(Tag.UI.Common, "setTabView($status, $ioTest)")
    }

    /**
     * True when any of the eight output slots holds SAFE_TORQUE_OFF. It compares packet codes, not
     * enum identity.
     */
    fun stoValidation() =
        safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode ||
                safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.SAFE_TORQUE_OFF.packetCode


    /**
     * Same any-of-eight-slots check, for SAFE_OPERATING_STOP.
     */
    fun ssoValidation() =
        safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode ||
                safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.SAFE_OPERATING_STOP.packetCode

    /**
     * Same any-of-eight-slots check, for REMOTE_EMERGENCY_STOP.
     */
    fun emergencyValidation() =
        safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode ||
                safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.REMOTE_EMERGENCY_STOP.packetCode

    /**
     * Same any-of-eight-slots check, for TASK_OPERATING.
     */
    fun taskOperatingValidation() =
        safetyIoConfig.outputFunction1.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction2.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction3.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction4.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction5.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction6.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction7.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode ||
                safetyIoConfig.outputFunction8.packetCode == SafetyIoOutput.TASK_OPERATING.packetCode


    // 显示使能标签
    fun updateEnableText() {
        // Green fill when remote control is enabled, red otherwise. The label below follows the
        // same flag.
        checkedCircle.style = if (robotInfo.remoteControlEnabled.value)
            "-fx-fill : #7ed321;" else
            "-fx-fill : #ff4a24;"
        checkedLabel.text = if (robotInfo.remoteControlEnabled.value)
            messages["W_TP_00113_01"] else
            messages["W_TP_00491_01"]
    }

}
