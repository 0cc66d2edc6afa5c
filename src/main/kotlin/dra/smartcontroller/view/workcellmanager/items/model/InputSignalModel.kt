package dra.smartcontroller.view.workcellmanager.items.model

import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import dra.wci.model.model.InputSignal
import javafx.beans.property.SimpleStringProperty

class InputSignalModel(val name: SimpleStringProperty,
                       val action: SimpleStringProperty)
{
    /**
     * Index 0 is written to name and 1 to action, so the list needs at least two entries.
     */
    private fun set(values: List<String>)
    {
        name.value = values[0].toDoubleString()
        action.value = values[1].toDoubleString()
    }

    fun setValue(inputSignal: InputSignal)
    {
        val values = listOf<String>(
                inputSignal.name,
                inputSignal.action)
        set(values.map{it.toString()})
    }
}
