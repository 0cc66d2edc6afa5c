/*
 * Shared helpers for the safety-area integration screens. Two listener installers hook a
 * coordinate ComboBox so that switching frames asks the engine client to re-express every valid
 * pose in the supplied PoseEditViews in the new frame and writes the result back. A flag stored in
 * the ComboBox's own properties map gates that work, and pause and resume toggle it, so each combo
 * box has its own switch. Because an absent flag reads as disabled, neither listener acts until
 * resume has been called once. The rest of the file holds display-only converters, observable
 * input bounds, enum mappings and small point arithmetic.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration

import dra.common.view.LoadingView
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.Point2d
import dra.drcf.client.packet.Point3d
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Category
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Joint
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.LedAlert
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.engine.IoController
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.unit.extensions.KilogramMeterPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.Percent
import dra.engine.unit.extensions.Power
import dra.engine.unit.extensions.UnitSystem
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose.PoseEditView

import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.geometry.Point3D
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.util.StringConverter

import kotlinx.coroutines.runBlocking

import tornadofx.FX
import tornadofx.find
import tornadofx.get

/**
 * Callers that change the selection in code can pause, select, then resume, so that the change
 * leaves the pose views untouched.
 */
fun ComboBox<WorkcellCoordinate>.pauseTransformTaskPoseListener() {
    properties[COORDINATE_TRANSFORM_TASK_POSE_LISTENER_ENABLE_KEY] = false
}

/**
 * Both listeners stay inert until this has run at least once, since a missing flag reads as false.
 */
fun ComboBox<WorkcellCoordinate>.resumeTransformTaskPoseListener() {
    properties[COORDINATE_TRANSFORM_TASK_POSE_LISTENER_ENABLE_KEY] = true
}

/**
 * Each selection change checks the flag and then calls supplier() again, so it always sees the
 * current list of views; views whose isValid() is false are skipped.
 */
fun ComboBox<WorkcellCoordinate>.addTransformTaskPoseListener(supplier: () -> List<PoseEditView>) {
    selectionModel.selectedItemProperty().addListener(object : ChangeListener<WorkcellCoordinate> {
        // Both lookups run once, when the listener object is created, and are reused for every
        // later change.
        val loading = find<LoadingView>()
        val io = find<IoController>()
        override fun changed(
            observable: ObservableValue<out WorkcellCoordinate>?,
            oldValue: WorkcellCoordinate?,
            newValue: WorkcellCoordinate?
        ) {
            // 조정하는 변수가 켜져있는 경우에만 Listener가 작동
            if (this@addTransformTaskPoseListener.properties[COORDINATE_TRANSFORM_TASK_POSE_LISTENER_ENABLE_KEY] as Boolean? ?: false) {
                fx {
                    loading {
                        supplier().forEach { poseEditView: PoseEditView ->
                            if (poseEditView.isValid()) {
                                val p = poseEditView.toPosePoint()
                                // Each of the six text fields is parsed as a Float, and text that
                                // does not parse becomes 0.0f; for example "12.5" and "abc" give
                                // 12.5f and 0.0f.
                                val pose = listOf(p.x, p.y, p.z, p.a, p.b, p.c).map { it.toFloatOrNull() ?: 0.0f }
                                // The pose goes from the old selection's frame to the new one; a
                                // null result leaves that view unchanged.
                                io.engine.client.transformTaskPose(
                                    pose,
                                    oldValue!!.toCoordinateType(),
                                    newValue!!.toCoordinateType()
                                )?.let { res ->
                                    val fixTaskPoseRes = res.fixTaskPose()
                                    // Entries 0 to 5 of the fixed result fill x, y, z, a, b, c in
                                    // that order; widening Float to Double before toString shows
                                    // the float's binary value, so 1.1f becomes
                                    // "1.100000023841858".
                                    val posePoint = PosePoint(
                                        fixTaskPoseRes[0].toDouble().toString(),
                                        fixTaskPoseRes[1].toDouble().toString(),
                                        fixTaskPoseRes[2].toDouble().toString(),
                                        fixTaskPoseRes[3].toDouble().toString(),
                                        fixTaskPoseRes[4].toDouble().toString(),
                                        fixTaskPoseRes[5].toDouble().toString()
                                    )
                                    poseEditView.changeData(posePoint)
                                }
                            }
                        }
                    }
                }
            }
        }
    })
}

/**
 * Does the same work as addTransformTaskPoseListener, but inside runBlocking instead of fx, so
 * changed does not return until the coroutine started here has completed.
 */
