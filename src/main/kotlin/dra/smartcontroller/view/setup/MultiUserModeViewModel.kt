/*
 * Exposes a MultiUserMode item's enable flag as a bindable property for editing forms.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class MultiUserModeViewModel : ItemViewModel<MultiUserMode>() {
    val enable: Property<Boolean> = bind(MultiUserMode::enable)
}
