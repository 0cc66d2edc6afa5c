package dra.smartcontroller.view.setup

import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.RemoteControlMeta
import dra.engine.database.jooq.tables.pojos.RemoteControlTable
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.repository.RemoteControl
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.fx.view.BaseView
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

class SetupRemoteControlView : BaseView() {
    private val isFirst = SimpleBooleanProperty()
    private val isTaskChanged = SimpleBooleanProperty()
    private val beforeTask = SimpleObjectProperty<SavedTaskFileSet?>()

    // Maps a zero-based port index to its GPIO port; any other value means the port is not used.
    private fun Int.toRCPort() = when (this) {
        0 -> GPIOPorts.PORT_01
        1 -> GPIOPorts.PORT_02
        2 -> GPIOPorts.PORT_03
        3 -> GPIOPorts.PORT_04
        4 -> GPIOPorts.PORT_05
        5 -> GPIOPorts.PORT_06
        6 -> GPIOPorts.PORT_07
        7 -> GPIOPorts.PORT_08
        8 -> GPIOPorts.PORT_09
        9 -> GPIOPorts.PORT_10
        10 -> GPIOPorts.PORT_11
        11 -> GPIOPorts.PORT_12
        12 -> GPIOPorts.PORT_13
        13 -> GPIOPorts.PORT_14
        14 -> GPIOPorts.PORT_15
        15 -> GPIOPorts.PORT_16
        else -> GPIOPorts.NOT_USED
    }

    /**
     * Rows are looked up by using each meta's packetCode as a list index, so the list must reach
     * every such index or the lookup throws. Status rows convert their signal with
     * toRCOutputSignal and command rows with toRCSignal. The arguments are positional, so their
     * order must match RemoteControlData.
     */
    private fun getConvertedData(items: List<RemoteControlTable>) = RemoteControlData(
        items[RemoteControlMeta.STO_STATUS.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.SSO_STATUS.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.TASK_START.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.TASK_PAUSE.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.TASK_STOP.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.TASK_RESUME.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.SERVO_ON.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.POWER_ON.packetCode]!!.port.toRCPort(),
        items[RemoteControlMeta.POWER_OFF.packetCode]!!.port.toRCPort(),

        items[RemoteControlMeta.STO_STATUS.packetCode]!!.signal.toRCOutputSignal(),
        items[RemoteControlMeta.SSO_STATUS.packetCode]!!.signal.toRCOutputSignal(),
        items[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode]!!.signal.toRCOutputSignal(),
        items[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode]!!.signal.toRCOutputSignal(),
        items[RemoteControlMeta.TASK_START.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.TASK_PAUSE.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.TASK_STOP.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.TASK_RESUME.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.SERVO_ON.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.POWER_ON.packetCode]!!.signal.toRCSignal(),
        items[RemoteControlMeta.POWER_OFF.packetCode]!!.signal.toRCSignal(),

        items[RemoteControlMeta.USE_REMOTE_CONTROL.packetCode]!!.used,
        model.task.name
    )

    internal fun initModelAndTask() {
        // isFirst stays true while the model is filled and rolled back, and is cleared only after
        // that.
        isFirst.set(true)
        isTaskChanged.set(false)

        val items = RemoteControl.selectRemoteControl()
        // A DEFAULT_TASK row without a taskUuid leaves tf null with no error. A uuid with no
        // matching task shows an error and still continues with a null task.
        val tf = items[RemoteControlMeta.DEFAULT_TASK.packetCode].taskUuid?.run {
            TaskRepository.get(this).apply {
                if (this == null) {
                    fx {
                        Ex.errorGet(this@SetupRemoteControlView.primaryStage, BizException(BizMessage.NO_TASK_FOUND, owner = this@SetupRemoteControlView))
                    }
                }
            }
        }

        // This is null when there is no task or a required task field is missing.
        val taskFileInfo = tf?.run { getTaskFileInfo(this) }
        model.task.set(taskFileInfo)
        // beforeTask starts out equal to the loaded task.
        beforeTask.set(taskFileInfo)
        // This must come after model.task is set, because getConvertedData reads model.task.name.
        model.item = getConvertedData(items)
        model.rollback()

        isFirst.set(false)

        globalValidationSetInit()
        redraw()
    }

    // Returns null when a required field of the task file is missing.
    private fun getTaskFileInfo(taskFile: TaskFile): SavedTaskFileSet? = try {
        getSavedTaskFile(taskFile)
    } catch (ne: NullPointerException) {
        null
    }

    private fun getSavedTaskFile(taskFile: TaskFile) = SavedTaskFileSet(
        SimpleObjectProperty(taskFile.id),
        SimpleStringProperty(taskFile.name),
        taskFile.type,
        taskFile.updatedAt,
        taskFile.workCellItemIds,
        SimpleObjectProperty(taskFile.uuid)
    )
}
