/*
 * Resolves a LoadingTopView through find in the fixed overrideScope with params whenever the
 * delegated property is read; thisRef plays no part in the lookup.
 */
package dra.smartcontroller.view.test

import dra.common.view.LoadingTopView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

class LoadingTopViewProperty(private val overrideScope: Scope, private val params:Map<*, *>?) : ReadOnlyProperty<Component, LoadingTopView> {
	override fun getValue(thisRef: Component, property: KProperty<*>) = find(LoadingTopView::class, overrideScope, params)
}
