/*
 * Drives a popup that monitors a robot update or restore run from its start to a success or fail
 * result. Construction loads the view and wires the buttons, animations and listeners. It then
 * sets the phase to UPDATE_RUN, lays out the nodes and calls isWorking.start. Progress and log
 * packets arrive through resProgressInfo and resLogInfo, and a final state goes through movePhase,
 * which sets phase, whose listener redraws the nodes through changeNode. The isWorking flag is
 * shared by the animations, the two action buttons and popupView.isIgnore, and runCancel clears it
 * and the shared screensaver and monitoringView state before sending false on channel.
 */
package dra.smartcontroller.view.setup

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.ResUpdateLogInfo
import dra.drcf.client.packet.ResUpdateProgressInfo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.extenstion.isGranted
import dra.furcation.GlobalState
import dra.furcation.GlobalStateType
import dra.furcation.start
import dra.furcation.stop
import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.LicenseController
import java.io.File
import javafx.animation.FadeTransition
import javafx.animation.RotateTransition
import javafx.animation.Transition
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.event.EventHandler
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ProgressBar
import javafx.scene.control.TextArea
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.input.DragEvent
import javafx.scene.input.KeyEvent
import javafx.scene.input.RotateEvent
import javafx.scene.input.TouchEvent
import javafx.scene.input.ZoomEvent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.util.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show
import tornadofx.stringBinding

/**
 * Within this class, channel is only sent to by runCancel, and only with false. taskType picks the
 * warnings, task label and restore look, and toBeVersion is parsed into the version label.
 */
class RobotUpdateMonitoringPopup(val channel: SendChannel<Boolean>, taskType: GlobalStateType, toBeVersion: String) : BaseFragment(), ForceCloseable {
    override val root: Parent by fxml2("/fxml/popup/IntegrationUpdatePopupView.fxml")
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    private val robotInfo: RobotInfoController by inject()
    private val license: LicenseController by inject()

    /**
     * Starts at UPDATE_RUN; a change to a different non-null value triggers changePhase through
     * the listener in init.
     */
    var phase = SimpleObjectProperty(PHASE.UPDATE_RUN)
    var progress: Double = .0
    val fileValue = SimpleObjectProperty<File>()
    val error = SimpleStringProperty()
    internal val isWorking = SimpleBooleanProperty(false)
    private val canNextPhase = SimpleBooleanProperty(false)
    /**
     * Guard for movePhase: it is true during the five-second finishing delay, so a second result
     * packet arriving then is dropped.
     */
    private var isClosing = false

    private val paneBtn0: AnchorPane by fxid()
    private val paneBtn1: AnchorPane by fxid()
    private val paneBtn2: AnchorPane by fxid()
    private val paneBtn3: AnchorPane by fxid()
    private val paneBtn4: AnchorPane by fxid()
    /**
     * The index in this list is the argument to setVisibleBtnPaneNode: 3 selects paneBtn3, 4
     * selects paneBtn4, and -1 hides all five.
     */
    private val btnPanelist = listOf(paneBtn0, paneBtn1, paneBtn2, paneBtn3, paneBtn4)

    private val contents0: VBox by fxid()
    private val contents1: VBox by fxid()
    private val contents2: VBox by fxid()
    /**
     * setVisibleContentsNode shows only the entry at the given index; changeNode passes 2 in every
     * phase.
     */
    private val contentsList = listOf(contents0, contents1, contents2)

    private val lblFlow1: Label by fxid()
    private val lblFlow2: Label by fxid()
    private val lblFlow3: Label by fxid()
    /**
     * setDisableFlowNode maps its one-based number n to index n-1 of this list.
     */
    private val flowList = listOf(lblFlow1, lblFlow2, lblFlow3)

    private val lblWarningA: Label by fxid()
    private val lblWarningB: Label by fxid()
    private val lblResultSuccess: Label by fxid()
    private val lblResultFail: Label by fxid()
    private val lblResultSuccessText: Label by fxid()
    private val lblResultFailText: Label by fxid()

