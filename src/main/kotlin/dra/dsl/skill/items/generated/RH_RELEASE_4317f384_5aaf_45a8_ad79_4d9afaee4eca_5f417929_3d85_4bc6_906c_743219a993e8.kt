/*
 * Builds the RH_RELEASE skill tree from five parts: a hidden root, one integer input for the
 * release position, an advanced section with a help text and an overwrite toggle, and two hidden
 * function nodes. Values reach the embedded script through the rh_release node's argument list. In
 * that list, each ArgumentModel names a script parameter and the id of the component that supplies
 * it. The private wrappers at the end turn the tree's argument names into the dra.dsl.skill
 * constructor parameters.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Custom
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * Each skillTreeOf call takes a node first and its child subtrees after it, so AdvancedOptions
 * holds both LongText and ToggleButton. The position input accepts integers from 0 to 1150 in
 * pulse, defaults to "0" and stores into ReleasePosition. The toggle defaults to true and stores
 * into FlagOverwrite. When the flag is true, the script writes goal_position at once. When it is
 * false, the script polls RH's "moving" value, counting and logging each pass, and writes only
 * after the poll reads false. trimMargin strips each script line up to its bar, so "         |
 * wait(0.1)" becomes "    wait(0.1)" and the Python indentation survives.
 */
val releaseTree = skillTreeOf(
   Main (
      id = UUID.fromString("58503452-b7a7-4468-8541-c6c5adf420c7"),
      name = "",
      description = null,
      visibility = false
   ),
   skillTreeOf(
      InputInline (
         id = UUID.fromString("89626cf0-cee0-4ffd-9e88-dc2c7115c1e6"),
         name = "RELEASE POSITION",
         description = null,
         visibility = true,
         temporaryCode = NameCode("RELEASE POSITION"),
         defaultVal = "0",
         value_variable = "ReleasePosition",
         userInputType = UserInputInteger(
            UserInputRegex = listOf(IntRange(id = UUID.fromString("edbc302c-3d56-4280-953a-acb53be0325e"),
            min = 0,
            max = 1150))
         ),
         unit = Custom(NameCode("pulse"))
      ),
   ),
   skillTreeOf(
      AdvancedOptions (
         id = UUID.fromString("d13d722f-2a39-43dd-8a67-9a8eec6b8be9"),
         name = "ADVANCED OPTION",
         description = null,
         visibility = true
      ),
      skillTreeOf(
         LongText (
            id = UUID.fromString("02dafeee-6299-4c79-a0b6-5a1c562e655f"),
            name = "Description",
            description = null,
            visibility = true,
            content = "Set the \"COMMAND OVERWRITE\" option to False to wait until the previous motion command is completed."
         )
      ),
      skillTreeOf(
         ToggleButton (
            id = UUID.fromString("dc22ffc9-5564-41eb-862d-b4a117067edc"),
            name = "Command Overwrite",
            description = null,
            visibility = true,
            temporaryCode = NameCode("COMMAND OVERWRITE"),
            default = true,
            value_variable = "FlagOverwrite"
         )
      )
   ),
   skillTreeOf(
      FunctionComponent (
         id = UUID.fromString("0a83e3e9-be71-4436-b2e1-708c0e3e8dc4"),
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
         name = "rh_release",
         description = null,
         visibility = false,
          meta = Pair(UUID.fromString("90eee103-12c4-4c02-95bd-fb1f75579ea3"), UUID.fromString("1587c3c9-2cbe-4793-801e-b8fe42997372")),
         argumentModels = listOf(
             ArgumentModel(
                 variable = "ReleasePosition",
                 label = "ReleasePosition",
                 componentId = UUID.fromString("89626cf0-cee0-4ffd-9e88-dc2c7115c1e6")
             ),
             ArgumentModel(variable = "FlagOverwrite",
                 label = "FlagOverwrite",
                 componentId = UUID.fromString("dc22ffc9-5564-41eb-862d-b4a117067edc")
             ),
             ArgumentModel(variable = "RH",
                 label = "RH",
                 componentId = UUID.fromString("0a83e3e9-be71-4436-b2e1-708c0e3e8dc4")
             )
         ),
         ret = "",
         fnCode = """
        |def rh_release(ReleasePosition, FlagOverwrite, RH) :
        |    ret = flange_serial_open(rh_baudrate, bytesize=DR_EIGHTBITS, parity=DR_PARITY_NONE, stopbits = DR_STOPBITS_ONE)
        |    wait(0.1)
        |    if ret != 0 : RH("debug_print",["Serial Comm Connection fail", "ERROR"])
        |    
        |    RH("debug_print",["RELEASE [{}][Overwite{}]".format(ReleasePosition, FlagOverwrite),"_CMD_"])
        |    
        |    RH("md_set_data",['torque_enable', 1])
        |    if FlagOverwrite : RH("md_set_data",['goal_position', ReleasePosition])
        |    else : 
        |        retry_cnt = 0
        |        while RH("md_get_data", ["moving"]) : 
        |            retry_cnt += 1
        |            RH("debug_print",["Performing previous command[{}]".format(retry_cnt),"DEBUG"])
        |        RH("md_set_data",['goal_position', ReleasePosition])
        |        
        |    flange_serial_close()
        """.trimMargin()
      )
   )
)

