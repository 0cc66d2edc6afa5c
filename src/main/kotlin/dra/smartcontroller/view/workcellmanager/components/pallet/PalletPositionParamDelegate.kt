package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellPallet4PointPosition
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component

class PalletPositionParamDelegate(private val defaultValue: WorkcellPallet4PointPosition?) : ReadOnlyProperty<Component, WorkcellPallet4PointPosition> {

    // Reads the component param named after the property, falling back to the default value
    override operator fun getValue(thisRef: Component, property: KProperty<*>): WorkcellPallet4PointPosition {
        // A param of another type counts as missing. A non-nullable property with neither a param
        // nor a default throws IllegalStateException naming the property.
        return (thisRef.params[property.name] as? WorkcellPallet4PointPosition)
                ?: defaultValue ?: if(property.returnType.isMarkedNullable) uncheckedNull<WorkcellPallet4PointPosition>()
                else throw IllegalStateException("param for name [${property.name}] has not been set")
    }

    // Yields null for a nullable property whose delegate type is declared non-null
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedNull(): T = null as T

}
