package dra.smartcontroller.view

import dra.smartcontroller.view.task.TaskSimulatorRobotInfoController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * 동일 스코프에 TaskSimulatorRobotInfoController 타입 객체가 {_find_} 존재하면 해당 객체를 입력하고, 그렇지 않다면 객체를 생성한다.
 */
class TaskSimulatorRobotInfoControllerProperty(
                                            private val overrideScope: Scope,
                                            private val params:Map<*, Any?>): ReadOnlyProperty<Component, TaskSimulatorRobotInfoController> {

  /**
   * Each read of the delegated property calls find again with the stored scope and params. thisRef
   * is ignored, so every holder shares the same lookup.
   */
  override fun getValue(thisRef: Component, property: KProperty<*>) = find<TaskSimulatorRobotInfoController>(overrideScope, params)

}
