/*
 * Wraps a ProcessButtonData item as editable JavaFX properties for a setup view.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.task.SavedTaskFileSet

import javafx.beans.property.Property

import tornadofx.ItemViewModel

class SetupProcessButtonViewModel : ItemViewModel<ProcessButtonData>() {
    /**
     * Bound properties hold edits until commit copies them into the item.
     */
    val useProcessButton: Property<Boolean> = bind(ProcessButtonData::useProcessButton)
    val task: Property<SavedTaskFileSet> = bind(ProcessButtonData::task)
}
