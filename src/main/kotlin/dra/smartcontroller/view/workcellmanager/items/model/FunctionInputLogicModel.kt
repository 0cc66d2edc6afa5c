/*
 * Wraps one logic string property that starts empty by default; reset clears it back to empty.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import javafx.beans.property.SimpleStringProperty

class FunctionInputLogicModel(val logic: SimpleStringProperty = SimpleStringProperty(""))
{
    fun reset()
    {
        logic.value = ""
    }
}
