/*
 * Builds the RH_SET_CONFIG skill tree, which sets goal current, profile velocity and profile
 * acceleration, each inside its own toggled accordion. Each accordion's toggle value and its inner
 * integer input both feed the rh_set_config script. They do so through ArgumentModel entries that
 * point at their component ids. The script opens the flange serial port, logs the three values,
 * writes through RH only the values whose flag is true, and then closes the port. Private wrappers
 * at the end map the tree's argument names onto the dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.Main
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Custom
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Three sections follow one pattern: an AccordionToggleComponent whose toggleVariable
 * (flag_current, flag_vel or flag_acc) starts checked, holding one InputInline that stores into
 * current, vel or acc. current takes 0 to 1984 mA with default 661. vel takes 0 to 2970 rev/min
 * with default 2970. acc takes 0 to 3447 rev/min^2 with default 3447, so both profile defaults sit
 * at their maximums. The debug line prints all three values whatever the flags are. md_set_data
 * runs only for a true flag, so with flag_vel false only goal_current and profile_acceleration are
 * written.
 */
val setConfigTree = skillTreeOf(
   Main (
      id = UUID.fromString("58503452-b7a7-4468-8541-c6c5adf420c7"),
      name = "",
      description = null,
      visibility = false
   ),
   skillTreeOf(
      AccordionToggleComponent (
         id = UUID.fromString("f18c8389-29ef-4a77-954c-68534f1b140b"),
         name = "",
         title = "GOAL CURRENT",
         visibility = true,
         toggleVariable = "flag_current",
         isDefaultToggle = true
      ),
      skillTreeOf(
         InputInline (
            id = UUID.fromString("89626cf0-cee0-4ffd-9e88-dc2c7115c1e6"),
            name = "VALUE",
            description = null,
            visibility = true,
            temporaryCode = NameCode("VALUE"),
            defaultVal = "661",
            value_variable = "current",
            userInputType = UserInputInteger(
               UserInputRegex = listOf(IntRange(id = UUID.fromString("edbc302c-3d56-4280-953a-acb53be0325e"),
               min = 0,
               max = 1984))
            ),
            unit = Custom(NameCode("mA"))
         ),
      )
   ),
   skillTreeOf(
      AccordionToggleComponent (
         id = UUID.fromString("fa0c303c-34e5-4db3-b72e-004318c9f725"),
         name = "",
         title = "PROFILE VELOCITY",
         visibility = true,
         toggleVariable = "flag_vel",
         isDefaultToggle = true
      ),
      skillTreeOf(
         InputInline (
            id = UUID.fromString("60d25d20-0344-4687-8a71-27f09a28f284"),
            name = "VALUE",
            description = null,
            visibility = true,
            temporaryCode = NameCode("VALUE"),
            defaultVal = "2970",
            value_variable = "vel",
            userInputType = UserInputInteger(
               UserInputRegex = listOf(IntRange(id = UUID.fromString("0dfe0e56-801b-4860-9681-f8ef053a326d"),
               min = 0,
               max = 2970))
            ),
            unit = Custom(NameCode("rev/min"))
         ),
      )
   ),
   skillTreeOf(
      AccordionToggleComponent (
         id = UUID.fromString("95ba6751-37e6-45aa-a6f0-6001d854eb10"),
         name = "",
         title = "PROFILE ACCELERATION",
         visibility = true,
         toggleVariable = "flag_acc",
         isDefaultToggle = true
      ),
      skillTreeOf(
         InputInline (
            id = UUID.fromString("b26905e8-62b2-44e5-b62a-24c55c749713"),
            name = "VALUE",
            description = null,
            visibility = true,
            temporaryCode = NameCode("VALUE"),
            defaultVal = "3447",
            value_variable = "acc",
            userInputType = UserInputInteger(
               UserInputRegex = listOf(IntRange(id = UUID.fromString("cce39cab-292a-4632-a63b-c87610d4d7f4"),
               min = 0,
               max = 3447))
            ),
            unit = Custom(NameCode("rev/min^2"))
         ),
      )
   ),
   skillTreeOf(
      FunctionComponent (
         id = UUID.fromString("4115899e-2756-4fcb-bfc2-74f59d90bacd"),
         name = "RH",
         description = null,
         visibility = false,
          meta = Pair(UUID.fromString("d4e4664f-981e-47a1-bac2-d77074ca0508"), UUID.fromString("ea3049e7-655c-4d44-abb5-659da3df0338")),
         argumentModels = listOf(
             ArgumentModel(variable = "cmd", label = "None", componentId = null),
             ArgumentModel(variable = "d", label = "None", componentId = null)
         ),
         ret = "ret",
         fnCode = null
      )
   ),
   skillTreeOf(
      FunctionComponent (
         id = UUID.fromString("e02bfa1e-0953-447d-ab79-9b20ffdb5c05"),
         name = "rh_set_config",
         description = null,
         visibility = false,
          meta = Pair(UUID.fromString("90eee103-12c4-4c02-95bd-fb1f75579ea3"), UUID.fromString("1587c3c9-2cbe-4793-801e-b8fe42997372")),
         argumentModels = listOf(
             ArgumentModel(
                 variable = "current",
                 label = "current",
                 componentId = UUID.fromString("89626cf0-cee0-4ffd-9e88-dc2c7115c1e6")
             ),
             ArgumentModel(variable = "vel",
                 label = "vel",
                 componentId = UUID.fromString("60d25d20-0344-4687-8a71-27f09a28f284")
             ),
             ArgumentModel(variable = "acc",
                 label = "acc",
                 componentId = UUID.fromString("b26905e8-62b2-44e5-b62a-24c55c749713")
             ),
             ArgumentModel(variable = "RH",
                 label = "RH",
                 componentId = UUID.fromString("4115899e-2756-4fcb-bfc2-74f59d90bacd")
             ),
             ArgumentModel(variable = "flag_current",
                 label = "flag_current",
                 componentId = UUID.fromString("f18c8389-29ef-4a77-954c-68534f1b140b")
             ),
             ArgumentModel(variable = "flag_vel",
                 label = "flag_vel",
                 componentId = UUID.fromString("fa0c303c-34e5-4db3-b72e-004318c9f725")
             ),
             ArgumentModel(variable = "flag_acc",
                 label = "flag_acc",
                 componentId = UUID.fromString("95ba6751-37e6-45aa-a6f0-6001d854eb10")
             )
         ),
         ret = "",
         fnCode = """
        |def rh_set_config(current, vel, acc, RH, flag_current, flag_vel, flag_acc) :
        |    ret = flange_serial_open(rh_baudrate, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits = DR_STOPBITS_ONE)
        |    wait(0.1)
        |    if ret != 0 : RH("debug_print",["Serial Comm Connection fail", "ERROR"]) 
        |    
        |    RH("debug_print",["SET CONFIGURATION [GOAL CURRENT {}][PROFILE VELOCITY {}][PROFILE ACCELERATION {}]".format(current, vel, acc),"_CMD_"])
        |    
        |    if flag_current : RH("md_set_data",['goal_current', current])
        |    if flag_vel     : RH("md_set_data",['profile_velocity', vel])
        |    if flag_acc     : RH("md_set_data",['profile_acceleration', acc]) 
        |    
        |    flange_serial_close()
        """.trimMargin()
      )
   )
)

