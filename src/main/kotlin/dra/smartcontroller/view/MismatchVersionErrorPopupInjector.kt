package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Property delegate that looks up the [MismatchVersionErrorPopup] in the given scope on every read.
 */
class MismatchVersionErrorPopupInjector(private val overrideScope: Scope, private val params: Map<*,*>): ReadOnlyProperty<Component, MismatchVersionErrorPopup> {
    /**
     * Resolves the popup in overrideScope rather than in the reading component's scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): MismatchVersionErrorPopup {
        // The lookup is repeated on every property read.
        return find(MismatchVersionErrorPopup::class , scope = overrideScope ,params = params)
    }
}
