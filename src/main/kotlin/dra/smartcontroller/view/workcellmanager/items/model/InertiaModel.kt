package dra.smartcontroller.view.workcellmanager.items.model

import dra.dsl.workcell.Inertia
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import javafx.beans.property.SimpleStringProperty

class InertiaModel(val ixx: SimpleStringProperty,
                   val iyy: SimpleStringProperty,
                   val izz: SimpleStringProperty,
                   val ixy: SimpleStringProperty,
                   val iyz: SimpleStringProperty,
                   val izx: SimpleStringProperty)
{
    /**
     * The order is fixed: entries 0 to 2 fill ixx, iyy and izz, and entries 3 to 5 fill ixy, iyz
     * and izx; fewer than six entries throws.
     */
    private fun set(values: List<String>)
    {
        ixx.value = values[0].toDoubleString()
        iyy.value = values[1].toDoubleString()
        izz.value = values[2].toDoubleString()
        ixy.value = values[3].toDoubleString()
        iyz.value = values[4].toDoubleString()
        izx.value = values[5].toDoubleString()
    }

    fun setValues(inertia: Inertia)
    {
        // This list must keep the same order as the indices in set, because values are matched by
        // position, not by name.
        val values = listOf<Double>(inertia.lxx,
                inertia.lyy,
                inertia.lzz,
                inertia.lxy,
                inertia.lyz,
                inertia.lzx)
        set(values.map{it.toString()})
    }
}
