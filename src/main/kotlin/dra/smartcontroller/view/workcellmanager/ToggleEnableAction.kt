/*
 * Runs the checks and side effects that follow a change of a workcell item's enable toggle, then
 * settles what the toggle shows. perform() first applies guard checks: an encoder still read by an
 * enabled conveyor tracker, incomplete tracker parameters, unassigned Modbus ports and duplicate
 * names. It then asks viewView.onBeforeEnable, dispatches onEnable by item type and finally waits
 * on the robot client for a safety error or alarm packet to decide whether the new value holds.
 * All state is read through the owning view, and robotInfo.isSafetySettingError is cleared at the
 * start and consulted after the wait. Each path that returns from perform calls
 * setLoadingEnable(false).
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.template
import dra.drcf.client.packet.AlarmLog
import dra.drcf.client.packet.EncoderCh
import dra.drcf.client.packet.SetupSafetyErrorRes
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.disable
import dra.logger.Tag
import dra.wci.model.model.HasOmronMC3
import dra.wci.model.model.HasSickSafetyLC
import dra.wci.model.model.HasSickSafetyLS
import dra.wci.model.model.SafetySetting
import tornadofx.get

/**
 * One instance handles a single toggle from oldValue to newValue; isEncoderChannelDuplicate skips
 * the onEnable dispatch and forces a false result.
 */
