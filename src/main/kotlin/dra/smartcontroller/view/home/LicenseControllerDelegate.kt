package dra.smartcontroller.view.home

import dra.smartcontroller.view.LicenseController

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [LicenseController] View에 대한 Delegate 클래스.
 *
 * @property [overrideScope] [Scope]
 * @property [params] [Map]<[String], [Any]?>
 *
 * @param [overrideScope] [Scope]
 * @param [params] [Map]<[String], [Any]?>
 */
class LicenseControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, LicenseController> {
    /**
     * Delegate View getter.
     *
     * @param [thisRef] [Component]
     * @param [property] [KProperty<*>]
     * @return [LicenseController]
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LicenseController {
        // The license controller is looked up in the given scope with these params on every read,
        // and the result is not kept in this delegate.
        return find(LicenseController::class, overrideScope, params)
    }
}
