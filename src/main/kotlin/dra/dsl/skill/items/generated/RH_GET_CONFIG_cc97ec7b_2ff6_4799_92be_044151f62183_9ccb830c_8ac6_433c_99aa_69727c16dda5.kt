/*
 * Builds rhGetConfigTree, the tree that RH_GET_CONFIGMeta passes to SkillMeta. It holds a Main
 * node with visible false, a visible Area labelled with the return variable, a visible SELECT TYPE
 * radio group, an RH function component with no script, and the rh_get_config component that
 * carries the script. The rh_get_config arguments refer to the radio group and the RH component by
 * their ids, so an id changed in one place must be changed in the other as well. The script opens
 * the flange serial port, reads the chosen settings through RH, stores them in Global_rh_config
 * and closes the port.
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

// Skill tree for RH_GET_CONFIG.

internal val rhGetConfigTree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("58503452-b7a7-4468-8541-c6c5adf420c7"),
        "",
        parent = null,
        isRoot = false
    ),
    skillTreeOf(
        Area(
            id = UUID.fromString("16944de3-bd56-4f17-b265-fd8166e76f5a"),
            "",
            parent = null,
            isRoot = true,
            name = NameCode("RETURN : Global_rh_config"),
            curProcessId = null
        )
    ),
    skillTreeOf(
        RadioGroup(
            id = UUID.fromString("2926182c-715e-46a8-81c3-7349c11a1763"),
            "SELECT TYPE",
            parent = null,
            isRoot = true,
            name = NameCode("SELECT TYPE"),
            _selectChildId = UUID.fromString("a58833a2-6b31-492c-828c-eed3935ecefa"),
            options = listOf(
                RadioGroupOption(id = UUID.fromString("a58833a2-6b31-492c-828c-eed3935ecefa"), name = NameCode("ALL"), value = "0"),
                RadioGroupOption(id = UUID.fromString("564b08d3-5ec7-453c-b64c-e980c2e0902b"), name = NameCode("GOAL CURRENT"), value = "1"),
                RadioGroupOption(id = UUID.fromString("d8a597e6-050f-42bb-8315-d572274fa8e8"), name = NameCode("PROFILE VELOCITY"), value = "2"),
                RadioGroupOption(id = UUID.fromString("0398b0a3-eede-4e52-8cff-1a319daca43c"), name = NameCode("PROFILE ACCELERATION"), value = "3")
            ),
            isConfirmed = false,
            parameter = "select_type"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("ac6d0a9b-2d2e-443d-8ab8-fbd3ec4ee2ad"),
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
            id = UUID.fromString("55a7aed2-5c18-4913-8fcf-fef34da02d6d"),
            "rh_get_config",
            parent = null,
            isRoot = false,
            processRange = UUID.fromString("a93b1d17-b5e8-44d2-8bbd-56dabe012931") to UUID.fromString("02a41dc8-1d10-435c-8e8b-50b58e6a7b63"),
            arguments = listOf(
                ArgumentModel(
                    value = "select_type",
                    type = "select_type",
                    referenceId = UUID.fromString("2926182c-715e-46a8-81c3-7349c11a1763")
                ),
                ArgumentModel(
                    value = "RH",
                    type = "RH",
                    referenceId = UUID.fromString("ac6d0a9b-2d2e-443d-8ab8-fbd3ec4ee2ad")
                )
            ),
            assignedVariable = "Global_rh_config",
            body = """
        |def rh_get_config(select_type, RH) : 
        |    global Global_rh_config
        |
        |    ret = flange_serial_open(rh_baudrate, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits = DR_STOPBITS_ONE)
        |    wait(0.1)
        |    if ret != 0 : RH("debug_print",["Serial Comm Connection fail","ERROR"])
        |    
        |    if select_type == 0:     # ALL
        |        current = RH("md_get_data",['goal_current'])
        |        vel     = RH("md_get_data",['profile_velocity'])
        |        acc     = RH("md_get_data",['profile_acceleration'])
        |        RH("debug_print",["GET CONFIGURATION [GOAL CURRENT {}][PROFILE VELOCITY {}][PROFILE ACCELERATION {}]".format(current, vel, acc),"_CMD_"])
        |        Global_rh_config = [current, vel, acc]
        |    elif select_type == 1:   # GOAL CURRENT
        |        current = RH("md_get_data",['goal_current'])
        |        RH("debug_print",["GET CONFIGURATION [GOAL CURRENT {}]".format(current),"_CMD_"])
        |        Global_rh_config = current
        |    elif select_type == 2:
        |        vel     = RH("md_get_data",['profile_velocity'])
        |        RH("debug_print",["GET CONFIGURATION [PROFILE VELOCITY {}]".format(vel),"_CMD_"])
        |        Global_rh_config = vel
        |    elif select_type == 3:
        |        acc     = RH("md_get_data",['profile_acceleration'])
        |        RH("debug_print",["GET CONFIGURATION [PROFILE ACCELERATION {}]".format(acc),"_CMD_"])
        |        Global_rh_config = acc
        |
        |    flange_serial_close()
        """.trimMargin()
        )
    )
)

/**
 * Maps the tree's argument names onto dra.dsl.skill.Main, passing parent as nameCode and isRoot as
 * visible. The Main node here gets an empty name, a null nameCode and visible false.
 */
