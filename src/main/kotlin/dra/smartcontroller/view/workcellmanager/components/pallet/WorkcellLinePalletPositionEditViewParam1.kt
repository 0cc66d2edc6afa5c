/*
 * Delegate that reads a WorkcellLinePalletPosition from the component's params by property name
 * and falls back to a default.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellLinePalletPosition
import tornadofx.Component
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WorkcellLinePalletPositionEditViewParam1(private val defaultValue: WorkcellLinePalletPosition?) : ReadOnlyProperty<Component, WorkcellLinePalletPosition> {

	override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellLinePalletPosition {
		// An entry of the wrong type is skipped by as?, so the default is used; with no default, a
		// non-nullable property throws IllegalStateException.
		return thisRef.params[property.name] as? WorkcellLinePalletPosition ?: defaultValue
			?: if (property.returnType.isMarkedNullable) defaultValue as WorkcellLinePalletPosition
			else throw IllegalStateException("param for name [${property.name}] has not been set")
	}
}
