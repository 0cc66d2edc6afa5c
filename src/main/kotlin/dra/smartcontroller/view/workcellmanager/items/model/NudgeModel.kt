/*
 * Holds nudge settings as an enable flag and two numeric strings; setValues copies a NudgeData
 * into them, and reset restores false, "10.0" and "2.0".
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.dsl.workcell.NudgeData
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty

class NudgeModel(val isUse: SimpleBooleanProperty,
                 val inputForce: SimpleStringProperty,
                 val delayTime: SimpleStringProperty)
{
    private fun set(values: List<String>)
    {
        isUse.value = values[0].toBoolean()
        inputForce.value = values[1].toDouble().toDoubleString()
        delayTime.value = values[2].toDouble().toDoubleString()
    }

    fun reset()
    {
        isUse.value = false
        inputForce.value = "10.0"
        delayTime.value = "2.0"
    }

    fun setValues(nudgeData: NudgeData)
    {
        // Enable, force and delay are turned into text here and parsed back in set, so their order
        // must match set's indices 0, 1 and 2.
        val value = listOf(nudgeData.enable,
                nudgeData.inputForce,
                nudgeData.delayTime)
        set(value.map{it.toString()})
    }
}
