package dra.smartcontroller.view

import dra.engine.IoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * 동일 스코프에 IoController 타입 객체가 {_find_} 존재하면 해당 객체를 입력하고, 그렇지 않다면 객체를 생성한다.
 */
class IoControllerProperty(
                                            private val overrideScope: Scope,
                                            private val params:Map<*, Any?>): ReadOnlyProperty<Component, IoController> {

  /**
   * Each access calls find again with overrideScope and params, whatever the owning Component's
   * scope is.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>) = find<IoController>(overrideScope, params)

}
