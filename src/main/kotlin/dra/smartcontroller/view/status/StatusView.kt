/*
 * Base status screen: it gets its shared controllers by injection and uses the engine client for
 * analog I/O setup, analog output reporting and industrial-ethernet slave monitoring. On Linux,
 * when no program is in play or hold, it sends a current setting and then a voltage setting for
 * both channels of analog input and of analog output. Leaving the view always resets slave
 * monitoring and, for most destinations, settles the IO alias data. Docking raises the flow
 * controller's status-open flag before the base dock logic runs.
 */
package dra.smartcontroller.view.status

import dra.common.view.LoadingView
import dra.common.twoDecimalPlace
import dra.drcf.client.packet.AnalogPacketType
import dra.drcf.client.packet.IoDirection
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.fx.view.BaseUiComponent
import dra.logger.Tag
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.FlowController
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.setup.SetupView
import dra.smartcontroller.view.status.monitoring.views.SlaveMonitoringView
import javafx.beans.property.SimpleBooleanProperty
import kotlinx.coroutines.delay

abstract class StatusView : MainSubView() {
    internal val controller: StatusController by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val buttonController: ButtonController by inject()
    internal val flowController: FlowController by inject()
    internal val io: IoController by inject()
    internal val ui: UiController by inject()
    internal val loading : LoadingView by inject()
    internal val workcellViewController: WorkcellViewController by inject()
    internal val ioAliasDataController: IOAliasDataController by inject()

    protected val isStatusView = SimpleBooleanProperty(true)

    internal val modbusTestView = ModbusTestView.getInstance()
    internal val slaveMonitoringView = SlaveMonitoringView.getInstance()

    /**
     * Waits 5 ms before and after each send, so the eight calls in initAnalogInOutputType take at
     * least 80 ms in total.
     */
    suspend fun sendSetAnalogInPutputType(inout: IoDirection, ioNo: Int, packetType: AnalogPacketType) {
        delay(5)
        io.engine.client.sendSetAnalogInOutputType(inout, ioNo, packetType)
        delay(5)
    }
    open suspend fun initAnalogInOutputType(){

        // Any other platform or program state sends nothing.
        if(Furcation.isLinux() && robotInfo.isProgramExecStatusPlayOrHold()==false) {
            sendSetAnalogInPutputType(IoDirection.INPUT, 0, AnalogPacketType.CURRENT)
            sendSetAnalogInPutputType(IoDirection.INPUT, 1, AnalogPacketType.CURRENT)
            sendSetAnalogInPutputType(IoDirection.INPUT, 0, AnalogPacketType.VOLTAGE)
            sendSetAnalogInPutputType(IoDirection.INPUT, 1, AnalogPacketType.VOLTAGE)
            sendSetAnalogInPutputType(IoDirection.OUTPUT, 0, AnalogPacketType.CURRENT)
            sendSetAnalogInPutputType(IoDirection.OUTPUT, 1, AnalogPacketType.CURRENT)
            sendSetAnalogInPutputType(IoDirection.OUTPUT, 0, AnalogPacketType.VOLTAGE)
            sendSetAnalogInPutputType(IoDirection.OUTPUT, 1, AnalogPacketType.VOLTAGE)
        }
    }
    open suspend fun sendAnalogOutputValues(){
        val devIo = robotInfo.deviceIo.value
        // The message is the order id, then mode and signal for output 0, then for output 1,
        // joined by '#'. Modes are truncated to whole numbers by toInt and signals are formatted
        // to two decimals.
        io.engine.client.sendMessaging(Identify.WINDRSC.to,"${Order.ANALOG_INOUT_VALUES_RES.id}#${devIo.outputAnalogMode[0].toInt()}#${
            devIo.outputAnalogSignal[0].twoDecimalPlace()}#${devIo.outputAnalogMode[1].toInt()}#${
            devIo.outputAnalogSignal[1].twoDecimalPlace()}")
    }

    open suspend fun afterAnalogOutputValues(messages: List<String>) {

        // Reads entries 1 to 4 as the type and signal of outputs 0 and 1, so the list needs at
        // least five entries.
        logger.info(Tag.PACKET.Received, "output0 Type : ${messages[1]}, output0 signal : ${messages[2]}")
        logger.info(Tag.PACKET.Received, "output1 Type : ${messages[3]}, output1 signal : ${messages[4]}")
    }

    open fun setTabView(status: Boolean, ioTest: Boolean) {
        logger.info(Tag.UI.Common, "setTabView($status, $ioTest)")
    }

    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        // This runs on every undock, whatever view comes next.
        resetSlaveMonitoring()

        // Jog, setup, software recovery and hardware back-drive views keep the alias data as it
        // is.
        if (nextUiComponent !is JogView && nextUiComponent !is SetupView && nextUiComponent !is StatusSoftwareRecoveryRobotView && nextUiComponent !is StatusHardwareBackDriveView) {
            // Saves only when the data is flagged neither new nor changed.
            if(!ioAliasDataController.isNew.value && !ioAliasDataController.isChange.value){
                ioAliasDataController.saveTaskData()
                ioAliasDataController.isChange.value = false
            }
            ioAliasDataController.isLoaded.value = false
        }
        // Undocking is never blocked.
        return true
    }

    suspend fun resetSlaveMonitoring(){
        // Sends request value 0 and clears the cached slave info to null.
        io.engine.client.sendRequestIndustrialEthernet(0)
        robotInfo.slaveIndustrialEtherNetInfo.value = null
    }

    override fun onDock() {
        flowController.isStatusOpen.value = true
        super.onDock()
    }
}
