/*
 * Holds a six-component pose as editable text properties bound to a PosePointModel item, so a form
 * can show and edit them. Values come in from a list of doubles or a Pose, each formatted as text.
 * They go out as floats or a Pose by parsing that same text. isFilled reports whether an item is
 * set and every component has text.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.Pose
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import tornadofx.ItemViewModel
import tornadofx.bind
import tornadofx.booleanBinding

class PosePointViewModel : ItemViewModel<PosePointModel>() {

    val x: Property<String> = bind(PosePointModel::x)
    val y: Property<String> = bind(PosePointModel::y)
    val z: Property<String> = bind(PosePointModel::z)
    val a: Property<String> = bind(PosePointModel::a)
    val b: Property<String> = bind(PosePointModel::b)
    val c: Property<String> = bind(PosePointModel::c)

    /**
     * The five extra properties are dependencies, so the binding recomputes whenever any of the
     * six fields changes.
     */
    val isFilled: BooleanBinding = x.booleanBinding(
        y, z, a, b, c
    ) {
        item != null &&
                x.value.isNotEmpty() && y.value.isNotEmpty() && z.value.isNotEmpty() &&
                a.value.isNotEmpty() && b.value.isNotEmpty() && c.value.isNotEmpty()
    }

    /**
     * Empty strings make isFilled false.
     */
    fun resetValue() {
        x.value = ""
        y.value = ""
        z.value = ""
        a.value = ""
        b.value = ""
        c.value = ""
    }

    /**
     * Reads indexes 0 to 5 in x, y, z, a, b, c order. A shorter list throws
     * IndexOutOfBoundsException after the earlier fields are set, and extra entries are ignored.
     */
    fun setValue(values: List<Double>) {
        x.value = values[0].toDoubleString()
        y.value = values[1].toDoubleString()
        z.value = values[2].toDoubleString()
        a.value = values[3].toDoubleString()
        b.value = values[4].toDoubleString()
        c.value = values[5].toDoubleString()
    }

    fun setValue(pose: Pose) {
        x.value = pose.x.toDoubleString()
        y.value = pose.y.toDoubleString()
        z.value = pose.z.toDoubleString()
        a.value = pose.a.toDoubleString()
        b.value = pose.b.toDoubleString()
        c.value = pose.c.toDoubleString()
    }

    /**
     * Returns only the position part. As in the other converters, empty or non-numeric text makes
     * parsing throw NumberFormatException.
     */
    fun toFloatListXYZ(): FloatArray {
        return FloatArray(
            3
        ).also {
            it[0] = x.value.toFloat()
            it[1] = y.value.toFloat()
            it[2] = z.value.toFloat()
        }
    }

    fun toFloatList(): List<Float> {
        return listOf(
            x.value.toFloat(), y.value.toFloat(), z.value.toFloat(),
            a.value.toFloat(), b.value.toFloat(), c.value.toFloat()
        )
    }

    fun toPose(): Pose {
        return Pose(
            x.value.toDouble(), y.value.toDouble(), z.value.toDouble(),
            a.value.toDouble(), b.value.toDouble(), c.value.toDouble()
        )
    }
}
