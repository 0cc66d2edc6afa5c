/*
 * Delegate returning the WorkcellViewController that tornadofx find resolves in the stored scope
 * with the stored parameters.
 */
package dra.smartcontroller.view.jog

import dra.smartcontroller.controller.WorkcellViewController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class JogPopupWorkcellProperty(private val overrideScope: Scope, private val params: Map<*, Any?>) :
    ReadOnlyProperty<Component, WorkcellViewController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellViewController {
        // Every access repeats the find call; only overrideScope and params affect the result.
        return find(WorkcellViewController::class, overrideScope, params)
    }
}
