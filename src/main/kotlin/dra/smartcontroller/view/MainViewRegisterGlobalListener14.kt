/*
 * Ignores its Boolean argument and, inside an fx block, logs a status line then sends the client's
 * slow safety-program stop.
 */
package dra.smartcontroller.view

import dra.fx.fx
import dra.logger.Tag

internal class MainViewRegisterGlobalListener14(
    private val mainView: MainView
) : (Boolean) -> Unit {
    override fun invoke(
        enabled : Boolean
    ) {
        fx {
            mainView.logger.info(Tag.TASK.Status, "1755 sending")
            mainView.io.engine.client.sendSafetyProgramStopSlow()
        }
    }
}
