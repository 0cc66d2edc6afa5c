package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the WorkcellViewController in the given scope on every read.
 */
class WorkcellViewControllerInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, dra.smartcontroller.controller.WorkcellViewController> {
    /**
     * Ignores thisRef and property, so one injector instance gives the same lookup to any owner.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): dra.smartcontroller.controller.WorkcellViewController {
        // find runs on each read, and the delegate stores no reference.
        return find(dra.smartcontroller.controller.WorkcellViewController::class , scope = overrideScope ,params = params)
    }
}
