/*
 * Shows the status of one or two CNC machines in a JavaFX view: image, state badge, alarm marker,
 * running program number and machining time. onDock and onTaskChange both end in
 * setMachineInformation, which walks the controller's connection list and, for each connected
 * entry, fills that machine's nodes through getMachineResources and the FOCAS client calls. State
 * and connection changes reach the view through listeners registered in init, which restyle the
 * status pane, the alarm pane and the image opacity without any fetch. hasMachine2Property, set
 * from the task's machine count, decides whether the second machine's pane is shown.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.common.Quadruple
import dra.common.view.fxml2
import dra.fx.fx
import dra.fx.toggleWhen
import dra.logger.Tag
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.image.ImageView
import javafx.scene.layout.GridPane
import javafx.scene.layout.StackPane
import org.funktionale.either.Either
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

class MachineView : CobosolView() {
    override val root by fxml2<Parent>("/fxml/cobosol/MachineView.fxml")

    /*
        program 번호 앞에 붙는 prefix
     */
    private val prefixProgramNumber = "O"

    /**
     * The fxid delegates look up FXML nodes by the property name, so each name must match an fx:id
     * in the loaded layout; machine 1 and machine 2 have the same set of eight nodes.
     */
    private val paneMachine1 by fxid<GridPane>()
    private val imgViewMachine1 by fxid<ImageView>()
    private val lblMachine1Status by fxid<Label>()
    private val paneMachine1Status by fxid<StackPane>()
    private val lblMachine1ProgramNumber by fxid<Label>()
    private val lblMachine1Time by fxid<Label>()
    private val lblMachine1Alarm by fxid<Label>()
    private val paneMachine1Alarm by fxid<StackPane>()
    private val paneMachine2 by fxid<GridPane>()
    private val imgViewMachine2 by fxid<ImageView>()
    private val lblMachine2Status by fxid<Label>()
    private val paneMachine2Status by fxid<StackPane>()
    private val lblMachine2ProgramNumber by fxid<Label>()
    private val lblMachine2Time by fxid<Label>()
    private val lblMachine2Alarm by fxid<Label>()
    private val paneMachine2Alarm by fxid<StackPane>()

    /**
     * True only when the task declares two machines; paneMachine2 visibility is tied to it in
     * init.
     */
    private val hasMachine2Property = SimpleBooleanProperty(false)

    override fun onDock() {
        super.onDock()

        // setMachineInformation suspends, so it is launched from the block passed to fx rather
        // than called directly.
        fx {
            setMachineInformation()
        }
    }

    override suspend fun onTaskChange() {
        // The machine count is refreshed first so the second pane's visibility is right before any
        // data is shown.
        getMachineInfo()

        if (controller.hasTaskInfoBinding.value) {
            // Machine data is only refreshed when task info is bound and the FOCAS connection
            // succeeds; otherwise the labels keep their previous text.
            val isConnect = controller.connectFocas()

            if (isConnect) {
                setMachineInformation()
            }
        }
    }

    /**
     * machine 정보 UI를 구성하는 UI resource들을 반환한다.
     * @param index : machine index
     * @return Quadruple(CobosolMachineType, ImageView, Label, Label) : CobosolMachineType = machine type(MC or TC), ImageView = machine image, Label = machine program number, Label = machine time
     */
    internal fun getMachineResources(index: Int): Quadruple<CobosolMachineType, ImageView, Label, Label> {
        // Requires a non-null task and machine type, or the !! throws; index 0 selects machine 1
        // and any other index selects machine 2.
        val task = CobosolController.taskInfoProperty.value!!
        return if (index == 0) {
            Quadruple(task.machine1Type!!,
                    imgViewMachine1,
                    lblMachine1ProgramNumber,
                    lblMachine1Time)
        } else {
            Quadruple(task.machine2Type!!,
                    imgViewMachine2,
                    lblMachine2ProgramNumber,
                    lblMachine2Time)
        }
    }

    /**
     * machine image를 설정한다.
     * @param handle : file handle
     * @param machineType : machine type
     * @param machineImage : machine image
     */
    internal fun setMachineImage(handle: Int, machineType: CobosolMachineType?, machineImage: ImageView) {
        // type이 null이거나 알 수 없는 경우에는 TC image를 사용한다.
        val image = when (machineType) {
            CobosolMachineType.TC -> CobosolMachineImageResource.TC.image
            CobosolMachineType.MC -> CobosolMachineImageResource.MC.image
            else -> CobosolMachineImageResource.TC.image
        }

        machineImage.image = image
    }

    /**
     * 가공 중인 프로그램 번호를 받아와 화면에 출력한다.
     * @param programNumberLabel : program number를 출력할 Label컴포넌트. machine1ProgramNumberLabel or machine2ProgramNumberLabel
     */
    internal suspend fun setProgramNumber(handle: Int, programNumberLabel: Label, isConnected: Boolean = true) {
        // With isConnected false no request is sent and the label shows "-".
        if (!isConnected) {
            programNumberLabel.text = "-"
            return
        }

        val engine = ioController.engine
        val client = engine.client
        val result = client.callFocasProgramNumber(handle)

        when (result) {
            is Either.Left -> {
                logger.info(Tag.PACKET.Received, "setProgramNumber response - ${result.l}")

                programNumberLabel.text = "-"
                return
            }

            is Either.Right -> {
                logger.info(Tag.PACKET.Received, "setProgramNumber response - ${result.r}")

                programNumberLabel.text =
                        if (result.r.errorCode.toInt() == 0) {
                            // A zero error code with running program 1234 produces "O1234"; a left
                            // result or a non-zero code shows "-".
                            prefixProgramNumber + result.r.runningProgramNumber.toString()
                        } else {
                            "-"
                        }
            }
        }
    }

    /**
     * 가공 시간을 받아와 화면에 출력한다.
     * @param timeLabel : 가공시간을 출력할 Label 컴포넌트. machine1TimeLabel or machine2TimeLabel
     */
    internal suspend fun setAverageTime(handle: Int, index: Int, timeLabel: Label, isConnected: Boolean = true) {
        // The time is only fetched while the popup's main view exists and its current flow is
        // MACHINE.
        if (CobosolPopupView.getMainViewOrNull() == null)
            return

        if (CobosolPopupView.getMainView().currentFlow != CobosolPopupView.FLOW.MACHINE)
            return

        if (!isConnected) {
            timeLabel.text = "-"

            return
        }

        // -1 marks that a response came back on the requested handle; any other value is the
        // foreign handle it arrived on.
        var minutes = -1L
        var milliseconds = -1L
        var minuteHandle = -1
        var millieHandle = -1

        // 두 번의 RawData 로 가공 시간 분석 [분],[밀리초] 단위 변환후 합침
        val result1 = ioController.engine.client.callReadFocasCncData(
                file = handle,
                dataID = 6758,
                axis = 0,
                length = 8)

        if (result1 is Either.Left) {
            timeLabel.text = "-"
            return
        }

        if (result1 is Either.Right) {
            // A response may come back on another machine's handle, so the label is chosen by the
            // handle in the reply, looked up through getMachineConnectionInfo; an unknown handle
            // ends the method without writing anything.
            val label = if (result1.r.handle == handle) {
                timeLabel
            } else {
                val machineIndex = controller.getMachineConnectionInfo(result1.r.handle) ?: return
                minuteHandle = result1.r.handle
                getMachineResources(machineIndex).fourth
            }

            if (result1.r.errorCode.toInt() != 0) {
                label.text = "-"
                return
            }

            minutes =
                    try {
                        // The first value is in minutes and is scaled to milliseconds, e.g. "3"
                        // becomes 180000; text that is not a number counts as 0.
                        result1.r.paramData.toLong() * 60000
                    } catch (ne: NumberFormatException) {
                        0L
                    }
        }

        val result2 = ioController.engine.client.callReadFocasCncData(
                file = handle,
                dataID = 6757,
                axis = 0,
                length = 8)

        if (result2 is Either.Left) {
            timeLabel.text = "-"
            return
        }

        if (result2 is Either.Right) {
            val label = if (result2.r.handle == handle) {
                // For a matching handle this is the same label as timeLabel when index matches the
                // machine the handle belongs to.
                getMachineResources(index).fourth
            } else {
                val machineIndex = controller.getMachineConnectionInfo(result2.r.handle) ?: return
                millieHandle = result2.r.handle
                getMachineResources(machineIndex).fourth
            }

            if (result2.r.errorCode.toInt() != 0) {
                label.text = "-"
                return
            }

            milliseconds =
                    try {
                        result2.r.paramData.toLong()
                    } catch (ne: NumberFormatException) {
                        0L
                    }
        }

        // 두 번의 RawData 를 합한 데이터의 초기화(Reset) 비정상 발생 예외처리 확인 필요
        val longTime = minutes + milliseconds

        // 두 번의 RawData 는 독립 적인 이벤트 처리로 2번 시간 지연 -> 각각 데이터가 회신 된 핸들에 따라서 resource를 매핑 함
        if (minuteHandle == -1 && millieHandle == -1) {
            // Both replies matched the requested handle, so the caller's label gets the time.
            timeLabel.text = CobosolController.runEnvironmentInfo.convertLongToTime(longTime)
        } else if (minuteHandle == millieHandle) {
            // Both replies arrived on the same other handle, so that machine's label gets the
            // time; if the two handles differ, neither label is written.
            val machineIndex = controller.getMachineConnectionInfo(minuteHandle) ?: return
            getMachineResources(machineIndex).fourth.text = CobosolController.runEnvironmentInfo.convertLongToTime(longTime)
        }
    }

    /**
     * machine정보를 가져온다.
     */
    private fun getMachineInfo() {
        val taskInfo = controller.taskInfoProperty

        // machine num이 single일 때는 machine 2개를 관리할 필요가 없다.
        when (taskInfo.machineNum) {
            CobosolMachineNum.SINGLE -> {
                hasMachine2Property.value = false
            }
            CobosolMachineNum.DOUBLE -> {
                hasMachine2Property.value = true
            }
            // An invalid machine count is treated like a single machine, hiding the second pane.
            CobosolMachineNum.INVALID -> {
                hasMachine2Property.value = false
            }
        }
    }

    /**
     * machine 정보를 가져와 화면에 반영한다.
     * @see setMachineImage
     * @see setProgramNumber
     * @see setAverageTime
     */
    private suspend fun setMachineInformation() {
        logger.debug(Tag.UI.Common, "call setMachineInformation()")
        // Position in machineConnectionInfo is the machine index, so entry 0 maps to machine 1's
        // nodes; disconnected entries keep whatever their labels already show.
        for ((index, info) in CobosolController.machineConnectionInfo.withIndex()) {
            if (info.isConnected()) {
                setInformationNode(index = index,
                        handle = info.handle)
            }
        }

        // Status badges are redrawn for both machines even when neither is connected, so a
        // disconnected machine still shows its current state.
        changeStatusLabel(0, controller.machine1StateBinding.value)
        changeStatusLabel(1, controller.machine2StateBinding.value)
    }

    /*
        머신 정보를 화면에 결과를 표시한다.
     */
    private suspend fun setInformationNode(index: Int,
                                           handle: Int) {
        val (machineType, machineImage, programLabel, timeLabel) = getMachineResources(index)

        // The three steps run in order, so a failure in a later step leaves the image and earlier
        // labels already set.
        try {
            setMachineImage(handle, machineType, machineImage)
            setProgramNumber(handle, programLabel)
            setAverageTime(handle, index, timeLabel)
        } catch (ie: IndexOutOfBoundsException) {
            // On an IndexOutOfBoundsException the image is still set from the type and both text
            // labels fall back to "-".
            setMachineImage(-1, machineType, machineImage)
            programLabel.text = "-"
            timeLabel.text = "-"
        }
    }

    /**
     * machine 가동상태를 파악하여 Label에 반영한다.
     * @param index : machine index
     * @param state : machine state
     */
    private fun changeStatusLabel(index: Int, state: Int) {
        logger.info(Tag.UI.Common, "changeStatusLabel - index: $index, state: $state")

        val (statusLabel, statusBackground) = if (index == 0) {
            lblMachine1Status to paneMachine1Status
        } else {
            lblMachine2Status to paneMachine2Status
        }

        // -1 uses the disabled style, 0 orange, 1 green, and any other value red, the same range
        // isAlarmState counts as an alarm.
        when (state) {
            -1 -> {
                setStatusCss(machineStatus = statusBackground,
                        css = "disabled")
                statusLabel.text = messages["W_TP_02580_01"]
            }
            0 -> {
                setStatusCss(machineStatus = statusBackground,
                        css = "orange")
                statusLabel.text = messages["W_TP_02576_01"]
            }
            1 -> {
                setStatusCss(machineStatus = statusBackground,
                        css = "green")
                statusLabel.text = messages["W_TP_02577_01"]
            }
            else -> {
                setStatusCss(machineStatus = statusBackground,
                        css = "red")
                statusLabel.text = messages["W_TP_02578_01"]
            }
        }
    }

    /**
     * Both machines share the same CobosolController.hasAlarm flag, so it stays set while
     * either machine is in an alarm state.
     */
    private fun changeAlarmLabel(state: Int, alarmPane: StackPane) {
        when (state) {
            -1,
            0,
            1 -> {
                alarmPane.hide()
            }
            else -> {
                alarmPane.show()
            }
        }

        CobosolController.hasAlarm.set(isAlarmState(controller.machine1StateBinding.value) ||
                isAlarmState(controller.machine2StateBinding.value))
    }

    /**
     * Any state outside -1 to 1, such as 2 or -5, counts as an alarm.
     */
    private fun isAlarmState(state: Int): Boolean = state !in -1..1

    /**
     * machine상태가 표시될 pane에 css적용
     * @param machineStatus : 해당 머신의 BackgroundPane
     * @see changeStatusLabel
     */
    private fun setStatusCss(machineStatus: StackPane, css: String) {
        // setAll replaces every style class, so the previous color class is dropped and only the
        // base machine-status class plus the new color remain.
        machineStatus.styleClass.setAll("machine-status", css)
    }

    init {
        // Images start dimmed at half opacity and turn fully opaque only while their machine's
        // connection property is true.
        imgViewMachine1.opacity = 0.5

        CobosolController.machineConnectionInfo[1].isConnectedProperty.onChange {
            imgViewMachine2.opacity = if (it) 1.0 else 0.5
        }

        // Machine 1's pane accepts input only while connection entry 0 is connected.
        paneMachine1.enableWhen(CobosolController.machineConnectionInfo[0].isConnectedProperty)

        CobosolController.machineConnectionInfo[0].isConnectedProperty.onChange {
            imgViewMachine1.opacity = if (it) 1.0 else 0.5
        }

        // Two listeners on the same state binding: one restyles the status badge, the other shows
        // or hides the alarm pane and recomputes the shared alarm flag.
        controller.machine1StateBinding.onChange {
            changeStatusLabel(0, it)
        }

        controller.machine1StateBinding.onChange {
            changeAlarmLabel(it, paneMachine1Alarm)
        }

        // The second pane is tied to the machine count and, separately, enabled only while
        // connection entry 1 is connected.
        paneMachine2.toggleWhen(hasMachine2Property)
        paneMachine2.enableWhen(CobosolController.machineConnectionInfo[1].isConnectedProperty)

        imgViewMachine2.opacity = 0.5

        CobosolController.machineConnectionInfo[1].isConnectedProperty.onChange {
            imgViewMachine2.opacity = if (it) 1.0 else 0.5
        }

        controller.machine2StateBinding.onChange {
            changeStatusLabel(1, it)
        }

        // Only machine 2's time label has this listener; it rewrites numeric text through
        // getTimeWithFormat, and blank text is left alone.
        lblMachine2Time.textProperty().onChange {
            if (it.isNullOrBlank())
                return@onChange

            try {
                // Setting the text fires this listener again with the formatted value; if that
                // value is not a number, toLong throws and the empty catch leaves it unchanged.
                lblMachine2Time.text = controller.getTimeWithFormat(it.toLong())
            } catch (e: Exception) {
            }
        }

        // Machine 2's alarm pane follows its own state, while the alarm flag is recomputed from
        // both machine states.
        controller.machine2StateBinding.onChange {
            changeAlarmLabel(it, paneMachine2Alarm)
        }
    }
}
