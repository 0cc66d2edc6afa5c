package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * 동일 스코프에 RobotInfoController 타입 객체가 {_find_} 존재하면 해당 객체를 입력하고, 그렇지 않다면 객체를 생성한다.
 */
class RobotInfoControllerProperty(
                                            private val overrideScope: Scope,
                                            private val params:Map<*, Any?>): ReadOnlyProperty<Component, RobotInfoController> {

  /**
   * Not cached. Every access repeats the find in overrideScope, and the Component holding the
   * delegate plays no part.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>) = find<RobotInfoController>(overrideScope, params)

}
