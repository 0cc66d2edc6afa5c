/*
 * Defines a pose as six string-valued JavaFX properties that can be read out as floats or set from
 * doubles.
 */
package dra.smartcontroller.view.workcellmanager.extension

import javafx.beans.property.Property

internal interface PoseModelAdapter {
    val x: Property<String>
    val y: Property<String>
    val z: Property<String>
    val a: Property<String>
    val b: Property<String>
    val c: Property<String>

    fun toFloatList(): List<Float>
    fun setValue(taskPose: List<Double>)
}
