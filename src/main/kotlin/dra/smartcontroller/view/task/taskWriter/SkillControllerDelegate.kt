/*
 * Property delegate that returns a SkillController from TornadoFX find, using the stored scope and
 * params on every read; it ignores the receiving component and keeps no instance.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.node.common.SkillController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class SkillControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>) : ReadOnlyProperty<Component, SkillController> {
    override fun getValue(thisRef: Component, property: KProperty<*>): SkillController = find(overrideScope, params)
}
