/*
 * Exposes a SubTaskRoutine's confirm flag, annotation, task file name, subroutine name and
 * sync-mode flag as properties that a view can bind to, with edits held in the view model until
 * committed.
 */
package dra.node.system

import javafx.beans.property.Property
import tornadofx.ItemViewModel
import tornadofx.observable

class CallTaskRoutineViewModel:ItemViewModel<SubTaskRoutine>() {
    /**
     * The lambda wraps the current item's field with observable; while no item is set, item?.
     * produces no backing property.
     */
    val isConfirm: Property<Boolean> = bind { item?.observable(SubTaskRoutine::isConfirm) }
    val annotation: Property<String> = bind { item?.observable(SubTaskRoutine::annotation) }
    val taskFileName: Property<String> = bind(SubTaskRoutine::taskFileName)
    val subTaskRoutineName: Property<String> = bind(SubTaskRoutine::subTaskRoutineName)
    val issyncmode: Property<Boolean> = bind { item?.observable(SubTaskRoutine::issyncmode) }
}
