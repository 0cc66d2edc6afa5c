/*
 * Lets the operator pick a saved task for the process button, turn the button on or off, save that
 * choice and start the process button on the robot. Each time the view is docked, dataInit loads
 * the stored row into the model and into beforeTask. Cancel rolls the model back to beforeTask,
 * and confirm commits the model and writes it through dbUpdate. The start button validates, saves
 * and then tells the robot client to enable the process button. Listeners added on dock and
 * removed on undock show the loading overlay when a program stops and hide it when a stop reason
 * arrives.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.RobotState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.ProcessButtonTable
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.repository.ProcessButton
import dra.engine.repository.RemoteControl
import dra.drcf.client.packet.RemoteControlMeta
import dra.engine.repository.TaskRepository
import dra.extenstion.containsOr
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.remoteTaskLoadPopup
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.TextField
import kotlinx.coroutines.delay
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.stringBinding

class SetupProcessButtonView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/setup/SetupProcessButtonControlView.fxml")
    internal val loading: LoadingView by inject()

    internal val model: SetupProcessButtonViewModel by inject()
    private val ioController: IoController by inject()
    private val robotInfo: RobotInfoController by inject()
    internal val popupView: PopupView by inject()

    private val cancel: Button by fxid()
    private val confirm: Button by fxid()
    private val useProcessButton: CheckBox by fxid()
    private val startProcessButton: Button by fxid()
    private val taskNameField: TextField by fxid()
    private val search: Button by fxid()
    /**
     * Loaded from the remote control table in dataInit; validator refuses to turn the process
     * button on while this is true.
     */
    private val isUsedRemoteControl: SimpleBooleanProperty = SimpleBooleanProperty(false)

    private val isFirst: BooleanProperty = SimpleBooleanProperty(true)

    // DBに保存されているタスク
    internal val beforeTask: SimpleObjectProperty<SavedTaskFileSet> = SimpleObjectProperty()

    /**
     * Built with containsOr over READY, SAFE_OFF and SAFE_OFF_CRITICAL; if it is false, the start
     * button stays disabled.
     */
    private val useRobotStateCondition = robotInfo.robotStatus.booleanBinding {
        it.containsOr(*arrayOf(
            RobotState.READY,
            RobotState.SAFE_OFF,
            RobotState.SAFE_OFF_CRITICAL
        ))
    }
    init {
        // Cancel and confirm are enabled only when the model has unsaved edits and a task is
        // selected.
        val canConfirm = model.dirty.booleanBinding(model.task) {
            model.dirty.value && model.task.value != null
        }

        // 選択を無効にする
        cancel.enableWhen(canConfirm)
        cancel.touchArm()
        cancel.action {
            // After the rollback, the task goes back to beforeTask only if that task still exists
            // in TaskRepository; if the saved task was deleted elsewhere, the selection is cleared
            // to null.
            model.rollback()
            // テーブルに保存されているものがある場合
            val before = beforeTask.value
            model.task.value =
                if (before == null) {
                    null
                } else {
                    if (TaskRepository.get(before.uuid.value) != null) {
                        before
                    } else {
                        null
                    }
                }
        }

        // 選択を決定する
        confirm.enableWhen(canConfirm)
        confirm.touchArm()
        // Order matters: commit first, then dbUpdate, which reads model.task and the checkbox.
        // beforeTask is updated last, so a later cancel returns to what was just saved. Nothing is
        // saved unless validator passes and the user accepts the confirmation popup.
        confirm.actionFx {
            if (validator()) {
                template.get(
                    "MSG_COM_CFM_006",
                    messages["W_TP_01740_01"]
                ).let {
                    if (popupView.infoMessageOk(it)) {
                        loading {
                            model.commit()
                            dbUpdate()
                            beforeTask.value = model.task.value
                            delay(1000)
                        }
                    }
                }
            }
        }

        // プロセスボタンを使う
        useProcessButton.bind(model.useProcessButton)

        startProcessButton.actionFx {
            startProcessButtonView()
        }
        // Start stays disabled while there are unsaved edits, so a changed setting must be
        // confirmed before it can be started. It is also disabled when either the model flag or
        // the checkbox is off, when the robot reports processButtonEnable as 0, or when the robot
        // state condition fails.
        startProcessButton.disableWhen(
            model.dirty.booleanBinding(
                model.useProcessButton,
                useProcessButton.selectedProperty(),
                robotInfo.processButtonEnable,
                useRobotStateCondition) {
                model.dirty.value ||
                    !model.useProcessButton.value ||
                    !useProcessButton.selectedProperty().value ||
                    robotInfo.processButtonEnable.value == 0 ||
                    !useRobotStateCondition.value
            }
        )

        taskNameField.isDisable = true
        val task = model.task
        taskNameField.bind(
            task.stringBinding {
                // A null task becomes "" through the elvis and falls to the else branch, so
                // task.value in the other branches is never null. For example, a WRITER task named
                // "abc" shows as "abc.tw".
                when (task.value?.type ?: "") {
                    TaskType.BUILDER -> task.value.name.value + ".tb"
                    TaskType.WRITER -> task.value.name.value + ".tw"
                    else -> ""
                }
            }
        )

        // Searching for a task is possible only while the checkbox is ticked.
        search.enableWhen(useProcessButton.selectedProperty())
        search.touchArm()
        // プロセスボタンに登録されたタスクの検索をする。
        search.actionFx {
            val picked = SimpleObjectProperty<SavedTaskFileSet?>()
            // Compares three UUIDs: beforeId is the saved task, id is the current selection, and
            // newId is the picked task. Null counts as equal to null, so with nothing saved and
            // nothing selected, picking task X reaches the second branch and selects X.
            if (popupView.remoteTaskLoadPopup(picked)) picked.value?.let { taskFile ->
                beforeTask.value?.uuid?.value.let { beforeId ->
                    model.task.value?.uuid?.value.let { id ->
                        taskFile.uuid.value.let { newId ->
                            when {
                                // Picking the task that is already both saved and selected does
                                // nothing; return@let leaves only the innermost let.
                                beforeId == id && beforeId == newId -> return@let
                                beforeId == id && beforeId != newId -> {
                                    model.task.value = taskFile
                                }
                                // Picking the saved task again after choosing a different one also
                                // replaces model.item with a ProcessButtonData built from the
                                // current flag and that task.
                                beforeId != id && beforeId == newId -> {
                                    model.task.value = taskFile
                                    model.item = ProcessButtonData(model.useProcessButton.value, taskFile)
                                }
                                beforeId != id && beforeId != newId -> {
                                    model.task.value = taskFile
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * STOP is matched against the packet code; the overlay shown here stays up until
     * programStopReasonListener sees a non-null stop reason.
     */
    private val programExecStatusListener =
        ChangeListener<ProgramExecStatus> { _, _, nv ->
            if (nv?.status == ProgramExecStatusType.STOP.packetCode) {
                loading.show()
            }
        }
    private val programStopReasonListener =
        ChangeListener<ProgramStopReason> { _, _, nv ->
            if (nv != null) {
                loading.hide()
            }
        }

    /**
     * Reloads from the database on every dock, so edits that were never confirmed are discarded.
     */
    override fun onDock() {
        super.onDock()
        dataInit()

        // Added here and removed in onUndock, so repeated docking does not pile up duplicate
        // listeners.
        robotInfo.programExecStatus.addListener(programExecStatusListener)
        robotInfo.programStopReason.addListener(programStopReasonListener)

        // タスクがあるなら保存されていた内容で上書きする
        if (model.task.value != null) {
            beforeTask.set(model.task.value)
        }

        // This override runs before the check below, so when the drawer panel setting is on, the
        // unsupported-model warning is never shown.
        if (configuration[SmartController.enableDrawerPanel]) {
            robotInfo.processButtonEnable.set(1)
        }
        // ボタンパネル非対応機種では「プロセスボタンパネル設定」の操作を無効
        if (robotInfo.processButtonEnable.value == 0) {
            fx {
                popupView.warningMessage(
                    template.get("MSG_SETUP_VAL_060")
                )
            }
        }
    }

    override fun onUndock() {
        super.onUndock()
        robotInfo.programExecStatus.removeListener(programExecStatusListener)
        robotInfo.programStopReason.removeListener(programStopReasonListener)
    }

    /**
     * プロセスボタンを有効にするのに必要な条件のチェック。
     */
    internal fun validator(): Boolean {
        // タスクがないとプロセスボタンを有効にできない
        if (model.task.value == null) {
            // Each failure shows a warning and returns false; callers skip saving and sending when
            // it does.
            fx {
                popupView.warningMessage(
                    template.get("MSG_SETUP_VAL_039")
                )
            }
            return false
        }

        // リモートコントロールが使用中の場合プロセスボタンを有効にできない
        if (isUsedRemoteControl.value) {
            // Only blocks the case where the process button is being turned on; turning it off
            // while remote control is in use still passes.
            if (model.useProcessButton.value) {
                fx {
                    popupView.warningMessage(
                        template.get("MSG_SETUP_VAL_065")
                    )
                }
                return false
            }
        }

        return true
    }

    /**
     * 「起動」ボタンを押下した場合の処理
     */
    internal suspend fun startProcessButtonView() {
        if (validator()) {
            // The setting is written before the robot is told to enable the process button;
            // invalid input returns before anything is sent.
            dbUpdate()
            delay(100)
        } else {
            return
        }
        robotInfo.processButtonViewEnabled.set(true)
        val client = ioController.engine.client
        client.sendProcessButtonSetting(true)
    }

    /**
     * データベース内の値を取得し設定する
     */
    private fun dataInit() {
        // Reads the remote control entry keyed by the USE_REMOTE_CONTROL packet code.
        isUsedRemoteControl.value = RemoteControl.selectRemoteControl()[RemoteControlMeta.USE_REMOTE_CONTROL.packetCode].used
        // プロセスボタン
        val processButtonTable = ProcessButton.selectProcessButton()
        // Only the first process button row is used.
        val taskInfo = searchTaskOrNull(processButtonTable[0])
        model.apply {
            task.value = taskInfo.second
            // item is assigned before rollback, so the model's editable properties are reset from
            // this freshly loaded item.
            item = ProcessButtonData(taskInfo.first, taskInfo.second)
            rollback()
        }
        isFirst.set(false)
    }

    private fun searchTaskOrNull(
        processButtonTable: ProcessButtonTable
    ): Pair<Boolean, SavedTaskFileSet?> {
        // A task id of zero or less means no task is assigned; the stored used flag is returned
        // with a null task.
        if (processButtonTable.task > 0) {
            // idから検索
            val task = TaskRepository.get(processButtonTable.task)
                ?: TaskRepository.get(processButtonTable.taskUuid)?.also {
                    // UUIDで見つかった場合はIDを登録し直す
                    ProcessButton.updateProcessButtonTaskData(
                        processButtonTable.id,
                        it.id.toInt(),
                        it.uuid
                    )
                }

            if (task != null) {
                return Pair(processButtonTable.used, getTaskFileSet(task))
            } else {
                // なかった場合はなにも設定されてない状態に戻す
                ProcessButton.updateProcessButton(
                    processButtonTable.id,
                    Pair(-1, null),
                    false
                )
                return Pair(false, null)
            }
        }
        return Pair(processButtonTable.used, null)
    }
    /**
     * Wraps the row's id, name and UUID in properties so SavedTaskFileSet can be bound and
     * compared like tasks from the picker.
     */
    private fun getTaskFileSet(row: TaskFile): SavedTaskFileSet =
        SavedTaskFileSet(
            SimpleObjectProperty(row.id),
            SimpleStringProperty(row.name),
            row.type,
            row.updatedAt,
            row.workCellItemIds,
            SimpleObjectProperty(row.uuid)
        )

    /**
     * Requires a non-null model.task; both callers run validator first, which ensures this. It
     * always writes process button row 1 and takes the used flag from the checkbox, not from the
     * model.
     */
    internal fun dbUpdate() {
        val task = model.task.value
        val taskInfo = Pair(task.id.value.toInt(), task.uuid.value)
        ProcessButton.updateProcessButton(
            1,
            taskInfo,
            useProcessButton.isSelected
        )
    }
}
