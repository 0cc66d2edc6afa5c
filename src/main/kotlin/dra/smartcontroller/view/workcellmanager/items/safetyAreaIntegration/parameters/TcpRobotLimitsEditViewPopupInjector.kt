/*
 * Property delegate that gets a PopupView through TornadoFX find, using the scope and params given
 * to the constructor instead of anything from the owning component.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.PopupView
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * popupview 를 의존성 주입하는 위임자.
 */
class TcpRobotLimitsEditViewPopupInjector(
    private val overrideScope: Scope,
    private val params: Map<*, *>
) : ReadOnlyProperty<Component, PopupView> {

    /**
     * Each read makes a new find call with the stored scope and params; thisRef is unused.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView
        = find<PopupView>(overrideScope, params)
}