    private val btnPane3Restart: Button by fxid()
    private val btnPane4ReUpdate: Button by fxid()
    private val btnPane4Previous: Button by fxid()

    private val progressBar: ProgressBar by fxid()
    private val txtProgressMessage: TextArea by fxid()

    private val imgUpdate: ImageView by fxid()
    private val paneProgress: Pane by fxid()
    private val imgProgressBarCover: ImageView by fxid()

    private val paneTitle : AnchorPane by fxid()
    private val lblTitle : Label by fxid()
    private val lblTaskType : Label by fxid()
    private val lblPackageVersion : Label by fxid()

    private val toDateOfIssue = SimpleStringProperty()
    internal val toPackageVersion = SimpleStringProperty()
    internal val toBuildNumber = SimpleStringProperty()
    /**
     * Recomputed when either property changes: version "1.2" with build "7" gives "1.2 - 7", while
     * a null or blank build gives just "1.2".
     */
    private val toPackageWithBuild = toPackageVersion.stringBinding(toBuildNumber){
        if( toBuildNumber.value.isNullOrBlank() )
        toPackageVersion.value
        else
        "${toPackageVersion.value} - ${toBuildNumber.value}"
    }

    /**
     * Holds the looping title animation that the isWorking listener plays; init swaps it to the
     * inverse rotation for a granted RESTORE before work starts.
     */
    private val titleAnimation = SimpleObjectProperty<Transition>()
    /**
     * A 10 ms transition played when work stops, so the title image returns to full opacity or to
     * angle 0 after the loop is halted partway.
     */
    private val initTitleAnimation = SimpleObjectProperty<Transition>()
    private val fadeAnimation = NewUpdateUtils.titleFadeAnimation(imgUpdate)
    private val inverseRotateAnimation = NewUpdateUtils.titleInverseRotateAnimation(imgUpdate)
    private val warning1Animation = NewUpdateUtils.messageFadeAnimation(lblWarningA)
    private val warning2Animation = NewUpdateUtils.messageFadeAnimation(lblWarningB)
    private val initRotateTitleAnimation = RotateTransition(Duration(10.0), imgUpdate).apply { toAngle = 0.0 }
    private val initFadeTitleAnimation = FadeTransition(Duration.millis(10.0), imgUpdate).apply { toValue = 1.0 }
    private val initWarning1Animation = FadeTransition(Duration.millis(10.0), lblWarningA).apply { toValue = 1.0 }
    private val initWarning2Animation = FadeTransition(Duration.millis(10.0), lblWarningB).apply { toValue = 1.0 }
    private val timeoutSec = 900000

