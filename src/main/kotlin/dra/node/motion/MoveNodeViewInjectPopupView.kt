/*
 * A delegated property that gives its owner the PopupView returned by tornadofx.find for the
 * stored scope and params each time it is read.
 */
package dra.node.motion

import dra.common.view.PopupView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import tornadofx.Component
import tornadofx.Scope

class MoveNodeViewInjectPopupView(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {

   override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = tornadofx.find(PopupView::class, overrideScope, params)
}
