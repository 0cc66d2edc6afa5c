/*
 * Delegate that reads a WorkcellPallet4PointPosition from the owning Component's params map, using
 * the delegated property's name as the key.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellPallet4PointPosition

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component

class WorkcellPallet4PointPositionProperty(private val defaultValue: Any?) : ReadOnlyProperty<Component, WorkcellPallet4PointPosition> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellPallet4PointPosition {
        // An entry of some other type counts as missing, because the safe cast yields null. In
        // that case a non-null defaultValue is returned, and otherwise an IllegalStateException is
        // thrown.
        return thisRef.params[property.name] as? WorkcellPallet4PointPosition ?: if (defaultValue != null)
            defaultValue as WorkcellPallet4PointPosition
        else if (property.returnType.isMarkedNullable)
            defaultValue as WorkcellPallet4PointPosition
        else throw IllegalStateException("param for name [${property}.name] has not been set")
    }
}
