package dra.smartcontroller.view

import dra.drcf.client.packet.RemoteControlMeta
import dra.engine.repository.RemoteControl
import dra.engine.repository.SafetyRepository
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.smartcontroller.view.task.ForceCoordinatesTypes
import dra.smartcontroller.view.task.SavedTaskFileSet

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

import kotlinx.coroutines.CoroutineScope

/**
 * Sets up the popup for remote control when it docks. It throws NullPointerException if the
 * selected remote-control map lacks any code read below.
 */
internal suspend fun CoroutineScope.onDockSequence(popup: NewRemoteTaskPopup) {

    popup.flowController.setCurrentLocation(FlowController.FlowLocation.REMOTE_CONTROL)
    popup.flowController.isAliveRemoteControl.value = true

    popup.initAnalogSignal()
    popup.initFlangeSignal()
    popup.addListeners()
    // Reset on every dock, so a previous completion does not carry over.
    popup.setDone.value = false

    val sd = RemoteControl.selectRemoteControl()
    // TaskRepository gives null for an unknown id, which is handled below, but a missing
    // DEFAULT_TASK entry throws here.
    val task = TaskRepository[sd[RemoteControlMeta.DEFAULT_TASK.packetCode]!!.task.toInt()]

    // With no task, popup.task keeps its old value and the missing-file block runs on the FX
    // thread.
    if (task == null) {
        fx { popup.showPopupMessage091() }
    } else {
        popup.task.set(SavedTaskFileSet(
                SimpleObjectProperty(task.id),
                SimpleStringProperty(task.name),
                task.type, task.updatedAt, task.workCellItemIds, SimpleObjectProperty(task.uuid)))
    }

    // 0xFF fills unused slots and slots whose validation is set
    val dummy = 0xFF.toShort()
    // Sixteen bytes whose position gives each slot its meaning: seven port/signal pairs in this
    // order, then two fillers. 0xFF.toShort() is 255, and toByte() makes it -1.
    popup.controlInput = listOf(
            sd[RemoteControlMeta.SERVO_ON.packetCode]!!.port.toByte(),                      //서보상태 입력 포트
            sd[RemoteControlMeta.SERVO_ON.packetCode]!!.signal.toByte(),                    //서보 상태 입력 신호
            sd[RemoteControlMeta.TASK_START.packetCode]!!.port.toByte(),                    //태스크런 입력 포트
            sd[RemoteControlMeta.TASK_START.packetCode]!!.signal.toByte(),                  //태스크런 입력 신호
            sd[RemoteControlMeta.TASK_STOP.packetCode]!!.port.toByte(),                     //태스크 정지 입력 포트
            sd[RemoteControlMeta.TASK_STOP.packetCode]!!.signal.toByte(),                   //태스크 정지 입력 신호
            sd[RemoteControlMeta.TASK_PAUSE.packetCode]!!.port.toByte(),                    //태스크 대기 입력 포트
            sd[RemoteControlMeta.TASK_PAUSE.packetCode]!!.signal.toByte(),                  //태스크 대기 입력 신호
            sd[RemoteControlMeta.TASK_RESUME.packetCode]!!.port.toByte(),                   //태스크 재시작 입력 포트
            sd[RemoteControlMeta.TASK_RESUME.packetCode]!!.signal.toByte(),                 //태스크 재시작 입력 신호
            sd[RemoteControlMeta.POWER_ON.packetCode]!!.port.toByte(),                      //서보전원 on 입력 포트
            sd[RemoteControlMeta.POWER_ON.packetCode]!!.signal.toByte(),                    //서보전원 on 입력 신호
            sd[RemoteControlMeta.POWER_OFF.packetCode]!!.port.toByte(),                     //서보전원 off 입력 포트
            sd[RemoteControlMeta.POWER_OFF.packetCode]!!.signal.toByte(),                   //서보전원 off 입력 신호
            dummy.toByte(),                                                                    // dummy
            dummy.toByte())
    popup.safetyIoConfig = SafetyRepository.safetyIoConfig() // the stored safety I/O the validations read
    // Sixteen bytes: four port/signal pairs, then eight fillers. A pair becomes 0xFF when its
    // validation returns true, and each validation is called once per byte.
    popup.controlOutput = listOf(
            if (popup.stoValidation()) dummy.toByte() else sd[RemoteControlMeta.STO_STATUS.packetCode]!!.port.toByte(),                  //Sto 그룹 출력 포트
            if (popup.stoValidation()) dummy.toByte() else sd[RemoteControlMeta.STO_STATUS.packetCode]!!.signal.toByte(),                //Sto 그룹 출력 신호
            if (popup.ssoValidation()) dummy.toByte() else sd[RemoteControlMeta.SSO_STATUS.packetCode]!!.port.toByte(),                  //SSO 그룹 출력 포트
            if (popup.ssoValidation()) dummy.toByte() else sd[RemoteControlMeta.SSO_STATUS.packetCode]!!.signal.toByte(),                //SSO 그룹 출력 신호
            if (popup.emergencyValidation()) dummy.toByte() else sd[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode]!!.port.toByte(),            //비상정지 그룹 출력 포트
            if (popup.emergencyValidation()) dummy.toByte() else sd[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode]!!.signal.toByte(),          //비상정지 그룹 출력 신호
            if (popup.taskOperatingValidation()) dummy.toByte() else sd[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode]!!.port.toByte(),         //태스크 동작 그룹 출력 포트
            if (popup.taskOperatingValidation()) dummy.toByte() else sd[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode]!!.signal.toByte(),        //태스크 동작 그룹 출력 신호
            dummy.toByte(),
            dummy.toByte(),
            dummy.toByte(),
            dummy.toByte(),
            dummy.toByte(),   // dummy
            dummy.toByte(),   // dummy
            dummy.toByte(),   // dummy
            dummy.toByte())  // dummy

    popup.loading { popup.loadTaskAndSetRemoteControlMode() }

    popup.taskSimulatorRobotinfoController.refreshWorkcellItems(popup.taskController.definition.value)


    ForceCoordinatesTypes.updateForceCoordType(popup.forceCoordType, popup.taskSimulatorRobotinfoController)

    // Only the type name "BUILDER" gets "tb". Any other type, or no task, gets "tw".
    popup.taskIcon.styleClass.setAll("current-task-file", when (popup.task.value?.type?.name) {
        "BUILDER" -> "tb"
        else -> "tw"
    })

    popup.checkedCircle.styleClass.setAll("status-circle")
    popup.checkedCircle.style = if (popup.robotInfo.remoteControlEnabled.value) "-fx-fill : #7ed321;" else "-fx-fill : #ff4a24;"
    popup.updateEnableText()
    popup.updateInputOutput()
    // True only while the monitoring tab is the selected tab.
    popup.popupView.isRemoteControl.set(popup.tabPane.selectionModel.selectedItemProperty().value == popup.taskMonitoringTab)

    // Tabs other than these two start no extra loading block.
    when (popup.tabPane.selectionModel.selectedItemProperty().value) {
        popup.tabModbusTest -> popup.loading { popup.showModbusTestTab() }
        popup.tabSlaveMonitoring -> popup.loading { popup.showSlaveMonitoringTab() }
    }

}