fun ComboBox<WorkcellCoordinate>.addTransformTaskPoseSyncListener(supplier: () -> List<PoseEditView>) {
    selectionModel.selectedItemProperty().addListener(object : ChangeListener<WorkcellCoordinate> {
        val loading = find<LoadingView>()
        val io = find<IoController>()
        override fun changed(
            observable: ObservableValue<out WorkcellCoordinate>?,
            oldValue: WorkcellCoordinate?,
            newValue: WorkcellCoordinate?
        ) {
            // 조정하는 변수가 켜져있는 경우에만 Listener가 작동
            if (this@addTransformTaskPoseSyncListener.properties[COORDINATE_TRANSFORM_TASK_POSE_LISTENER_ENABLE_KEY] as Boolean? ?: false) {
                // runBlocking blocks the thread that changed the selection until this block has
                // finished.
                runBlocking {
                    loading {
                        supplier().forEach { poseEditView: PoseEditView ->
                            if (poseEditView.isValid()) {
                                val p = poseEditView.toPosePoint()
                                val pose = listOf(p.x, p.y, p.z, p.a, p.b, p.c).map { it.toFloatOrNull() ?: 0.0f }
                                io.engine.client.transformTaskPose(
                                    pose,
                                    oldValue!!.toCoordinateType(),
                                    newValue!!.toCoordinateType()
                                )?.let { res ->
                                    val fixTaskPoseRes = res.fixTaskPose()
                                    val posePoint = PosePoint(
                                        fixTaskPoseRes[0].toDouble().toString(),
                                        fixTaskPoseRes[1].toDouble().toString(),
                                        fixTaskPoseRes[2].toDouble().toString(),
                                        fixTaskPoseRes[3].toDouble().toString(),
                                        fixTaskPoseRes[4].toDouble().toString(),
                                        fixTaskPoseRes[5].toDouble().toString()
                                    )
                                    poseEditView.changeData(posePoint)
                                }
                            }
                        }
                    }
                }
            }
        }
    })
}

/**
 * Display-only: a null item shows as an empty string, and fromString always throws, so this
 * converter works only where the user cannot type a value.
 */
val coordinateConverter = object : StringConverter<WorkcellCoordinate>(){
    override fun toString(`object`: WorkcellCoordinate?): String {
        return `object`?.message ?: ""
    }

    override fun fromString(string: String?): WorkcellCoordinate {
        throw UnsupportedOperationException()
    }
}

/**
 * The nullable type parameter lets a null entry appear as a blank item instead of failing.
 */
val workcellItemConverter = object : StringConverter<WorkcellItem?>(){
    override fun toString(`object`: WorkcellItem?): String {
        return `object`?.name ?: ""
    }

    override fun fromString(string: String?): WorkcellItem?{
        throw UnsupportedOperationException()
    }
}

/**
 * Shows the port's message; like the other converters, it cannot turn text back into a port.
 */
val safetyIoInputConverter = object : StringConverter<SafetyIoInputPort>(){
    override fun toString(`object`: SafetyIoInputPort?): String {
        return `object`?.message ?: ""
    }

    override fun fromString(string: String?): SafetyIoInputPort {
        throw UnsupportedOperationException()
    }
}

/**
 * Same display-only pattern, for output ports.
 */
val safetyIoOutputConverter = object : StringConverter<SafetyIoOutputPort>(){
    override fun toString(`object`: SafetyIoOutputPort?): String {
        return `object`?.message ?: ""
    }

    override fun fromString(string: String?): SafetyIoOutputPort {
        throw UnsupportedOperationException()
    }
}

/**
 * Same display-only pattern, for LED alerts.
 */
val ledAlertConverter = object : StringConverter<LedAlert>(){
    override fun toString(`object`: LedAlert?): String {
        return `object`?.message ?: ""
    }

    override fun fromString(string: String?): LedAlert {
        throw UnsupportedOperationException()
    }
}

// Angle Join Margin Input
val ANGLE_MARGIN_MIN: ObjectProperty<Double> = SimpleObjectProperty(0.0)
/**
 * Together with ANGLE_MARGIN_MIN this gives the range 0.0 to 180.0; these are shared mutable
 * properties, so a set() changes the bound for every reader.
 */
val ANGLE_MARGIN_MAX: ObjectProperty<Double> = SimpleObjectProperty(180.0)

// Pose Input Filter
val POSE_MIN: ObjectProperty<Double> = SimpleObjectProperty(-99999.999)
/**
 * Symmetric bound of ±99999.999 for position values.
 */
val POSE_MAX: ObjectProperty<Double> = SimpleObjectProperty(99999.999)

// Pose Angle Input Filter
val POSE_ANGLE_MIN: ObjectProperty<Double> = SimpleObjectProperty(-360.0)
/**
 * Angle range of one full turn either way, from -360.0 to 360.0.
 */
val POSE_ANGLE_MAX: ObjectProperty<Double> = SimpleObjectProperty(360.0)

// Zone Input Filter
val ZONE_MIN: ObjectProperty<Double> = SimpleObjectProperty(0.0)
/**
 * Zone values range from 0.0 to 9999.0; negatives are outside the range.
 */
val ZONE_MAX: ObjectProperty<Double> = SimpleObjectProperty(9999.0)

// Extension Functions
fun SafetyIoInput.isUsed(): Boolean {
    // True for every value except NOT_USED.
    return this != SafetyIoInput.NOT_USED
}

