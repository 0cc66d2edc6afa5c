package dra.smartcontroller.view.jog

import dra.smartcontroller.controller.WorkcellViewController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [WorkcellViewController]를 [overrideScope]와 [params]로 [find] 합니다.
 * ```kotlin
 * override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellViewController =
 *     find(WorkcellViewController::class, overrideScope, params)
 * ```
 *
 * @property overrideScope [find]시 사용할 [Scope]입니다.
 * @property params [find]시 전달할 파라미터입니다.
 */
class WorkcellViewControllerProperty(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, WorkcellViewController> {
    /**
     * Nothing is cached here. Every read of the delegated property calls find again with the
     * stored scope and params, and the owning component is not used for the lookup.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): WorkcellViewController =
        find(WorkcellViewController::class, overrideScope, params)
}
