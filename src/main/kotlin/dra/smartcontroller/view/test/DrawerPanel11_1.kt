/*
 * Accepts an ActionEvent in invoke, whose body is empty, so calling it changes nothing.
 */
package dra.smartcontroller.view.test

import javafx.event.ActionEvent

class DrawerPanel11_1 {
    fun invoke(event: ActionEvent) {
    }

}
