/*
 * Holds one process-wide cache of workcell items, child workcells, per-model safety configuration
 * and I/O signals, and derives filtered views from it. The refresh functions reload the workcell
 * and child lists through EngineWorkcellManager inside runBlocking, then reload safety data and
 * signals. The id lists passed to refresh narrow the "selected" views, while the other views look
 * at every enabled item. refreshSafety turns speed, force and collision limits into the shared
 * MoveAttribute and pushes them into MoveAttributeModel in the default FX scope. The cached lists
 * are cleared and refilled in place, and every getter builds a new list on each call.
 */
package dra.node

import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMap
import dra.dsl.workcell.allGeneratedWithType
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.engine.EngineWorkcellManager
import dra.engine.communicator.ClientManager
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.ROBOT_CONFIG
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotConfigIoType
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.jooq.tables.pojos.RobotConfig
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.repository.ModbusRepository
import dra.engine.repository.SafetyRepository
import kotlinx.coroutines.runBlocking
import tornadofx.FX
import tornadofx.find
import java.util.UUID

/**
 * 共享數據
 */
object SharedInstance {
    /**
     * Created on first use; the same manager serves every load, lookup and update in this object,
     * including the map and generated-type views.
     */
    private val workCellManager: EngineWorkcellManager by lazy { EngineWorkcellManager() }

    /**
     * 工作單元列表
     */
    val workcells: MutableList<WorkcellItem> = mutableListOf()

    //ids
    private var selectedWorkcellItemIds: List<UUID>? = null
    /**
     * Null means no filter. Both are set only by the two-argument refresh, with duplicates
     * removed; the no-argument refresh keeps whatever selection was stored before.
     */
    private var selectedChildWorkcellItemIds: List<UUID>? = null

    /**
     * 子工作單元
     */
    val childWorkcells: MutableList<ChildWorkCellItem> = mutableListOf()

    /**
     * 機器人安全一般數據列表
     */
    val initSafetyGenerals: MutableList<InitSafetyGeneral> = mutableListOf()

    /**
     * 機器人安全位置數據列表
     */
    val safetyPositionConfigs: MutableList<SafetyPositionConfig> = mutableListOf()

    /**
     * 安全速度數據列表
     */
    private val safetySpeedConfigs: MutableList<SafetySpeedConfig> = mutableListOf()

    /**
     * 安全一般數據列表
     */
    private val safetyGeneralConfigs: MutableList<SafetyGeneralConfig> = mutableListOf()

    /**
     * 機器人移動屬性
     */
    val moveAttribute: MoveAttribute = MoveAttribute()

    /**
     * Rebuilt by refreshSignal: robot-config signals in query order, followed by Modbus signals
     * sorted by name.
     */
    val signals: MutableList<Signal> = mutableListOf()

    val workcellMap: WorkcellMap
        get() = workCellManager.map

    val generatedWithType: List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>
        get() {
            // The selection filter applies to the item in each pair (second), not to the generated
            // type.
            val items = workcells.asSequence().allGeneratedWithType(workCellManager, true)
            val ids = selectedWorkcellItemIds
            // A null selection returns every pair; an empty list is not null, so ids = [] returns
            // an empty list.
            return if (ids == null) items.toList()
            else items.filter { it.second.id in ids }.toList()
        }

    /**
     * The suspend loads run inside runBlocking, so the calling thread waits until workcells and
     * then child workcells are loaded; safety and signals are reloaded afterwards, in that order.
     */
    fun refresh(selectedWorkcellItemIds: List<UUID>?, selectedChildWorkcellItemIds: List<UUID>?) {
        this.selectedWorkcellItemIds = selectedWorkcellItemIds?.distinct()
        this.selectedChildWorkcellItemIds = selectedChildWorkcellItemIds?.distinct()
        runBlocking {
            refreshWorkcellManager()
            refreshChildWorkcells()
        }
        refreshSafety()
        refreshSignal()
    }

    /**
     * Reloads the same data as the two-argument form but leaves the stored selections unchanged.
     */
    fun refresh() {
        runBlocking {
            refreshWorkcellManager()
            refreshChildWorkcells()
        }
        refreshSafety()
        refreshSignal()
    }

    /**
     * refresh [workcells]
     */
    suspend fun refreshWorkcellManager() {
        // Clearing and refilling the existing list keeps references held elsewhere pointing at the
        // current data.
        workcells.clear()
        workcells.addAll(workCellManager.all())
    }

    /**
     * An item must be enabled and, when a selection is stored, also have its id in it; with no
     * selection every enabled item is returned.
     */
    val selectedEnableWorkcells: List<WorkcellItem>
        get() {
            val items = workcells.asSequence()
                .filter { it.enable }
            val ids = selectedWorkcellItemIds
            return if (ids == null) items.toList()
            else items.filter { it.id in ids }.toList()
        }

