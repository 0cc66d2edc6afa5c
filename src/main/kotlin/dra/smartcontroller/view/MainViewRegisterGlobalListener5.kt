/*
 * Handles safety-state changes by refreshing the header robot status, then pausing or resuming the
 * task program for the two auto-jog homing modes.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.fx

internal class MainViewRegisterGlobalListener5(private val view: MainView): (SafetyStateMode?)->Unit {
    override fun invoke(state: SafetyStateMode?) {
        val mainHeader = view.headerStatusView
        // This runs before the null check, so the header refreshes even for a null state.
        mainHeader.changeRobotStatus()
        if(state != null) {
            // Every other mode leaves the program untouched.
            when (state) {
                SafetyStateMode.AUTO_JOG_HOMMING_SOS -> {
                    fx {
                        view.taskInfo.programPause()
                    }
                }

                SafetyStateMode.AUTO_JOG_HOMMING_MOVE -> {
                    fx {
                        view.taskInfo.programResume()
                    }
                }

                else -> {}
            }
        }
    }

}