/**
 * Maps description to nameCode and visibility to visible. The root uses the same id as
 * releaseTree's root and is hidden.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, visibility: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = visibility)
/**
 * title becomes nameCode, toggleVariable becomes variableName and isDefaultToggle becomes
 * isChecked. The variableName is the flag the script tests, and an ArgumentModel whose compId is
 * this accordion's id links the two.
 */
private fun AccordionToggleComponent(id: java.util.UUID, name: String, title: String?, visibility: Boolean, toggleVariable: String?, isDefaultToggle: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = title, visible = visibility, variableName = toggleVariable, isChecked = isDefaultToggle)
/**
 * Uses the same renaming as the release tree: temporaryCode to labelCode, defaultVal to
 * defaultValue and value_variable to valueAssignName. The current input reuses id 89626cf0 and its
 * validator id from the release tree's position input.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, visibility: Boolean, temporaryCode: dra.common.view.NameCode, defaultVal: String?, value_variable: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = visibility, labelCode = temporaryCode, defaultValue = defaultVal, valueAssignName = value_variable, type = userInputType, unit = unit)
/**
 * Passes the list on as validators. Each input here has one IntRange with a minimum of 0.
 */
private fun UserInputInteger(UserInputRegex: List<dra.dsl.skill.IntValidator>) = dra.dsl.skill.UserInputType.UserInputInteger(validators = UserInputRegex)
/**
 * ret becomes outputName and fnCode becomes drl. The RH node, here with id 4115899e, has no code
 * and the same meta pair as the RH node in releaseTree. rh_set_config shares its node id and meta
 * pair with rh_release but carries its own script.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, description: String?, visibility: Boolean, meta: Pair<java.util.UUID, java.util.UUID>, argumentModels: List<dra.dsl.skill.ArgumentModel>, ret: String?, fnCode: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = description, visible = visibility, funPrimaryKey = meta, argumentList = argumentModels, outputName = ret, drl = fnCode)
/**
 * componentId becomes compId. The rh_set_config list follows the order of the script's def
 * parameters: current, vel, acc, RH, then the three flags. Each compId names the input, accordion
 * or RH node that supplies the value.
 */
private fun ArgumentModel(label: String, variable: Any, componentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = label, variable = variable, compId = componentId)
