/*
 * Wraps a SoftKeyboard item so a setup view can edit its two enable flags.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class SetupSoftKeyboardViewModel: ItemViewModel<SoftKeyboard>() {
    /**
     * Edits stay buffered here until commit writes them to the item.
     */
    val isLinuxEnable: Property<Boolean> = bind(SoftKeyboard::isLinuxEnable)
    val isWindowsEnable: Property<Boolean> = bind(SoftKeyboard::isWindowsEnable)
}
