/*
 * Keeps an OutputSignal's twelve values as JavaFX string properties for a view to bind to, and
 * fills them from a signal. setValue turns each signal field into text in a fixed order and hands
 * the list to set, which writes the entries by position.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import dra.wci.model.model.OutputSignal

import javafx.beans.property.SimpleStringProperty

/**
 * Name, operationMode and workpieceNumber start empty; every other property starts at "0".
 */
class OutputSignalModel(
    val name: SimpleStringProperty = SimpleStringProperty(""),
    val release: SimpleStringProperty = SimpleStringProperty("0"),
    val speed: SimpleStringProperty = SimpleStringProperty("0"),
    val force: SimpleStringProperty = SimpleStringProperty("0"),
    val teachPose: SimpleStringProperty = SimpleStringProperty("0"),
    val tolerance: SimpleStringProperty = SimpleStringProperty("0"),
    val deviceMode: SimpleStringProperty = SimpleStringProperty("0"),
    val forceLevel: SimpleStringProperty = SimpleStringProperty("0"),
    val graspPosition: SimpleStringProperty = SimpleStringProperty("0"),
    val releasePosition: SimpleStringProperty = SimpleStringProperty("0"),
    val operationMode: SimpleStringProperty = SimpleStringProperty(""),
    val workpieceNumber: SimpleStringProperty = SimpleStringProperty("")
) {
    private fun set(values: List<String>) {
        this.name.value = values[0]
        this.release.value = values[1].toDoubleString()
        this.speed.value = values[2].toDoubleString()
        this.force.value = values[3].toDoubleString()
        this.teachPose.value = values[4].toDoubleString()
        this.tolerance.value = values[5].toDoubleString()
        this.deviceMode.value = values[6]
        this.forceLevel.value = values[7]
        this.graspPosition.value = values[8].toDoubleString()
        this.releasePosition.value = values[9].toDoubleString()
        this.operationMode.value = values[10]
        this.workpieceNumber.value = values[11]
    }

    /**
     * Inside with, the unqualified names resolve to the signal's members, because the innermost
     * receiver wins over this model's properties.
     */
    fun setValue(outputSignal: OutputSignal) = with(outputSignal) {
        val values = listOf(name, release, speed, force, teachPose, tolerance, deviceMode, forceLevel, graspPosition, releasePosition, operationMode, workpieceNumber)
            .map { it.toString() }
        set(values)
    }
}
