/*
 * A read-only delegate that returns the SkillController found in the given scope with the given
 * params. The lookup is repeated each time the property is read.
 */
package dra.node.skill

import dra.node.common.SkillController
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveJSkillNodeViewInjectSkillController(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, SkillController> {
     override fun getValue(thisRef: Component, property: KProperty<*>): SkillController {
         return find<SkillController>(overrideScope, params)
     }
}