/**
 * Maps description to nameCode and visibility to visible. The root built here has an empty name
 * and is hidden.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, visibility: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = visibility)
/**
 * Renames temporaryCode to labelCode, defaultVal to defaultValue and value_variable to
 * valueAssignName. The value_variable here, ReleasePosition, appears again as an ArgumentModel
 * variable and as the script's first parameter.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, visibility: Boolean, temporaryCode: dra.common.view.NameCode, defaultVal: String?, value_variable: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = visibility, labelCode = temporaryCode, defaultValue = defaultVal, valueAssignName = value_variable, type = userInputType, unit = unit)
/**
 * Passes the list on as validators. Here the list holds one IntRange, so an entry such as 1151
 * falls outside 0 to 1150.
 */
private fun UserInputInteger(UserInputRegex: List<dra.dsl.skill.IntValidator>) = dra.dsl.skill.UserInputType.UserInputInteger(validators = UserInputRegex)
/**
 * Uses the same renaming as Main. The advanced section is visible and groups the help text with
 * the toggle.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, description: String?, visibility: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = description, visible = visibility)
/**
 * content becomes message, which holds the explanation of the COMMAND OVERWRITE toggle.
 */
private fun LongText(id: java.util.UUID, name: String, description: String?, visibility: Boolean, content: String?) = dra.dsl.skill.LongText(id = id, name = name, nameCode = description, visible = visibility, message = content)
/**
 * default becomes defaultValue, so the overwrite toggle starts as true. The script's immediate
 * goal_position branch therefore runs unless the user clears the toggle.
 */
private fun ToggleButton(id: java.util.UUID, name: String, description: String?, visibility: Boolean, temporaryCode: dra.common.view.NameCode, default: Boolean, value_variable: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = description, visible = visibility, labelCode = temporaryCode, defaultValue = default, valueAssignName = value_variable)
/**
 * meta becomes funPrimaryKey, argumentModels becomes argumentList, ret becomes outputName and
 * fnCode becomes drl. The RH node passes null code, takes the parameters cmd and d, and names its
 * result ret. The rh_release node carries the script and has an empty output name.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, description: String?, visibility: Boolean, meta: Pair<java.util.UUID, java.util.UUID>, argumentModels: List<dra.dsl.skill.ArgumentModel>, ret: String?, fnCode: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = description, visible = visibility, funPrimaryKey = meta, argumentList = argumentModels, outputName = ret, drl = fnCode)
/**
 * label becomes name and componentId becomes compId, which points at the tree node that feeds the
 * variable. ReleasePosition comes from 89626cf0, FlagOverwrite from dc22ffc9 and RH from 0a83e3e9.
 * The RH node's cmd and d arguments have a null compId.
 */
private fun ArgumentModel(label: String, variable: Any, componentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = label, variable = variable, compId = componentId)
