/*
 * Holds one output-signal row as JavaFX string properties that an editor can bind to. setValue
 * turns an OutputSignal into text, field by field in a fixed order, and set then copies each text
 * into its property. newRow goes the other way, parsing the texts back into an OutputSignal.
 * targetModbusAction is kept beside the row but takes no part in either conversion.
 */
package dra.wci.model.model

import javafx.beans.property.SimpleStringProperty

/**
 * The numeric fields start as "0", while name, operationMode and workpieceNumber start blank. A
 * blank workpieceNumber makes newRow use the row index instead.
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
    val workpieceNumber: SimpleStringProperty = SimpleStringProperty(""),
    ) {

    private fun set(list: List<String>) {
        name.value = list[0]
        release.value = list[1].toDoubleString()
        speed.value = list[2].toDoubleString()
        force.value = list[3].toDoubleString()
        teachPose.value = list[4].toDoubleString()
        tolerance.value = list[5].toDoubleString()
        deviceMode.value = list[6]
        forceLevel.value = list[7]
        graspPosition.value = list[8].toDoubleString()
        releasePosition.value = list[9].toDoubleString()
        operationMode.value = list[10]
        workpieceNumber.value = list[11]
    }

    /**
     * Each value is converted with toString, so a null field becomes the text "null". The list
     * order must match the indices that set reads.
     */
    fun setValue(outputSignal: OutputSignal) {
        val data = listOf<Any?>(
            outputSignal.name,
            outputSignal.release,
            outputSignal.speed,
            outputSignal.force,
            outputSignal.teachPose,
            outputSignal.tolerance,
            outputSignal.deviceMode,
            outputSignal.forceLevel,
            outputSignal.graspPosition,
            outputSignal.releasePosition,
            outputSignal.operationMode,
            outputSignal.workpieceNumber,
        ).map { it.toString() }
        set(data)
    }

    /** The Modbus action this row's output targets (the signal it drives), as chosen in its editor. */
    val targetModbusAction = SimpleStringProperty("")

    /**
     * The saved form of this row, row [index]: its texts as numbers (blank or non-numeric ones as 0); the
     * workpiece number is the row's own when it has one, else [index].
     */
    fun newRow(index: Int): OutputSignal = OutputSignal(
        name = name.value,
        release = release.value.toDoubleOrNull() ?: 0.0,
        speed = speed.value.toDoubleOrNull() ?: 0.0,
        force = force.value.toDoubleOrNull() ?: 0.0,
        teachPose = teachPose.value.toDoubleOrNull() ?: 0.0,
        tolerance = tolerance.value.toDoubleOrNull() ?: 0.0,
        deviceMode = deviceMode.value,
        forceLevel = forceLevel.value,
        graspPosition = graspPosition.value.toDoubleOrNull() ?: 0.0,
        releasePosition = releasePosition.value.toDoubleOrNull() ?: 0.0,
        operationMode = operationMode.value,
        workpieceNumber = workpieceNumber.value.toIntOrNull() ?: index
    )
}
