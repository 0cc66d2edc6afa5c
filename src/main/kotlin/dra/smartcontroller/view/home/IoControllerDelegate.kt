package dra.smartcontroller.view.home

import dra.engine.IoController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [IoController] View에 대한 Delegate 클래스.
 *
 * @property [overrideScope] [Scope]
 * @property [params] [Map]<[String], [Any]?>
 *
 * @param [overrideScope] [Scope]
 * @param [params] [Map]<[String], [Any]?>
 */
class IoControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, IoController> {
    /**
     * Delegate View getter.
     *
     * @param [thisRef] [Component]
     * @param [property] [KProperty<*>]
     * @return [IoController]
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): IoController {
        // The controller is looked up in the given scope with these params on every read, and the
        // result is not kept in this delegate.
        return find(IoController::class, overrideScope, params)
    }
}
