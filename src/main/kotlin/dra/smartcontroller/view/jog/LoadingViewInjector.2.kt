/*
 * Read-only delegate that supplies a LoadingView, resolved in the override scope and params held
 * by the delegate.
 */
package dra.smartcontroller.view.jog

import dra.common.view.LoadingView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

internal class LoadingViewInjector(private val overrideScope: Scope, private val params: Map<*, Any?>?) : ReadOnlyProperty<Component, LoadingView>
{
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView{
        // The owning component is ignored, so only the constructor's scope decides where the view
        // is found.
        return find(LoadingView::class, overrideScope, params)
    }
}
