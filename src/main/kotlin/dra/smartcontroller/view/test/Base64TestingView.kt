/*
 * Shows a small window for trying out Base64Crypto.decrypt by hand. Text typed in the first field
 * goes into the input property. Pressing the button passes that property to decrypt and writes the
 * result into the output property, which the second field shows. Both properties are local to the
 * vbox block, so the button's action reaches them only by closure.
 */
package dra.smartcontroller.view.test

import dra.engine.database.binding.Base64Crypto
import dra.fx.actionFx
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Insets
import javafx.geometry.Pos
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.BorderPane
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.borderpane
import tornadofx.button
import tornadofx.center
import tornadofx.label
import tornadofx.textfield
import tornadofx.vbox

class Base64TestingView: Fragment()
{
    /**
     * Starts empty; the init block fills it with the sized layout.
     */
    override val root: BorderPane = borderpane { }

    /**---------------------------------Style Properties---------------------------------**/

    private val testFrameWidth = 600.0
    /**
     * These must stay declared above init, because Kotlin runs property initializers and init
     * blocks in source order; placed after, the sizes would still read 0.0.
     */
    private val testFrameHeight = 400.0

    init
    {
        with(root) {
            /**---------------------------------Window properties---------------------------------**/
            prefWidth = testFrameWidth
            prefHeight = testFrameHeight

            /**---------------------------------Content---------------------------------**/

            center {
                vbox {

                    padding = Insets(10.0, 10.0, 10.0, 10.0)

                    /**---------------------------------Properties---------------------------------**/

                    val input = SimpleStringProperty()
                    val output = SimpleStringProperty()

                    label("Base64 Input:")
                    textfield {
                        promptText = "Encrypted String"
                        // The binding keeps the field's text and the input property in step, so
                        // the action reads whatever was typed.
                        bind(input)
                    }

                    button {
                        text = "Decode!"
                        actionFx {
                            // Clearing first means a failed decode shows an empty result, not the
                            // previous one.
                            output.value = ""
                            try {
                                output.value = Base64Crypto.decrypt(input.value)
                            } catch (e: Exception) {
                                // Input that cannot be decoded leaves the result empty
                            }
                        }
                        // Since this is the Button here, the Button overload is chosen.
                        applyStyle(this)
                    }

                    label("Result:")
                    textfield {
                        promptText = "Decoded String"
                        // Writing output from the action updates this field through the binding.
                        bind(output)
                    }

                    alignment = Pos.CENTER
                }
            }
        }
    }

    /**---------------------------------Style modifiers---------------------------------**/

    private fun applyStyle(button: Button) {
        button.styleClass.add("box-typeE")
        button.prefWidth = 240.0
        button.padding = Insets(5.0, 1.0, 5.0, 1.0)
    }

    private fun applyStyle(textField: TextField) {
        textField.styleClass.add("box-typeE")
        textField.prefWidth = 240.0
        textField.padding = Insets(5.0, 1.0, 5.0, 1.0)
    }
}
