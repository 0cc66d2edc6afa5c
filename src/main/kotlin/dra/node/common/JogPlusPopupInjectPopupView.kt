/*
 * Delegate handing out the PopupView that find yields for overrideScope and params.
 */
package dra.node.common

import dra.common.view.PopupView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

// Popup View를 읽어 오기 위한 delegation class
class JogPlusPopupInjectPopupView(val overrideScope: Scope,
                                val params: Map<*, *>?) : ReadOnlyProperty<Component, PopupView> {
        /**
         * Called on each access of the delegated property; this class keeps no result of its own.
         */
        override fun getValue(thisRef: Component, property: KProperty<*>): PopupView = find(overrideScope, params)
    }
