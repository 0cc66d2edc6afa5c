/*
 * Holds shared observable strings: a variable name that starts empty, plus the "True" and "False"
 * labels.
 */
package dra.smartcontroller.view.task

import javafx.beans.property.SimpleStringProperty

object DataUserInputNode
{
    val variableName = SimpleStringProperty("")

    val textBoolTrue = SimpleStringProperty("True")
    val textBoolFalse = SimpleStringProperty("False")
}
