/*
 * Adds TextField.unitBind, which registers change listeners that parse each new non-null value as
 * a Double and then discard the result.
 */
package dra.smartcontroller.view.test

import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.TextField

import tornadofx.onChange

fun TextField.unitBind() {
    val frontProperty = SimpleStringProperty()
    frontProperty.onChange {
        it?.toDouble()
    }

    this.textProperty().onChange {
        it?.toDouble()
    }
}