    init {
        titleAnimation.value = fadeAnimation
        initTitleAnimation.value = initFadeTitleAnimation
        // use closes the resource stream once the image has been read.
        imgUpdate.image = javaClass.getResourceAsStream("/static/images/icon/icn-task-monitoring.png").use { Image(it) }
        lblResultSuccessText.text = messages["W_TP_02325_01"]
        lblResultFailText.text = messages["W_TP_01424_01"]

        paneTitle.styleClass.remove("integration")
        paneTitle.styleClass.add("monitoring")
        lblTitle.text = messages["W_TP_01723_01"]
        btnPane4ReUpdate.hide()

        // Only the two restore types replace the label; every other type keeps the text from the
        // FXML.
        lblTaskType.text = when(taskType){
            GlobalStateType.RESTORE,
            GlobalStateType.ARM_RESTORE -> messages["W_TP_01506_01"]
            else -> lblTaskType.text
        }
        lblPackageVersion.bind(toPackageWithBuild)


        // 보완 . text area 이벤트 막기
        with(txtProgressMessage) {
            // Filters run before the TextArea's own handlers, so consuming these key, drag, touch,
            // zoom and rotate events keeps the user from editing or gesturing on the log, while
            // code can still set its text.
            addEventFilter(KeyEvent.ANY, KeyEventBlocker)
            addEventFilter(DragEvent.ANY, DragEventBlocker)
            addEventFilter(TouchEvent.ANY, TouchEventBlocker)
            addEventFilter(ZoomEvent.ANY, ZoomEventBlocker)
            addEventFilter(RotateEvent.ANY, RotateEventBlocker)
        }

        with(btnPane3Restart) {
            // Both action buttons stay disabled while isWorking is true, so they can only be used
            // once work has stopped.
            disableWhen(isWorking)
            actionFx(RestartInterfaceBoardAction(this@RobotUpdateMonitoringPopup)::invoke)
        }

        with(btnPane4Previous) {
            disableWhen(isWorking)
            actionFx(RestorePreviousVersionAction(this@RobotUpdateMonitoringPopup,taskType)::invoke)
        }

        with(phase) {
            onChange {
                // Null values are skipped, so only real phases redraw the nodes.
                if(it == null) return@onChange

                logger.info(Tag.SYSTEM.Update, "phase.onChange : ${it.name}")
                changePhase()
            }
        }


        // Fires only when the key changes to a non-null value; setting the same key again does not
        // show the error a second time.
        error.onChange { key -> if (key != null) fx { ShowErrorAction(this@RobotUpdateMonitoringPopup, key)() } }

        with(isWorking) {
            // True plays the looping title and warning animations, shows the progress cover only
            // in UPDATE_RUN and sets popupView.isIgnore. False hides the progress pane and cover,
            // stops the loops, plays the short reset transitions and clears isIgnore.
            // titleAnimation.value is read at each toggle, so the swap made below takes effect.
            onChange {
                if (it) {
                    if(phase.value == PHASE.UPDATE_RUN)
                        imgProgressBarCover.isVisible = true
                    titleAnimation.value.play()
                    warning1Animation.play()
                    warning2Animation.play()
                    popupView.isIgnore.value = true
                } else {
                    paneProgress.isVisible = false
                    imgProgressBarCover.isVisible = false
                    titleAnimation.value.stop()
                    warning1Animation.stop()
                    warning2Animation.stop()
                    initTitleAnimation.value.play()
                    initWarning1Animation.play()
                    initWarning2Animation.play()
                    popupView.isIgnore.value = false

                }
            }

            fx {
                // lblWarningB stays visible only for UPDATE and ARM_UPDATE.
                if ((taskType != GlobalStateType.UPDATE && taskType != GlobalStateType.ARM_UPDATE))
                    lblWarningB.hide()
                // A granted RESTORE gets its own icon, the inverse rotation loop and its reset,
                // the systemRestore style and the restore title. This runs before isWorking.start,
                // so the listener plays the swapped animation.
                if (isGranted(robotInfo.authority) && taskType == GlobalStateType.RESTORE) {

                    imgUpdate.image = Image(this@RobotUpdateMonitoringPopup.javaClass.getResourceAsStream("/static/images/icon/icn-system-restore-monitoring.png"))
                    titleAnimation.value = inverseRotateAnimation
                    initTitleAnimation.value = initRotateTitleAnimation
                    paneTitle.styleClass.remove("monitoring")
                    paneTitle.styleClass.add("systemRestore")
                    lblTitle.text = messages["W_TP_01506_01"]
                }
                // phase already holds UPDATE_RUN, and a JavaFX property fires change listeners
                // only when the value differs, so changeNode is called directly on the next line.
                phase.value = PHASE.UPDATE_RUN
                changeNode()
                // Screensaver suppression and the shared monitoringView are set here and, within
                // this class, cleared only in runCancel.
                Screensaver.ignoreScreenSaver.set(true)
                NewUpdateUtils.monitoringView.set(this@RobotUpdateMonitoringPopup)
                setToBeVersionLabels(toBeVersion)
                initProgressBar()

                // 업데이트 시작
                isWorking.start(null, taskType, NoOpTaskCallback)
            }
        }
    }


    /**
     * Consumes every key event passed to the filter; the four blockers below do the same for their
     * own event types.
     */
    private object KeyEventBlocker : EventHandler<KeyEvent> {
        override fun handle(evt: KeyEvent?) {
            evt?.consume()
        }
    }

    private object RotateEventBlocker : EventHandler<RotateEvent> {
        override fun handle(evt: RotateEvent?) {
            evt?.consume()
        }
    }

