/*
 * Wraps a ThreadRoutine for editing: each bound property holds changes until the view model
 * commits them back.
 */
package dra.node.system

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class ThreadRoutineViewModel() : ItemViewModel<ThreadRoutine>() {
    val threadName: Property<String> = bind(ThreadRoutine::threadName)
    val waitTime: Property<Double> = bind(ThreadRoutine::waitTime)
    val isHighlightable: Property<Boolean> = bind(ThreadRoutine::isHighlightable)
}