internal class ToggleEnableAction<T : WorkcellItem>(
    private val view: WorkcellItemViewContainerView<T>,
    private val oldValue: Boolean,
    private val newValue: Boolean,
    private val isEncoderChannelDuplicate: Boolean
) {
    /**
     * These are getters, so each access reads the view's current value rather than a copy taken at
     * construction.
     */
    private val fxEnable get() = view.fxEnable
    private val robotInfo get() = view.robotInfo
    private val ioController get() = view.ioController
    private val popupView get() = view.popupView
    private val messages get() = view.messages
    private val logger get() = view.logger
    private val item get() = view.parameter.item
    private val onToggleEnable get() = view.parameter.onToggleEnable
    private val viewView get() = view.parameter.viewView

    private fun setLoadingEnable(enable: Boolean) { view.loadingEnable = enable }

    private suspend fun exSafetyItemOnEnable(enable: Boolean) = view.exSafetyItemOnEnable(enable)

    /**
     * onToggleEnable gets the value to report back; its third argument is false only on the two
     * paths that accept newValue, and true on every rejection.
     */
    suspend fun perform() {
        fxEnable.disable(false)

        // Cleared here so the check after the packet wait only sees a flag raised during this
        // toggle.
        robotInfo.isSafetySettingError.set(false)
        // An encoder cannot be turned off while any enabled conveyor tracker reads its channel.
        if (item is ExternalEncoder && !newValue) {
            // 사용하는 workcellItem이 있는지 전체 탐색한다.
            val workcellItems = ioController.engine.workCellManager.all()
            // The sequence filters lazily and any() stops at the first enabled tracker on the
            // encoder's channel.
            val isUseEncoderItem = workcellItems
                .asSequence()
                .filter {
                    it is ConveyorTracker && it.encoderChannel == (item as ExternalEncoder).fbpChannel
                }
                .filter {
                    it.enable
                }
                .any()

            if (isUseEncoderItem) {
                // 사용중인 WorkcellItem이 있으면 에러 메시지 표시
                val msg = template.get("MSG_WORKCELL_VAL_146")
                popupView.errorMessage(msg)

                // Reports true because turning the encoder off is refused while it is in use.
                onToggleEnable(item, true, true)
                setLoadingEnable(false)
                return
            }
        }

        if (item is ConveyorTracker) {
            // A local copy is needed because a property with a custom getter cannot be smart cast;
            // this.item below still means the property.
            val item = item as ConveyorTracker
            // Runs for either toggle direction; for example a blank x coordinate gives
            // toFloatOrNull() == null and the item is reported as false.
            if (
                (item.encoderChannel == EncoderCh.UNKNOWN
                        || item.count.isNullOrEmpty()
                        || item.speed.isNullOrEmpty()
                        || item.coordinates.x.toFloatOrNull() == null
                        || item.coordinates.y.toFloatOrNull() == null
                        || item.coordinates.z.toFloatOrNull() == null
                        || item.coordinates.a.toFloatOrNull() == null
                        || item.coordinates.b.toFloatOrNull() == null
                        || item.coordinates.c.toFloatOrNull() == null)
            ) {
                onToggleEnable(this.item, false, true)
                val msg = template.get("MSG_WORKCELL_VAL_145")
                popupView.warningMessage(msg)

                setLoadingEnable(false)
                return
            }
        }

        if (item is HasPortSet) {
            if (newValue) {
                val item = (item as HasPortSet)
                // forEach is inline, so the return inside the lambda leaves perform itself, not
                // just this iteration.
                item.portSet.inputPorts.forEach { portItem ->
                    val port = portItem.port
                    // An input port numbered -1 blocks enabling only when that port is itself
                    // enabled, while any output port at -1 blocks regardless.
                    if (port is WorkcellPort.Modbus && port.port == -1) {
                        if(portItem.enable) {
                            onToggleEnable(this.item, false, true)
                            val msg = template.get("MSG_WORKCELL_VAL_191", messages["W_TP_00334_01"])
                            popupView.warningMessage(msg)
                            setLoadingEnable(false)
                            return
                        }

                    }
                }

                item.portSet.outputPorts.forEach { portItem ->
                    val port = portItem.port
                    if (port is WorkcellPort.Modbus && port.port == -1) {
                        onToggleEnable(this.item, false, true)
                        val msg = template.get("MSG_WORKCELL_VAL_191", messages["W_TP_00521_01"])
                        popupView.warningMessage(msg)
                        setLoadingEnable(false)
                        return
                    }
                }
            }
        }


        // Items sharing this item's id are skipped so the item is not matched against itself.
        if (fxEnable.isSelected) {
            val workcellItems = ioController.engine.workCellManager.all()

            workcellItems.forEach {
                if (it.id != item.id) {
                    if (it.name == item.name) {
                        val msg = template.get("MSG_WORKCELL_VAL_014")
                        popupView.warningMessage(msg)
                        onToggleEnable(item, oldValue, true)
                        setLoadingEnable(false)
                        return
                    }
                }
            }
        }




        // A veto reports the opposite of newValue, which is the value the toggle had before.
        val callBeforeEnableResult = viewView.onBeforeEnable(item, newValue)
        if (!callBeforeEnableResult) {
            onToggleEnable(item, !newValue, true)
            setLoadingEnable(false)
            return
        }


        // Stays true unless the SafetySetting branch's onEnable returns false.
        var exSafetyResult = true
        // With a duplicate encoder channel no onEnable is called; the check further down then
        // reports false.
        if (!isEncoderChannelDuplicate) {
            if ((item is SafetySetting)) {
                exSafetyResult = viewView.onEnable(item, newValue)
            } else if (item is HasModBusTcp
                || item is HasModBusRtu
            ) {
                // A Modbus failure reverts at once and never reaches the packet wait.
                val isEnableSuccess = viewView.onEnable(item, newValue)

                if (!isEnableSuccess) {
                    onToggleEnable(item, oldValue, true)
                    setLoadingEnable(false)
                    return
                }
            } else {
                if (
                    (item is HasOmronMC3)
                    || (item is HasSickSafetyLC)
                    || (item is HasSickSafetyLS)
                ) {
                    // The result of exSafetyItemOnEnable is not used, so these items always
                    // continue to the wait.
                    exSafetyItemOnEnable(newValue)
                } else {
                    viewView.onEnable(item, newValue)
                }
            }
        }

        // A refused safety setting reports false rather than oldValue.
        if (!exSafetyResult && (item is SafetySetting)) {
            val msg = template.get("MSG_COM_VAL_061")
            popupView.infoMessageAutoClose(msg, false)
            onToggleEnable(item, false, true)
            setLoadingEnable(false)
            return
        }

        if (isEncoderChannelDuplicate) {
            onToggleEnable(item, false, true)
            setLoadingEnable(false)
            return
        }

        val client = ioController.engine.client
        // Blocks for the configured verification time until either packet class arrives; a null
        // result means nothing arrived in time.
        val setupSafetyErrorRes = client.receive(
            configuration[SmartController.zoneEnableVerificationWaitTime].toLong(),
            SetupSafetyErrorRes::class,
            AlarmLog::class
        )


        if (setupSafetyErrorRes == null) {
            // 대기 시간 안에 오류 응답을 받지 못한 경우
            logger.info(
                Tag.PACKET.Error,
                "isSafetySettingError : ${robotInfo.isSafetySettingError.value}"
            )
            // The flag may have been raised by other code during the wait; if so the change is
            // rejected even without a packet.
            if (robotInfo.isSafetySettingError.value) {
                onToggleEnable(item, oldValue, true)
                robotInfo.isSafetySettingError.set(false)
                setLoadingEnable(false)
                return
            } else {
                onToggleEnable(item, newValue, false)
                robotInfo.isSafetySettingError.set(false)
                setLoadingEnable(false)
                return
            }
        }

        if (setupSafetyErrorRes is AlarmLog) {
            // Only alarm numbers 1110 and 1111 accept the new value; any other alarm falls through
            // to the revert below.
            if (setupSafetyErrorRes.logNo == 1110L || setupSafetyErrorRes.logNo == 1111L) {
                onToggleEnable(item, newValue, false)
                setLoadingEnable(false)
                return
            }
        }

        // Safety Item 오류 발생
        onToggleEnable(item, oldValue, true)
        // Reached for any SetupSafetyErrorRes or other alarm; the flag is cleared so the next
        // toggle starts clean.
        robotInfo.isSafetySettingError.set(false)
        setLoadingEnable(false)
    }
}