private fun Main(id: java.util.UUID, name: String, parent: String?, isRoot: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = parent, visible = isRoot)
/**
 * Passes p_name as name, parent as nameCode, isRoot as visible, the NameCode argument name as
 * labelCode and curProcessId as defaultValue. This tree's Area therefore shows RETURN :
 * Global_rh_config and has no defaultValue.
 */
private fun Area(id: java.util.UUID, p_name: String, parent: String?, isRoot: Boolean, name: dra.common.view.NameCode, curProcessId: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = p_name, nameCode = parent, visible = isRoot, labelCode = name, defaultValue = curProcessId)
/**
 * Passes _selectChildId as defaultValue, isConfirmed as horizontal and parameter as
 * valueAssignName. Here defaultValue is the id of the ALL option, so value 0 is preselected. The
 * valueAssignName select_type matches both the script's first parameter and the name in its first
 * ArgumentModel.
 */
private fun RadioGroup(id: java.util.UUID, p_name: String, parent: String?, isRoot: Boolean, name: dra.common.view.NameCode, _selectChildId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isConfirmed: Boolean, parameter: String?) = dra.dsl.skill.RadioGroup(id = id, name = p_name, nameCode = parent, visible = isRoot, labelCode = name, defaultValue = _selectChildId, options = options, horizontal = isConfirmed, valueAssignName = parameter)
/**
 * Passes name as labelCode. The option values are the strings 0 to 3, and the script branches on
 * select_type being equal to the integers 0 to 3. For any other value, no branch assigns
 * Global_rh_config.
 */
private fun RadioGroupOption(id: java.util.UUID, name: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = name, value = value)
/**
 * Passes processRange as funPrimaryKey, arguments as argumentList, assignedVariable as outputName
 * and body as drl. The RH component has a null drl and outputName ret, while rh_get_config has
 * outputName Global_rh_config. With select_type 0, its script makes three md_get_data calls and
 * stores the list [current, vel, acc]. With 1, 2 or 3, it makes one call and stores that single
 * value.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, parent: String?, isRoot: Boolean, processRange: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, assignedVariable: String?, body: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = parent, visible = isRoot, funPrimaryKey = processRange, argumentList = arguments, outputName = assignedVariable, drl = body)
/**
 * Passes value as name, type as variable (typed Any) and referenceId as compId. The RH arguments
 * cmd and d have variable None and no compId. The arguments of rh_get_config carry the radio group
 * id and the RH component id as compId.
 */
private fun ArgumentModel(value: String, type: Any, referenceId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = value, variable = type, compId = referenceId)
