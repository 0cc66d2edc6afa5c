/*
 * Groups four mutable cockpit setup values, each a var so it can be reassigned in place.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.CockpitFunction

data class SetupCockpit(
    var function1: CockpitFunction,
    var function2: CockpitFunction,
    var function3: CockpitEscape,
    var function4: PoseType,
)
