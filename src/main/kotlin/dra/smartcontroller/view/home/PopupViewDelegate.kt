package dra.smartcontroller.view.home

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * [PopupView]에 대한 Delegate 클래스.
 *
 * @property [overrideScope] [Scope]
 * @property [params] [Map]<[String], [Any]?>
 *
 * @param [overrideScope] [Scope]
 * @param [params] [Map]<[String], [Any]?>
 */
class PopupViewDelegate(
    private val overrideScope: Scope,
    private val params: Map<String, Any?>
) : ReadOnlyProperty<Component, PopupView> {
    /**
     * Delegate View getter.
     *
     * @param [thisRef] [Component]
     * @param [property] [KProperty<*>]
     * @return [PopupView]
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): PopupView {
        // The popup view is looked up in the given scope with these params on every read, and the
        // result is not kept in this delegate.
        return find(PopupView::class, overrideScope, params)
    }
}
