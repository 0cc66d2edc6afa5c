/*
 * Links a gripper number to one port's type, number and name.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.dsl.workcell.DioPortTypeList

data class GripperPortInfo (
    val gripperNum : Int,       // Gripper ID
    val portType: DioPortTypeList,
    val portNum : Int,
    val portName : String
)
