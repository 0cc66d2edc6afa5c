/*
 * Sets up the robot-homing test button: its label, a press handler sending EXECUTE, a release
 * handler sending STOP, and the shared style applied last.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Button

class SetRobotHomingButtonInit(val outer: TestingViewWithLambda4): (Button) -> Unit
{
    override fun invoke(p1: Button)
    {
        p1.text = "1751 - sendSetRobotHoming"

        p1.onMousePressed = SetRobotHomingPressHandler(this)
        p1.onMouseReleased = SetRobotHomingReleaseHandler(this)

        outer.outer.outer.outer.outer.applyStyle(p1)
    }

}
