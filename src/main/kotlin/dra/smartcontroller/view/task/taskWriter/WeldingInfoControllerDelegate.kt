/*
 * Supplies the WeldingInfoController that TornadoFX find returns for the stored scope and params,
 * on every read, whichever component holds the property.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.node.advanced.WeldingInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class WeldingInfoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>) : ReadOnlyProperty<Component, WeldingInfoController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WeldingInfoController = find(overrideScope, params)
}