    private object ZoomEventBlocker : EventHandler<ZoomEvent> {
        override fun handle(evt: ZoomEvent?) {
            evt?.consume()
        }
    }

    private object TouchEventBlocker : EventHandler<TouchEvent> {
        override fun handle(evt: TouchEvent?) {
            evt?.consume()
        }
    }

    private object DragEventBlocker : EventHandler<DragEvent> {
        override fun handle(evt: DragEvent?) {
            evt?.consume()
        }
    }

    /**
     * Handles a progress packet and ignores it while the global state is STOP. Progress is on a 0
     * to 100 scale and shown as a fraction: 45 becomes 0.45, but 100 is held at 0.9, so the bar
     * only fills to 1.0 in movePhase.
     */
    fun resProgressInfo(it : ResUpdateProgressInfo){
        fx {
            if (GlobalState.isState(GlobalStateType.STOP)) return@fx
            logger.info(Tag.PACKET.Received, "call robotInfo.newUpdateProgressInfo.onChange")
            val v = it.progress / 100.0
            progressBar.progress = if (v >= 1.0) 0.9 else v
            // 0 and 1 are only logged, 2 and 3 end the run through movePhase, which suspends for
            // its five-second delay inside this fx block, and any other value does nothing.
            when (it.totalUpdateState.toInt()) {
                0 -> logger.info(Tag.SYSTEM.Update, "update not started")//not started
                1 -> logger.info(Tag.SYSTEM.Update, "update started")// started
                2 -> {//success
                    logger.info(Tag.SYSTEM.Update, "update success")
                    movePhase(PHASE.RESULT_SUCCESS)
                }
                3 -> {//fail
                    logger.info(Tag.SYSTEM.Update, "update fail")
                    movePhase(PHASE.RESULT_FAIL)
                }
            }
        }
    }
    
    /**
     * Appends the message and a newline, then scrolls to the bottom by setting scrollTop to
     * Double.MAX_VALUE. In the STOP state lines are dropped unless isEnd is true, which lets
     * movePhase's "Finishing..." and "End" lines through.
     */
    fun resLogInfo(it : ResUpdateLogInfo, isEnd:Boolean = false){
        fx {
            if ((!GlobalState.isState(GlobalStateType.STOP)) or isEnd) {
                txtProgressMessage.text += it.message + '\n'
                txtProgressMessage.scrollTop = Double.MAX_VALUE
            }
        }
    }

    /**
     * Runs on the JavaFX thread. Hyphens become underscores before splitting, so "A-B_C" gives
     * date A, version B and build C. With only "A-B", the build number keeps its old value. With a
     * single part, reading the second part throws IndexOutOfBoundsException, and the catch clears
     * the date and version and nulls the build, which blanks the label.
     */
    internal suspend fun setToBeVersionLabels(packageName: String){
        withContext(Dispatchers.JavaFx) {
            try {
                packageName.replace("-", "_").split("_").also {
                    toDateOfIssue.value = it[0]
                    toPackageVersion.value = it[1]
                    if (it.size > 2)
                        toBuildNumber.value = it[2]
                }
            } catch (e: IndexOutOfBoundsException) {
                logger.error(Tag.SYSTEM.Update, "packageName error -> $packageName")
                toDateOfIssue.value = ""
                toPackageVersion.value = ""
                toBuildNumber.value = null
            }
        }
    }

    /**
     * Non-result phases are set at once. For a result, isClosing lets the first caller win: it
     * logs "Finishing...", waits five seconds, logs "End", fills the bar to 1.0, stops isWorking
     * and only then sets phase. A second result arriving during the wait returns without effect.
     */
    internal suspend fun movePhase(value: PHASE) {
        if (value != PHASE.RESULT_SUCCESS && value != PHASE.RESULT_FAIL) {
            phase.value = value
            return
        }
        if (isClosing) return
        isClosing = true
        fx { resLogInfo(ResUpdateLogInfo("Finishing..."), true) }
        
        delay(5000L)
        resLogInfo(ResUpdateLogInfo("End"), true)
        progressBar.progress = 1.0
        isWorking.stop()
        isClosing = false
        
        phase.value = value

    }