    /**
     * With toMap, a repeated id keeps the name of its last item.
     */
    val enabledWorkcellNames: Map<UUID, String>
        get() = selectedEnableWorkcells.map { it.id to it.name }.toMap()

    /**
     * Returns the first camera in workcell order among selected enabled items, or null when there
     * is none.
     */
    val visionCamera: SmartVisionCamera?
        get() = selectedEnableWorkcells.filterIsInstance<SmartVisionCamera>().firstOrNull()

    val isVisionCameraEnable: Boolean
        get() = visionCamera != null

    /**
     * Ignores the selection. Each read builds a new list, so changes to it never reach workcells.
     */
    private val enabledWorkcells: MutableList<WorkcellItem>
        get() = workcells.filter { it.enable }.toMutableList()

    suspend fun refreshChildWorkcells() {
        childWorkcells.clear()
        childWorkcells.addAll(workCellManager.childAll())
    }

    /**
     * Child items are filtered only by the stored child selection, never by an enable flag.
     */
    val selectedChildWorkcellItem: List<ChildWorkCellItem>
        get() {
            val items = childWorkcells.asSequence()
            val ids = selectedChildWorkcellItemIds
            return if (ids == null) items.toList()
            else items.filter { it.id in ids }.toList()
        }

    val enabledChildWorkcellNames: Map<UUID, String>
        get() = selectedChildWorkcellItem.map { it.id to it.name }.toMap()

    /**
     * Checks all enabled items, regardless of the selection.
     */
    val enableNudge: Boolean
        get() = enabledWorkcells.any { it is Nudge }

    /**
     * Looks at every item, enabled or not. When no Nudge exists, casting the null result throws,
     * so callers need one to be present.
     */
    val globalNudge: Nudge
        get() = workcells.firstOrNull { it is Nudge } as Nudge

    /**
     * The !! throws when no enabled CollaborativeWorkspace exists.
     */
    val collaborativeWorkspaceId: UUID
        get() = enabledWorkcells.firstOrNull { it is CollaborativeWorkspace }!!.id

    /**
     * Declared nullable, but it is always a list, possibly empty. The same holds for the other
     * List? views below.
     */
    val enableConveyorList: List<WorkcellItem>?
        get() = selectedEnableWorkcells.filter { it is ConveyorTracker }.toList()

    /**
     * Same test as enableConveyorList, but over all enabled items, not just the selected ones.
     */
    val enableConveyorListAll: List<WorkcellItem>?
        get() = enabledWorkcells.filter { it is ConveyorTracker }.toList()

    val enableConveyorListIds: List<UUID>?
        get() = enabledWorkcells.filter { it is ConveyorTracker }.map { it.id }.toList()

    val isConveyorEnable: Boolean
        get() = selectedEnableWorkcells.any { it is ConveyorTracker }

    val isConveyorEnableAll: Boolean
        get() = enabledWorkcells.any { it is ConveyorTracker }

    val hasFocasWCI: Boolean
        get() = selectedEnableWorkcells.any { it is HasFocas }

    val enabledFocasWCI: List<WorkcellItem>?
        get() = selectedEnableWorkcells.filter { it is HasFocas }.toList()

    /**
     * Built from all enabled items, so the selection has no effect here.
     */
    val isEncoderEnableList: List<WorkcellItem>?
        get() = enabledWorkcells.filter { it is ExternalEncoder }.toList()

    /**
     * True when any selected enabled item is either HasWeldingMachine or WeavingCondition.
     */
    val isWeldingEnable: Boolean
        get() = selectedEnableWorkcells.any { it is HasWeldingMachine || it is WeavingCondition }

