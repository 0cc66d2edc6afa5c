/*
 * Refreshes the status screen when it is docked. After boot, it moves the flow to STATUS and
 * redraws the workcell. Unless the screensaver is being left, it then sets up whichever tab is
 * selected: the IO overview tab loads its analog views, while the IO test and Modbus test tabs do
 * their work inside loading. The checksum view is refreshed on every path.
 */
package dra.smartcontroller.view.status

import dra.engine.Identify
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.fx.fx
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.FlowController
import kotlinx.coroutines.delay
import java.util.Locale

internal suspend fun OldStatusView.loadOnDock() {
    if(robotInfo.isAfterBoot.value){
        // The location is set only when it differs from STATUS.
        if(flowController.currentLocation.value != FlowController.FlowLocation.STATUS){
            flowController.setCurrentLocation(FlowController.FlowLocation.STATUS)
        }

        workcellViewController.redraw()
    }

    if(!Screensaver.isReturningFromTheScreensaverMode){
        // 一般 탭에서 접속시
        if(tabPane.selectionModel.selectedItemProperty().value == tabIOOverview){
            val deviceIo = robotInfo.deviceIo.value

            // 장비 IO 값이 없을 때
            if(deviceIo == null){
                analogOutputView1.initSignal()

            } else {
                deviceIo as RobotInfoController.DeviceIoVo

                analogInputValue1.value = "%.2f".format(Locale.ROOT, deviceIo.inputAnalogSignal[0]).toDouble()
                analogInputValue2.value = "%.2f".format(Locale.ROOT, deviceIo.inputAnalogSignal[1]).toDouble()

                analogOutputValueMonitor1.value = "%.2f".format(Locale.ROOT, deviceIo.outputAnalogSignal[0]).toDouble()
                analogOutputValueMonitor2.value = "%.2f".format(Locale.ROOT, deviceIo.outputAnalogSignal[1]).toDouble()

                analogOutputView1.initSignal()
            }

            analogOutputView2.initSignal()
            analogOutputMonitorView1.initSignal()
            analogOutputMonitorView2.initSignal()
            analogInputView1.initSignal()
            analogInputView2.initSignal()

            analogInputView1.analogType.selectionModel.select(analogInputView1.type.value)
            analogInputView2.analogType.selectionModel.select(analogInputView2.type.value)

            // Change events are raised only when device values were copied above.
            if (deviceIo != null) {
                raiseValueChangeEvent()
            }

            setTabView(true, false)

            /* 300ms 후 아날로그 입출력 값 요청 */
            if (!Furcation.isLinux()) {
                fx {
                    delay(300)

                    io.engine.client.sendMessaging(Identify.TP.to, "${Order.ANALOG_INOUT_VALUES_REQ.id}#")
                }
            }

        } else if(tabPane.selectionModel.selectedItemProperty().value == tabIOTest){
            loading{
                // Alias data is loaded once, and later visits reuse it.
                if(!ioAliasDataController.isLoaded.value){
                    ioAliasDataController.loadTaskData()
                }
                iOTestView.initAnalogSignal()
                iOTestView.raiseValueChangeEvent()
                setTabView(false, true)
            }
        }else if(tabPane.selectionModel.selectedItemProperty().value == tabModbusTest){
            loading {
                setTabView(false, false)
                modbusTestView.checkSlave()
            }
        }else if(tabPane.selectionModel.selectedItemProperty().value == tabSlaveMonitoring) {
            setTabView(false, false)
        }
    }

    // This runs for every tab, and also when returning from the screensaver.
    refreshChecksumView()
}
