package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class SetupScreenSaverViewModel : ItemViewModel<ScreenSaver>() {
    /**
     * Edits stay in the view model until commit copies them into ScreenSaver.
     */
    val enable: Property<Boolean> = bind(ScreenSaver::enable)
    val minutes: Property<Int> = bind(ScreenSaver::minutes)
}
