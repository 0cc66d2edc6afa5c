package dra.node.system

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * A delegate that calls [find] on references to instances of [CallTaskRoutineViewModel] utilizing the given overrideScope for the lookup.
 */
class CallTaskRoutineViewModelDelegate(private val overrideScope: Scope, private val params: Map<*, *>?) :
        ReadOnlyProperty<Component, CallTaskRoutineViewModel> {
    /**
     * Each read calls find again, since nothing is cached here. The lookup uses overrideScope, not
     * thisRef's own scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
            find<CallTaskRoutineViewModel>(scope = overrideScope, params = params)
}