val SafetyIoInput.isSafetyZoneDynamicEnable: Boolean get() {
    // Two separate constants both count as dynamic-enable inputs.
    return this == SafetyIoInput.SAFETY_ZONE_DYNAMIC_ENABLE || this == SafetyIoInput.SAFE_ZONE_DYNAMIC_ENABLE
}

val SafetyIoOutput.isInsideZoneOutputEnable: Boolean get() {
    // Only INSIDE_ZONE_OUTPUT counts; every other output gives false.
    return this == SafetyIoOutput.INSIDE_ZONE_OUTPUT
}

/**
 * The when has no else branch, so a new WorkcellCoordinate value makes this fail to compile until
 * it is mapped.
 */
fun WorkcellCoordinate.toCoordinateType(): CoordinateType {
    return when(this) {
        WorkcellCoordinate.BASE -> CoordinateType.BASE
        WorkcellCoordinate.WORLD -> CoordinateType.WORLD
    }
}

/**
 * COLLISION and SPEED_REDUCTION_RATIO share the Percent unit system.
 */
fun Category.toUnitSystem(): UnitSystem {
    return when(this) {
        Category.FORCE -> Newton
        Category.POWER -> Power
        Category.SPEED -> MillimeterPerSecond
        Category.MOMENTUM -> KilogramMeterPerSecond
        Category.COLLISION -> Percent
        Category.SPEED_REDUCTION_RATIO -> Percent
    }
}

/**
 * A one-to-one mapping from J1 through J6 to the matching PoseType.
 */
fun Joint.toPoseType(): PoseType {
    return when(this) {
        Joint.J1 -> PoseType.J1
        Joint.J2 -> PoseType.J2
        Joint.J3 -> PoseType.J3
        Joint.J4 -> PoseType.J4
        Joint.J5 -> PoseType.J5
        Joint.J6 -> PoseType.J6
    }
}

/**
 * SPEED_REDUCTION_RATIO has no SafetyGeneralType and throws, so callers must filter that category
 * out before calling this.
 */
fun Category.toSafetyGeneralType(): SafetyGeneralType {
    return when(this) {
        Category.FORCE -> SafetyGeneralType.FORCE
        Category.POWER -> SafetyGeneralType.POWER
        Category.SPEED -> SafetyGeneralType.SPEED
        Category.MOMENTUM -> SafetyGeneralType.MOMENTUM
        Category.COLLISION -> SafetyGeneralType.COLLISION
        Category.SPEED_REDUCTION_RATIO -> throw UnsupportedOperationException()
    }
}

// Plane Label
fun toPlaneLabel(index: Int): String {
    // Indices 1 to 6 get their own message; any other index, including 0 and negatives, gets a
    // generic message plus a space and the number, so 7 gives that message followed by " 7".
    return when (index) {
        1 -> FX.messages["W_TP_00554_01"]
        2 -> FX.messages["W_TP_00555_01"]
        3 -> FX.messages["W_TP_00556_01"]
        4 -> FX.messages["W_TP_00557_01"]
        5 -> FX.messages["W_TP_00558_01"]
        6 -> FX.messages["W_TP_00559_01"]
        else -> FX.messages["W_TP_00560_01"] + " $index"
    }
}

// PosePoint
fun PosePoint.point3d(): Point3d =
    Point3d(x.toFloatOrNull() ?: 0.0f, y.toFloatOrNull() ?: 0.0f, z.toFloatOrNull() ?: 0.0f)

// PosePoint
fun PosePoint.point2d(): Point2d =
    Point2d(x.toFloatOrNull() ?: 0.0f, y.toFloatOrNull() ?: 0.0f)

// Point3d
operator fun Point3d.minus(other: Point3d): Point3d =
    Point3d(x - other.x, y - other.y, z - other.z)

// Point3d
operator fun Point3d.plus(other: Point3d): Point3d =
    Point3d(x + other.x, y + other.y, z + other.z)

// Point3d
operator fun Point3d.div(i: Int): Point3d =
    Point3d(x / i, y / i, z / i)

// Point3d
fun Point3d.toFxPoint3D(): Point3D =
    Point3D(x.toDouble(), y.toDouble(), z.toDouble())

// Point2d
fun Point2d.toFxPoint2D(): Point3D =
    Point3D(x.toDouble(), y.toDouble(), 0.0)

// 안전영역통합 - 첫번째 타이틀 스타일 제거
fun Parent.removeFirstTitledPaneStyleClass() {
    // List.remove(Object) drops only the first "first-titled-pane" entry and does nothing if the
    // class is absent.
    this.styleClass.remove("first-titled-pane")
}

/**
 * Private key, so only the pause, resume and listener functions in this file read or write the
 * flag.
 */
private const val COORDINATE_TRANSFORM_TASK_POSE_LISTENER_ENABLE_KEY =
        "dra-coordinate-transform-task-pose-listener-enable-key"
