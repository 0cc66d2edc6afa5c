/*
 * Builds rhGetStatusTree, the tree that RH_GET_STATUSMeta passes to SkillMeta. It holds a Main
 * node with visible false, a visible Area labelled RETURN : Global_rh_status, a SELECT TYPE radio
 * group, an RH function component with no script, and the rh_get_status component that carries the
 * script. The arguments of rh_get_status refer to the radio group and the RH component through
 * their ids. The script opens the flange serial port and reads hardware error bits, moving status
 * bits and a moving flag through RH md_get_data. It collects the matching names in return_data,
 * copies them to Global_rh_status and closes the port.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import java.util.UUID

// Skill tree for RH_GET_STATUS.

internal val rhGetStatusTree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("58503452-b7a7-4468-8541-c6c5adf420c7"),
        "",
        parent = null,
        isRoot = false
    ),
    skillTreeOf(
        Area(
            id = UUID.fromString("59b465b0-7ece-4b94-86f2-1520b9f1a633"),
            "",
            parent = null,
            isRoot = true,
            name = NameCode("RETURN : Global_rh_status"),
            curProcessId = null
        )
    ),
    skillTreeOf(
        RadioGroup(
            id = UUID.fromString("29c4fafe-b8e3-4a25-af9a-7fc25921d426"),
            "SELECT TYPE",
            parent = null,
            isRoot = true,
            name = NameCode("SELECT TYPE"),
            _selectChildId = UUID.fromString("1db6f09e-3603-44c9-a791-6d81df8f4504"),
            options = listOf(
                RadioGroupOption(id = UUID.fromString("1db6f09e-3603-44c9-a791-6d81df8f4504"), name = NameCode("ALL"), value = "0"),
                RadioGroupOption(id = UUID.fromString("565ac68b-cc81-4dd0-822b-c1ef44caf7b8"), name = NameCode("HARDWARE ERROR"), value = "1"),
                RadioGroupOption(id = UUID.fromString("fa773109-0875-4493-a8da-7e11e79f2f2b"), name = NameCode("MOVING STATUS"), value = "2"),
                RadioGroupOption(id = UUID.fromString("fd9515bf-b208-4e5a-a726-df41e1c5e313"), name = NameCode("MOVING"), value = "3")
            ),
            isConfirmed = false,
            parameter = "select_type"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("fa043ade-fa5f-4e80-baba-88f7fd500699"),
            "RH",
            parent = null,
            isRoot = false,
            processRange = UUID.fromString("d4e4664f-981e-47a1-bac2-d77074ca0508") to UUID.fromString("ea3049e7-655c-4d44-abb5-659da3df0338"),
            arguments = listOf(
                ArgumentModel(value = "cmd", type = "None", referenceId = null),
                ArgumentModel(value = "d", type = "None", referenceId = null)
            ),
            assignedVariable = "ret",
            body = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("e02bfa1e-0953-447d-ab79-9b20ffdb5c05"),
            "rh_get_status",
            parent = null,
            isRoot = false,
            processRange = UUID.fromString("90eee103-12c4-4c02-95bd-fb1f75579ea3") to UUID.fromString("1587c3c9-2cbe-4793-801e-b8fe42997372"),
            arguments = listOf(
                ArgumentModel(
                    value = "select_type",
                    type = "select_type",
                    referenceId = UUID.fromString("29c4fafe-b8e3-4a25-af9a-7fc25921d426")
                ),
                ArgumentModel(
                    value = "RH",
                    type = "RH",
                    referenceId = UUID.fromString("fa043ade-fa5f-4e80-baba-88f7fd500699")
                )
            ),
            assignedVariable = "Global_rh_status",
            body = """
        |def rh_get_status(select_type, RH) :
        |    global Global_rh_status
        |    sd = {
        |        'Input Voltage Error'      : 0,
        |        'Motor Hall Sensor Error'  : 1,
        |        'Overheating Error'        : 2,
        |        'Motor encoder Error'      : 3,
        |        'Electronical shock Error' : 4,
        |        'Overload Error'           : 5,
        |    }
        |    ms = {
        |        'In-position'                  : 0,
        |        'Rectangular Velocity Profile' : 4,
        |        'Trapezoidal Velocity Profile' : 5,
        |    }
        |    
        |    ret = flange_serial_open(rh_baudrate, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits = DR_STOPBITS_ONE)
        |    wait(0.1)
        |    if ret != 0 : RH("debug_print", ["Serial Comm Connection fail", "ERROR"]) 
        |    
        |    return_data = []
        |    if select_type == 0 :
        |        RH("debug_print",["GET STAUTS COMM : HW_ERROR_STATUS, MOVING_STATUS, MOVING","_CMD_"])
        |        hardware_error_status = RH("md_get_data", ["hardware_error_status"])
        |        for key, value in sd.items(): 
        |            if (hardware_error_status & (1 << value)) != 0 :
        |                RH("debug_print", ["ERROR[{}]".format(key), "ERROR"]); return_data.append(key)
        |        moving_status = RH("md_get_data",["moving_status"])
        |        for key, value in ms.items(): 
        |            if (moving_status & (1 << value)) != 0 :
        |                RH("debug_print",["Moving Status[{}]".format(key),"_CMD_"]); return_data.append(key)
        |        moving = RH("md_get_data", ["moving"]) 
        |        if moving : RH("debug_print", ["Moving","_CMD_"]); return_data.append("Moving")  # 속도가 100이하에서 Idel로 발생, 80에서는 토글됨
        |        else      : RH("debug_print", ["Idle","_CMD_"]);   return_data.append("Idle")
        |    elif select_type == 1 :
        |        RH("debug_print",["GET STAUTS COMM : HW_ERROR_STATUS","_CMD_"])
        |        hardware_error_status = RH("md_get_data", ["hardware_error_status"])
        |        for key, value in sd.items(): 
        |            if (hardware_error_status & (1 << value)) != 0 :
        |                RH("debug_print", ["ERROR[{}]".format(key), "ERROR"]); return_data.append(key)
        |    elif select_type == 2 :
        |        RH("debug_print",["GET STAUTS COMM : MOVING_STATUS","_CMD_"])
        |        moving_status = RH("md_get_data",["moving_status"])
        |        for key, value in ms.items(): 
        |            if (moving_status & (1 << value)) != 0 :
        |                RH("debug_print",["Moving Status[{}]".format(key),"_CMD_"]); return_data.append(key)
        |    elif select_type == 3 :
        |        RH("debug_print",["GET STAUTS COMM : MOVING","_CMD_"])
        |        moving = RH("md_get_data", ["moving"]) 
        |        if moving : RH("debug_print", ["Moving","_CMD_"]); return_data.append("Moving")  # 속도가 100이하에서 Idel로 발생, 80에서는 토글됨
        |        else      : RH("debug_print", ["Idle","_CMD_"]);   return_data.append("Idle") 
        |    Global_rh_status = return_data
        |
        |    flange_serial_close()
        """.trimMargin()
        )
    )
)

/**
 * Maps onto dra.dsl.skill.Main, passing parent as nameCode and isRoot as visible. The node here
 * has an empty name, a null nameCode and visible false.
 */
