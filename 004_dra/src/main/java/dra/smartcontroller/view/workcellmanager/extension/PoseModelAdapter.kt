package dra.smartcontroller.view.workcellmanager.extension

import javafx.beans.property.Property

/**
 * Being private, it can only be implemented or referenced within this file.
 */
private interface PoseModelAdapter {
    val x: Property<String>
    val y: Property<String>
    val z: Property<String>
    val a: Property<String>
    val b: Property<String>
    val c: Property<String>

    fun toFloatList(): List<Float>
    fun setValue(taskPose: List<Double>)
}
