/*
 * Read-only delegate that fetches a LoadingTopView with find, using the scope and params given to
 * its constructor.
 */
package dra.node.common

import dra.common.view.LoadingTopView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// loadingTopView 읽어 오기 위한 delegation class
class JogPlusPopupInjectLoadingTopView(val overrideScope: Scope,
                                            val params: Map<*, *>?) : ReadOnlyProperty<Component, LoadingTopView> {
    /**
     * The scope of thisRef is ignored, so the view comes from overrideScope.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): LoadingTopView = find(overrideScope, params)
}
