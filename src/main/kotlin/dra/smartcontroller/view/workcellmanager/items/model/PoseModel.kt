/*
 * Holds a six-value pose as JavaFX string properties, which the view can bind to. The setters
 * differ in how they fill these values: numeric lists go through set, which converts the first
 * three values with millimeterTo, while setValuesDirect and setValuesString write the values
 * without converting them. The readers parse the strings back into Float or Double lists or pass
 * them on to PosePoint. After reset, all six values are blank and isEmpty returns true.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.dsl.workcell.PosePoint
import dra.engine.SiUnitConverter
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString

import javafx.beans.property.SimpleStringProperty

class PoseModel(val x: SimpleStringProperty, val y: SimpleStringProperty, val z: SimpleStringProperty, val a: SimpleStringProperty, val b: SimpleStringProperty, val c: SimpleStringProperty) {
    /**
     * The three position values pass through millimeterTo and rotations are kept as given; each
     * entry must parse as a Double or NumberFormatException is thrown.
     */
    internal fun set(values: List<String>) {
        x.value = SiUnitConverter.millimeterTo(values[0].toDouble()).toDoubleString()
        y.value = SiUnitConverter.millimeterTo(values[1].toDouble()).toDoubleString()
        z.value = SiUnitConverter.millimeterTo(values[2].toDouble()).toDoubleString()
        a.value = values[3].toDouble().toDoubleString()
        b.value = values[4].toDouble().toDoubleString()
        c.value = values[5].toDouble().toDoubleString()
    }

    fun reset() {
        x.value = ""; y.value = ""; z.value = ""; a.value = ""; b.value = ""; c.value = ""
    }

    /**
     * The Doubles are turned into strings only for set to parse them again, so they get the
     * millimeter conversion. A list shorter than six throws IndexOutOfBoundsException.
     */
    fun setValues(pose: List<Double>) {
        val values = pose.map { it.toString() }
        set(values)
    }

    /**
     * Unlike setValues with a list, this applies no unit conversion; each PosePoint field is only
     * formatted.
     */
    fun setValues(posePoint: PosePoint) {
        x.value = posePoint.x.toDoubleString()
        y.value = posePoint.y.toDoubleString()
        z.value = posePoint.z.toDoubleString()
        a.value = posePoint.a.toDoubleString()
        b.value = posePoint.b.toDoubleString()
        c.value = posePoint.c.toDoubleString()
    }

    fun setValuesDirect(pose: List<Double>) {
        x.value = pose[0].toString()
        y.value = pose[1].toString()
        z.value = pose[2].toString()
        a.value = pose[3].toString()
        b.value = pose[4].toString()
        c.value = pose[5].toString()
    }

    @JvmName("setValuesString")
    fun setValuesString(pose: List<String>) {
        x.value = pose[0]
        y.value = pose[1]
        z.value = pose[2]
        a.value = pose[3]
        b.value = pose[4]
        c.value = pose[5]
    }

    /**
     * Returns the property objects themselves, so callers can bind to them or edit them.
     */
    fun toList() = listOf(x, y, z, a, b, c)
    fun toPosePoint() = PosePoint(x.value, y.value, z.value, a.value, b.value, c.value)
    /**
     * A field left "" by reset makes this throw NumberFormatException; check isEmpty first.
     */
    fun toFloatList() = listOf(x.value, y.value, z.value, a.value, b.value, c.value).map { it.toFloat() }
    fun toDoubleList() = listOf(x.value, y.value, z.value, a.value, b.value, c.value).map { it.toDouble() }
    /**
     * Parses only x, y and z; a blank field throws NumberFormatException, as in toFloatList.
     */
    fun getDistance() = listOf(x.value, y.value, z.value).map { it.toFloat() }

    /**
     * True when any single coordinate is blank, not only when all are.
     */
    fun isEmpty(): Boolean {
        return (x.value == "" || y.value == "" || z.value == "" || a.value == "" || b.value == "" || c.value == "")
    }
}
