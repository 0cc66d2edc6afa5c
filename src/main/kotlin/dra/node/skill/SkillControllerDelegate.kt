/*
 * Property delegate that fetches a SkillController through TornadoFX find with the given scope and
 * params on each read. The owning component's own scope is not used.
 */
package dra.node.skill

import dra.node.common.SkillController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SkillControllerDelegate(
        private val overrideScope: Scope,
        private val params: Map<*, *>?
) : ReadOnlyProperty<Component, SkillController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SkillController {
        return find(SkillController::class, overrideScope, params)
    }
}
