package dra.smartcontroller.view.task

import dra.engine.communicator.CockpitController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * 이 클래스는 별도의 설정 없이 [Component] 의 Controller 를 얻어오기 위해 정의됩니다.
 */
class CockpitControllerProperty(private val overrideScope: Scope, private val params: Map<*, Any?>)
    : ReadOnlyProperty<Component, CockpitController>
{
    /**
     * Each read calls find again, resolving the controller in overrideScope with params rather
     * than in thisRef's own scope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): CockpitController
    {
        return find(CockpitController::class, overrideScope, params)
    }
}
