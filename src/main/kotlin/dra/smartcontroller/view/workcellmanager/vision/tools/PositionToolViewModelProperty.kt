/*
 * Supplies a PositionToolViewModel to a component as a read-only delegated property, looking it up
 * through TornadoFX's find with the stored params.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Each read calls find again, using the override scope when one is given and otherwise the scope
 * of the component reading it.
 */
class PositionToolViewModelProperty(private val overrideScope: Scope?, private val params: Map<String, Any?>) : ReadOnlyProperty<Component, PositionToolViewModel> { override fun getValue(thisRef: Component, property: KProperty<*>) = find(PositionToolViewModel::class, overrideScope ?: thisRef.scope, params) }
