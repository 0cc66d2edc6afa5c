/*
 * Backs a delegated SkillController property with TornadoFX find, using the scope and params given
 * at construction instead of the owner's scope.
 */
package dra.smartcontroller.view.task

import dra.node.common.SkillController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SkillControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, SkillController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SkillController {
        // Called on every access; the delegate holds no instance, and thisRef and property are
        // unused.
        return find(SkillController::class, overrideScope, params)
    }
}
