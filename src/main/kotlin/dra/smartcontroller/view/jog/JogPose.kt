/*
 * Holds one robot jog pose as JavaFX observable properties: six joint values, six task-space
 * values with a coordinate frame name, and six per-axis enable flags. Setters overwrite a whole
 * group at once, taking values from explicit arguments, lists, another pose or a PosePoint, and
 * the float-list methods read a group back. A null property means unset, and both readers turn it
 * into 0f. The reset methods choose between unset and zero.
 */
package dra.smartcontroller.view.jog

import dra.dsl.workcell.PosePoint

import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty

/**
 * Being a data class, copy() reuses the same property instances, so a change made through a copy
 * also shows in the original; setJogPose copies values into existing properties instead.
 */
data class JogPose(
    val j1: ObjectProperty<Double> = SimpleObjectProperty(),
    val j2: ObjectProperty<Double> = SimpleObjectProperty(),
    val j3: ObjectProperty<Double> = SimpleObjectProperty(),
    val j4: ObjectProperty<Double> = SimpleObjectProperty(),
    val j5: ObjectProperty<Double> = SimpleObjectProperty(),
    val j6: ObjectProperty<Double> = SimpleObjectProperty(),
    val taskCoordinate: ObjectProperty<String> = SimpleObjectProperty("BASE"),
    val x: ObjectProperty<Double> = SimpleObjectProperty(),
    val y: ObjectProperty<Double> = SimpleObjectProperty(),
    val z: ObjectProperty<Double> = SimpleObjectProperty(),
    val a: ObjectProperty<Double> = SimpleObjectProperty(),
    val b: ObjectProperty<Double> = SimpleObjectProperty(),
    val c: ObjectProperty<Double> = SimpleObjectProperty(),
    val enableX: BooleanProperty = SimpleBooleanProperty(true),
    val enableY: BooleanProperty = SimpleBooleanProperty(true),
    val enableZ: BooleanProperty = SimpleBooleanProperty(true),
    val enableA: BooleanProperty = SimpleBooleanProperty(true),
    val enableB: BooleanProperty = SimpleBooleanProperty(true),
    val enableC: BooleanProperty = SimpleBooleanProperty(true)
) {


    /**
     * Reads in fixed j1 to j6 order, so j1 null and j2 12.5 gives [0.0, 12.5, ...].
     */
    fun jointPoseFloatList() =
        listOf(
            j1.value?.toFloat() ?: 0f,
            j2.value?.toFloat() ?: 0f,
            j3.value?.toFloat() ?: 0f,
            j4.value?.toFloat() ?: 0f,
            j5.value?.toFloat() ?: 0f,
            j6.value?.toFloat() ?: 0f
        )

    /**
     * Reads in fixed x, y, z, a, b, c order; taskCoordinate and the enable flags are not part of
     * the list.
     */
    fun taskPoseFloatList() =
        listOf(
            x.value?.toFloat() ?: 0f,
            y.value?.toFloat() ?: 0f,
            z.value?.toFloat() ?: 0f,
            a.value?.toFloat() ?: 0f,
            b.value?.toFloat() ?: 0f,
            c.value?.toFloat() ?: 0f
        )

    /**
     * Each coordinate is parsed from text, and an unparsable value such as "abc" becomes 0.0
     * rather than null, so none of the six task properties is null after this call.
     */
    fun setTaskValues(posePoint: PosePoint) {
        x.value = posePoint.x.toDoubleOrNull() ?: 0.0
        y.value = posePoint.y.toDoubleOrNull() ?: 0.0
        z.value = posePoint.z.toDoubleOrNull() ?: 0.0
        a.value = posePoint.a.toDoubleOrNull() ?: 0.0
        b.value = posePoint.b.toDoubleOrNull() ?: 0.0
        c.value = posePoint.c.toDoubleOrNull() ?: 0.0
    }

    fun setJointValues(
        j1Value: Double,
        j2Value: Double,
        j3Value: Double,
        j4Value: Double,
        j5Value: Double,
        j6Value: Double
    ) {
        j1.value = j1Value
        j2.value = j2Value
        j3.value = j3Value
        j4.value = j4Value
        j5.value = j5Value
        j6.value = j6Value
    }

    fun setTaskValues(
        xValue: Double,
        yValue: Double,
        zValue: Double,
        aValue: Double,
        bValue: Double,
        cValue: Double
    ) {
        x.value = xValue
        y.value = yValue
        z.value = zValue
        a.value = aValue
        b.value = bValue
        c.value = cValue
    }

    /**
     * Copies values rather than property objects, so listeners and bindings on this pose stay
     * attached; taskCoordinate and the enable flags are not copied, and a null in the source stays
     * null here.
     */
    fun setJogPose(jogPose: JogPose) {
        j1.value = jogPose.j1.value
        j2.value = jogPose.j2.value
        j3.value = jogPose.j3.value
        j4.value = jogPose.j4.value
        j5.value = jogPose.j5.value
        j6.value = jogPose.j6.value

        x.value = jogPose.x.value
        y.value = jogPose.y.value
        z.value = jogPose.z.value
        a.value = jogPose.a.value
        b.value = jogPose.b.value
        c.value = jogPose.c.value
    }

    /**
     * Needs at least six entries in j1 to j6 order and ignores any extras. A shorter list throws
     * IndexOutOfBoundsException partway through, after the earlier joints have already been set.
     */
    fun setFromJointPoseList(poseList: List<Double>) {
        j1.value = poseList[0]
        j2.value = poseList[1]
        j3.value = poseList[2]
        j4.value = poseList[3]
        j5.value = poseList[4]
        j6.value = poseList[5]

    }

    /**
     * Same rules as the joint version, in x, y, z, a, b, c order.
     */
    fun setFromTaskPoseList(poseList: List<Double>) {
        x.value = poseList[0]
        y.value = poseList[1]
        z.value = poseList[2]
        a.value = poseList[3]
        b.value = poseList[4]
        c.value = poseList[5]

    }

    /**
     * The float-list methods give the same 0f for zero here as for the null left by
     * resetAllToNull.
     */
    fun resetAllToZero() {
        j1.value = 0.0
        j2.value = 0.0
        j3.value = 0.0
        j4.value = 0.0
        j5.value = 0.0
        j6.value = 0.0

        x.value = 0.0
        y.value = 0.0
        z.value = 0.0
        a.value = 0.0
        b.value = 0.0
        c.value = 0.0

    }

    fun resetAllToNull() {
        j1.value = null
        j2.value = null
        j3.value = null
        j4.value = null
        j5.value = null
        j6.value = null

        x.value = null
        y.value = null
        z.value = null
        a.value = null
        b.value = null
        c.value = null
    }

    /**
     * Only clears flags; nothing in this class sets them back to true.
     */
    fun disableAll() {
        enableX.value = false
        enableY.value = false
        enableZ.value = false
        enableA.value = false
        enableB.value = false
        enableC.value = false
    }


}
