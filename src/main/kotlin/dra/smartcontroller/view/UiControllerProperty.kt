package dra.smartcontroller.view

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * 동일 스코프에 UiController 타입 객체가 {_find_} 존재하면 해당 객체를 입력하고, 그렇지 않다면 객체를 생성한다.
 */
class UiControllerProperty(
                                            private val overrideScope: Scope,
                                            private val params:Map<*, Any?>): ReadOnlyProperty<Component, UiController> {

  /**
   * Lookup runs on each get, always against overrideScope with these params, never the holder's
   * scope.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>) = find<UiController>(overrideScope, params)

}
