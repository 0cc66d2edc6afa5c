package dra.smartcontroller.view.workcellmanager.items.model

import dra.dsl.workcell.CenterOfGravity
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import javafx.beans.property.SimpleStringProperty

class GravityModel(val cx: SimpleStringProperty,
                   val cy: SimpleStringProperty,
                   val cz: SimpleStringProperty)
{
    /**
     * Index 0 goes to cx, 1 to cy and 2 to cz; a shorter list throws IndexOutOfBoundsException.
     */
    private fun set(values: List<String>)
    {
        cx.value = values[0].toDoubleString()
        cy.value = values[1].toDoubleString()
        cz.value = values[2].toDoubleString()
    }

    fun setValues(centerOfGravity: CenterOfGravity)
    {
        val values = listOf<Double>(
                centerOfGravity.cx,
                centerOfGravity.cy,
                centerOfGravity.cz)

        set(values.map{it.toString()})
    }
}