    /**
     * refresh [initSafetyGenerals], [safetyPositionConfigs], [safetySpeedConfigs], [safetyGeneralConfigs], [moveAttribute]
     */
    fun refreshSafety() {
        // The robot model is read once, so all four lists below come from the same model.
        val model = ClientManager.robotModel.value

        initSafetyGenerals.clear()
        initSafetyGenerals.addAll(SafetyRepository.initSafetyGenerals(model))

        safetyPositionConfigs.clear()
        safetyPositionConfigs.addAll(SafetyRepository.safetyPositionConfigs(model))

        safetySpeedConfigs.clear()
        safetySpeedConfigs.addAll(SafetyRepository.safetySpeedConfigs(model))

        safetyGeneralConfigs.clear()
        safetyGeneralConfigs.addAll(SafetyRepository.safetyGeneralConfigs(model))

        // Enum values compare by declaration order, so the array is ordered by poseType. For
        // example, rows J1..J6 give index 0 for J1.
        moveAttribute.degreeSpeedArr = safetySpeedConfigs
            .asSequence()
            .sortedBy { it.poseType }
            .map { it.maxNormal.toDouble() }
            .toList()
            .toDoubleArray()
        // first throws NoSuchElementException if there is no J1 row, which stops the rest of the
        // refresh.
        val speed = safetySpeedConfigs.first { it.poseType == PoseType.J1 }

        // Because J1 is also in degreeSpeedArr, the loop leaves the minimum of all axes. For
        // example, [180, 180, 225, 225, 225, 225] gives 180.
        moveAttribute.degreeMaxSpeed = speed.maxNormal.toDouble()
        //最大關節速度取各軸速度中的最小值
        moveAttribute.degreeSpeedArr.forEach {
            if (moveAttribute.degreeMaxSpeed > it) moveAttribute.degreeMaxSpeed = it
        }

        // The default joint speed is 60 unless the axis limit is lower. For example, a max of 45
        // makes the default 45.
        moveAttribute.degreeDefaultSpeed = 60.0
        if (moveAttribute.degreeDefaultSpeed > moveAttribute.degreeMaxSpeed)
            moveAttribute.degreeDefaultSpeed = moveAttribute.degreeMaxSpeed

        val generalSpeed = safetyGeneralConfigs.first { it.type == SafetyGeneralType.SPEED }
        // Capped at 4000. For example, a normal value of 5000 becomes 4000, and 3000 stays 3000.
        moveAttribute.mmMaxSpeed = generalSpeed.normal
            .toDouble()
            .let { if (it >= 4000.0) 4000.0 else it }

        val force = safetyGeneralConfigs.first { it.type == SafetyGeneralType.FORCE }
        moveAttribute.maxForce = force.normal.toDouble()
        // The default linear speed is the smaller of mmMaxSpeed and 250. For example, a max of 200
        // gives 200, and 4000 gives 250.
        moveAttribute.mmDefaultSpeed = if (moveAttribute.mmMaxSpeed < 250.0) moveAttribute.mmMaxSpeed else 250.0

        // Collision limits come from initSafetyGenerals, not from safetyGeneralConfigs.
        val collision = initSafetyGenerals.first { it.type == SafetyGeneralType.COLLISION }
        moveAttribute.collisionMax = collision.max
        moveAttribute.collisionUnit = collision.unit

        //set view try to load moveAttribute
        find<MoveAttributeModel>(FX.defaultScope).apply {
            // Copies every MoveAttribute value into the view model. Fields not assigned above keep
            // MoveAttribute's own values.
            this.degreeDefaultSpeed.value = moveAttribute.degreeDefaultSpeed
            this.degreeMaxSpeed.value = moveAttribute.degreeMaxSpeed
            this.degreeMinSpeed.value = moveAttribute.degreeMinSpeed
            this.degreeDefaultAcc.value = moveAttribute.degreeDefaultAcc
            this.degreeMaxAcc.value = moveAttribute.degreeMaxAcc
            this.degreeMinAcc.value = moveAttribute.degreeMinAcc
            this.mmDefaultSpeed.value = moveAttribute.mmDefaultSpeed
            this.mmMaxSpeed.value = moveAttribute.mmMaxSpeed
            this.mmMinSpeed.value = moveAttribute.mmMinSpeed
            this.mmDefaultAcc.value = moveAttribute.mmDefaultAcc
            this.mmMaxAcc.value = moveAttribute.mmMaxAcc
            this.mmMinAcc.value = moveAttribute.mmMinAcc
            this.defaultMoveTime.value = moveAttribute.defaultMoveTime
            this.minMoveTime.value = moveAttribute.minMoveTime
            this.maxMoveTime.value = moveAttribute.maxMoveTime
            this.defaultRadius.value = moveAttribute.defaultRadius
            this.minRadius.value = moveAttribute.minRadius
            this.maxRadius.value = moveAttribute.maxRadius
            this.defaultAngle.value = moveAttribute.defaultAngle
            this.minAngle.value = moveAttribute.minAngle
            this.maxAngle.value = moveAttribute.maxAngle
            //joint move
            this.degreeSpeedArr1.value = moveAttribute.degreeSpeedArr[0]
            // Indices 0 to 5 need at least six entries in degreeSpeedArr, meaning six safety speed
            // rows, and six in degreeAccArr; fewer throws ArrayIndexOutOfBoundsException.
            this.degreeSpeedArr2.value = moveAttribute.degreeSpeedArr[1]
            this.degreeSpeedArr3.value = moveAttribute.degreeSpeedArr[2]
            this.degreeSpeedArr4.value = moveAttribute.degreeSpeedArr[3]
            this.degreeSpeedArr5.value = moveAttribute.degreeSpeedArr[4]
            this.degreeSpeedArr6.value = moveAttribute.degreeSpeedArr[5]
            this.degreeAccArr1.value = moveAttribute.degreeAccArr[0]
            this.degreeAccArr2.value = moveAttribute.degreeAccArr[1]
            this.degreeAccArr3.value = moveAttribute.degreeAccArr[2]
            this.degreeAccArr4.value = moveAttribute.degreeAccArr[3]
            this.degreeAccArr5.value = moveAttribute.degreeAccArr[4]
            this.degreeAccArr6.value = moveAttribute.degreeAccArr[5]
            this.minForce.value = moveAttribute.minForce
            this.maxForce.value = moveAttribute.maxForce
            this.collisionMax.value = moveAttribute.collisionMax
            this.collisionUnit.value = moveAttribute.collisionUnit
            //cp運動
            this.defaultRotationalSpeed.value = moveAttribute.defaultRotationalSpeed()
            // These are computed by MoveAttribute methods, read after the speed, force and
            // collision fields above have been set.
            this.minRotationalSpeed.value = moveAttribute.minRotationalSpeed()
            this.maxRotationalSpeed.value = moveAttribute.maxRotationalSpeed()
            this.defaultRotationalAcceleration.value = moveAttribute.defaultRotationalAcceleration()
            this.minRotationalAcceleration.value = moveAttribute.minRotationalAcceleration()
            this.maxRotationalAcceleration.value = moveAttribute.maxRotationalAcceleration()
        }
    }

