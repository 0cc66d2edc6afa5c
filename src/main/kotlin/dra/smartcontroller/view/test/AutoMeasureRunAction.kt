/*
 * A TestingView extension property whose suspend handler ignores the event and sets the robot
 * safety state to AUTO_MEASURE_RUN.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import javafx.event.ActionEvent

val TestingView.AutoMeasureRunAction: suspend (ActionEvent) -> Unit
    get() = {
        robotInfo.robotSafetyState.value =
            SafetyStateMode.AUTO_MEASURE_RUN
    }
