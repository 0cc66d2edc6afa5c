/*
 * Logs each change of a numeric property with its old and new value at info level under the common
 * UI tag.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.logger.Tag
import dra.logger.logger
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

object CurrentIndexLogListener: ChangeListener<Number> {
    override fun changed(observable: ObservableValue<out Number>?, old: Number?, value: Number?) {
        logger.info(Tag.UI.Common, "currentIndex.addListener - $old, $value")
    }
}