    private fun changePhase() {

        fx {
            changeNode()
        }

    }

    /**
     * number is one-based: 0 or less hides all three flow labels, while 2 gives index 1, which
     * shows all three and enables only lblFlow2.
     */
    private fun setDisableFlowNode(number: Int) {
        val index = number - 1
        if (0 > index) {
            flowList.forEach { it.hide() }
            return
        }

        flowList.forEachIndexed { i, v ->
            v.show()
            v.isDisable = index != i

        }
    }

    private fun setVisibleContentsNode(index: Int) {
        contentsList.forEachIndexed { i, v ->
            v.isVisible = index == i
        }
    }

    /**
     * -1 matches no index, so every button pane is hidden.
     */
    private fun setVisibleBtnPaneNode(index: Int) {
        btnPanelist.forEachIndexed { i, v ->
            v.isVisible = index == i
        }
    }

    internal fun initProgressBar(){
        progressBar.progress = .0
        txtProgressMessage.text = ""
    }

    /**
     * Expects four flags in this order: success icon, success text, fail icon, fail text. Passing
     * fewer than four throws ArrayIndexOutOfBoundsException.
     */
    private fun setVisibleResultLabelNode(vararg values: Boolean) {
        lblResultSuccess.isVisible = values[0]
        lblResultSuccessText.isVisible = values[1]
        lblResultFail.isVisible = values[2]
        lblResultFailText.isVisible = values[3]


    }

    /**
     * Runs on the JavaFX thread and lays out the node groups for the current phase. Every phase
     * hides the flow labels and shows contents at index 2. UPDATE_RUN clears the log and hides the
     * buttons and result labels. Each result phase shows its own labels and, only when
     * robotInfo.authority is granted, button pane 3 for success or pane 4 for failure.
     */
    internal suspend fun changeNode() {
        withContext(Dispatchers.JavaFx) {
            logger.info(Tag.SYSTEM.Update, "call changeNode(${phase.value})")
            when (phase.value) {
                PHASE.UPDATE_RUN -> {
                    canNextPhase.value = false
                    txtProgressMessage.text = ""
                    setDisableFlowNode(0)

                    setVisibleContentsNode(2)
                    setVisibleBtnPaneNode(-1)
                    setVisibleResultLabelNode(false, false, false, false)


                }
                PHASE.RESULT_SUCCESS -> {
                    canNextPhase.value = true
                    setDisableFlowNode(0)

                    setVisibleContentsNode(2)
                    if (isGranted(robotInfo.authority))
                        setVisibleBtnPaneNode(3)
                    else
                        setVisibleBtnPaneNode(-1)
                    setVisibleResultLabelNode(true, true, false, false)


                }
                PHASE.RESULT_FAIL -> {
                    canNextPhase.value = true
                    setDisableFlowNode(0)

                    setVisibleContentsNode(2)
                    if (isGranted(robotInfo.authority))
                        setVisibleBtnPaneNode(4)
                    else
                        setVisibleBtnPaneNode(-1)
                    setVisibleResultLabelNode(false, false, true, true)

                }
            }
        }
    }

    /**
     * A forced close runs the same teardown as a cancel.
     */
    override suspend fun forceClose() {
        runCancel()
    }

    /**
     * Within this class, the two result values are reached only through movePhase's delayed path.
     */
    enum class PHASE {
        UPDATE_RUN,
        RESULT_SUCCESS,
        RESULT_FAIL
    }

    private enum class Update{
        CANCEL,START
    }

    /**
     * Undoes the shared state set at start. It stops isWorking, re-enables the screensaver, clears
     * monitoringView, and then sends false on channel, which may suspend until the channel accepts
     * it.
     */
    internal suspend fun runCancel(){
        isWorking.stop()
        Screensaver.ignoreScreenSaver.set(false)
        NewUpdateUtils.monitoringView.set(null)
        channel.send(false)
    }
}
