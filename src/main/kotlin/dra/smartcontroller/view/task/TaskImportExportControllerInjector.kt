package dra.smartcontroller.view.task

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tornadofx.Component
import tornadofx.Scope
import tornadofx.find

/**
 * Provides the task import/export controller.
 */
class TaskImportExportControllerInjector(private val overrideScope: Scope, private val params: Map<*, *>?) : ReadOnlyProperty<Component, TaskImportExportController> {
    /**
     * Returns a reference to the task import/export controller.
     */
    override fun getValue(thisRef: Component, property: KProperty<*>): TaskImportExportController {
        // Each read of the delegated property repeats this lookup; thisRef and property are
        // ignored, so only scope and params decide.
        return find(TaskImportExportController::class, overrideScope, params)
    }
}
