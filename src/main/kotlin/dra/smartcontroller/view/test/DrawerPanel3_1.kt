/*
 * Sets the button to full opacity when the flag is true and to half opacity when it is false.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Button

class DrawerPanel3_1(private val button: Button) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        button.opacity = if (active) 1.0 else 0.5
    }

}
