/*
 * Lets a component obtain MultiUserModeController by delegation from the scope passed in, not from
 * the component's own scope.
 */
package dra.smartcontroller.view.toolsetting

import dra.smartcontroller.view.setup.MultiUserModeController
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class MultiUserModeControllerDelegate(
    private val overrideScope: Scope,
    private val params: Map<*, *>,
) : ReadOnlyProperty<Component, MultiUserModeController> {
    /**
     * thisRef is ignored, and each read repeats the find lookup with the same params.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>) =
        find(MultiUserModeController::class, overrideScope, params)
}