    /**
     * refresh [signals]
     */
    fun refreshSignal() {
        // Only digital, tool digital, analog and tool analog rows are loaded from ROBOT_CONFIG.
        val robotConfigSignals = ctx
            .selectFrom(ROBOT_CONFIG)
            .where(
                ROBOT_CONFIG.TYPE.`in`(
                    RobotConfigIoType.DIGITAL,
                    RobotConfigIoType.TOOL_DIGITAL,
                    RobotConfigIoType.ANALOG,
                    RobotConfigIoType.TOOL_ANALOG
                )
            )
            .fetch { it.into(RobotConfig::class.java) }
        val modbusConfigSignals = ModbusRepository.selectModbusConfigSignalList()
        signals.clear()
        // Rows whose name is null or empty are dropped before conversion, and the rest keep query
        // order.
        signals.addAll(robotConfigSignals
            .asSequence()
            .filter { !it.name.isNullOrEmpty() }
            .map { it.robotConfigToSignal() }
            .toList()
        )
        // Modbus signals are appended after the robot-config ones and sorted by name among
        // themselves only.
        signals.addAll(
            modbusConfigSignals.map {
                // The !! throws on a null type. The when covers all six types with no else branch.
                when (it.type!!) {
                    ModbusIoNoType.DIGITAL_INPUT -> Signal(it.name, SignalType.MODBUS_DIGITAL_IN)
                    ModbusIoNoType.DIGITAL_OUTPUT -> Signal(it.name, SignalType.MODBUS_DIGITAL_OUT)
                    ModbusIoNoType.REGISTER_INPUT -> Signal(it.name, SignalType.MODBUS_ANALOG_IN)
                    ModbusIoNoType.REGISTER_OUTPUT -> Signal(it.name, SignalType.MODBUS_ANALOG_OUT)
                    ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT -> Signal(it.name, SignalType.MODBUS_MULTIPLE_DIGITAL_OUT)
                    ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT -> Signal(it.name, SignalType.MODBUS_MULTIPLE_ANALOG_OUT)
                }
            }.sortedBy { it.name }
            .toList()
        )
    }

    /**
     * Like the three views below, this filters the current signals with a Signal predicate and
     * returns a new list.
     */
    val inputSignals: List<Signal>
        get() = signals.asSequence().filter { it.isInputSignal() }.toList()

    val wait_inputSignals: List<Signal>
        get() = signals.asSequence().filter { it.isWaitInputSignal() }.toList()

    val outputSignals: List<Signal>
        get() = signals.asSequence().filter { it.isOutputSignal() }.toList()

    val waitSignals: List<Signal>
        get() = signals.asSequence().filter { it.isWaitSignal() }.toList()

    /**
     * The manager is updated first. If that fails, the cache is left unchanged. An id not in
     * workcells adds nothing to the cache.
     */
    suspend fun updateWorkcell(newItem: WorkcellItem) {
        workCellManager.update(newItem)
        workcells.replaceAll { if (it.id == newItem.id) newItem else it }
    }
}
