/*
 * A read-only delegate that looks up a HoldToRun through find, using the given scope and params on
 * every read. It ignores thisRef and the property.
 */
package dra.node.skill

import dra.engine.communicator.HoldToRun
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class MoveJSkillNodeViewInjectHoldToRun(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, HoldToRun> {
     override fun getValue(thisRef: Component, property: KProperty<*>): HoldToRun {
         return find<HoldToRun>(overrideScope, params)
     }
}
