/*
 * Delegated property that resolves SkillController through tornadofx find in a fixed scope with
 * optional params, ignoring the owning component.
 */
package dra.node.skill

import dra.node.common.SkillController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class SkillControllerInjector(
  private val overrideScope: Scope,
  private val params: MutableMap<String, Any>?
) : ReadOnlyProperty<Component, SkillController> {
  override fun getValue(thisRef: Component, property: KProperty<*>): SkillController {
    // Nothing is cached here, so each read of the delegated property calls find again.
    return find(SkillController::class, scope = overrideScope, params = params)
  }
}
