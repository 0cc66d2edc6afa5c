package dra.smartcontroller.view.workcellmanager.items.model

import dra.dsl.workcell.PosePoint
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import javafx.beans.property.SimpleStringProperty

class DirectionModel(val x: SimpleStringProperty,
                     val y: SimpleStringProperty,
                     val z: SimpleStringProperty)
{
    /**
     * Matching is by position: index 0 goes to x, 1 to y and 2 to z, so a list with fewer than
     * three entries throws.
     */
    private fun set(values: List<String>)
    {
        x.value = values[0].toDoubleString()
        y.value = values[1].toDoubleString()
        z.value = values[2].toDoubleString()
    }

    fun setValue(posePoint: PosePoint)
    {
        val values = listOf(posePoint.x, posePoint.y, posePoint.z)
        set(values)
    }
}
