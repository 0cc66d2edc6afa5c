/*
 * Fills the flange choices with X1 and X2 and each output port list with "1" to "16", then binds
 * the port fields from the stored signal set.
 */
package controller

import dra.dsl.workcell.WorkcellIoFlangeType

internal suspend fun zimmerGEP2000EditView.onDockLoad() {
    flangeTypeList.clear()
    flangeTypeList.add(WorkcellIoFlangeType.X1)
    flangeTypeList.add(WorkcellIoFlangeType.X2)

    outputPortGraspList.clear()
    for(portNum in 1..16){
        outputPortGraspList.add(portNum.toString())
    }
    outputPortReleaseList.clear()
    for(portNum in 1..16){
        outputPortReleaseList.add(portNum.toString())
    }

    // Binding runs only after the choice lists are refilled.
    loading{
        bindOnDockPorts()
    }
}
