package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * 역할: Loading Delegate 기능 제공
 *
 * 상세기능: 지정된 Scope 와 params 로 LoadingView 를 찾아 반환
 */
class LoadingViewDelegate(
        private val overrideScope: Scope,
        private val params: Map<*, *>
) : ReadOnlyProperty<Component, LoadingView> {

  /**
   * Nothing is stored in the delegate; each read calls find with the scope and params given when
   * it was built.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>): LoadingView =
          find(LoadingView::class, overrideScope, params)
}
