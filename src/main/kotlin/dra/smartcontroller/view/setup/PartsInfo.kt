/*
 * Pairs a Part, which may be null, with its validity result.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.WCIValidType

data class PartsInfo(
    val parts: dra.dsl.workcell.static_.robot.robot.Part?,
    val partsValid: WCIValidType
)