private fun Main(id: java.util.UUID, name: String, parent: String?, isRoot: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = parent, visible = isRoot)
/**
 * Passes p_name as name, parent as nameCode, isRoot as visible, the NameCode argument name as
 * labelCode and curProcessId as defaultValue. This Area's label names the return variable, and its
 * defaultValue is null.
 */
private fun Area(id: java.util.UUID, p_name: String, parent: String?, isRoot: Boolean, name: dra.common.view.NameCode, curProcessId: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = p_name, nameCode = parent, visible = isRoot, labelCode = name, defaultValue = curProcessId)
/**
 * Passes _selectChildId as defaultValue, isConfirmed as horizontal and parameter as
 * valueAssignName. The default id is that of the ALL option, value 0, so unless the user changes
 * it the script runs all three checks. The valueAssignName select_type is the name of the script's
 * first parameter.
 */
private fun RadioGroup(id: java.util.UUID, p_name: String, parent: String?, isRoot: Boolean, name: dra.common.view.NameCode, _selectChildId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isConfirmed: Boolean, parameter: String?) = dra.dsl.skill.RadioGroup(id = id, name = p_name, nameCode = parent, visible = isRoot, labelCode = name, defaultValue = _selectChildId, options = options, horizontal = isConfirmed, valueAssignName = parameter)
/**
 * Passes name as labelCode. The values 0 to 3 match the script's integer branches. Any other
 * select_type takes no branch, so return_data stays empty and Global_rh_status becomes an empty
 * list.
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = value)
/**
 * Passes processRange as funPrimaryKey, arguments as argumentList, assignedVariable as outputName
 * and body as drl. The RH component has a null drl and outputName ret, while rh_get_status outputs
 * Global_rh_status. Its script tests each dictionary bit with value & (1 << bit). For example,
 * hardware_error_status 36 (bits 2 and 5) appends Overheating Error and Overload Error, and
 * moving_status 17 (bits 0 and 4) appends In-position and Rectangular Velocity Profile. A truthy
 * moving flag appends Moving, otherwise Idle. With select_type 0 all three checks run in that
 * order; 1, 2 and 3 each run one check.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, parent: String?, isRoot: Boolean, processRange: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, assignedVariable: String?, body: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = parent, visible = isRoot, funPrimaryKey = processRange, argumentList = arguments, outputName = assignedVariable, drl = body)
/**
 * Passes value as name, type as variable (typed Any) and referenceId as compId. The RH component's
 * arguments cmd and d have variable None and no compId. The select_type and RH arguments of
 * rh_get_status carry the radio group id and the RH component id.
 */
private fun ArgumentModel(value: String, type: Any, referenceId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = value, variable = type, compId = referenceId)
