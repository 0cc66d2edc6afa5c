/*
 * Suspending click handler that ignores the event and calls jogUpPlay on the JogController from
 * outer.outer.outer.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.jog.JogController
import javafx.event.ActionEvent

class JogPlayAction(private val outer: JogPlayButton) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(it: ActionEvent) {
       val c : JogController = outer.outer.outer.jogController

        c.jogUpPlay()

    }


}
