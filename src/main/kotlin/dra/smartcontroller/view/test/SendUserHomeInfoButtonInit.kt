/*
 * Sets up the user-home test button: its label, a press handler that sends EXECUTE, a release
 * handler that sends STOP, then the shared style.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Button

class SendUserHomeInfoButtonInit(val outer: TestingViewWithLambda4): (Button) -> Unit
{
    override fun invoke(p1: Button)
    {
        p1.text = "1768 - sendUserHomeInformationSafety"

        p1.onMousePressed = SendUserHomeInfoPressHandler(this)
        p1.onMouseReleased = SendUserHomeInfoReleaseHandler(this)

        outer.outer.outer.outer.outer.applyStyle(p1)
    }

}
