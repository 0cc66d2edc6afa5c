/*
 * Defines a robot skill whose form collects on/off flags, a program number and a target output
 * state, then runs an embedded script that writes one bit or one word through focas_ calls. The
 * SkillMeta object registers the skill under a UUID pair, the turningCenter category and the
 * Developing state, and hands it the private tree declared below. In that tree, each ToggleButton
 * and the InputInline store their values under a key, and the last node, a FunctionComponent,
 * carries ArgumentModels that tie each key back to its node under a name that matches a parameter
 * of the script's def. The private wrapper functions at the end map the tree's named arguments
 * onto the dra.dsl.skill constructors and fix several of their fields to null. In the script the
 * flags are tested in a fixed order, only the first true flag causes a write, and bTarget supplies
 * the bit value that is written.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta

import java.util.UUID
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * This skill uses the package-level tree, so edits to that tree's components or script change this
 * skill too. It lists four robot models.
 */
@SubId("6b7887c5-f6b7-4594-8570-1e3879175df4")
object SET_FOCAS_COBOSOLMeta_45e31d7f_a66d_4309_84bd_9698932575ae_2c4015ae_f321_410b_b05f_bd7f3df71b19 : SkillMeta(
    UUID.fromString("45e31d7f-a66d-4309-84bd-9698932575ae") to UUID.fromString("2c4015ae-f321-410b-b05f-bd7f3df71b19"),
    "SET_FOCAS_COBOSOL",
    NameCode("SET_FOCAS"),
    "turningCenter",
    tree,
    emptyList(),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * Each ArgumentModel refId repeats the UUID of the ToggleButton or InputInline node that shares
 * its key, so changing a node's id means changing the matching refId as well.
 */
private val tree: SkillTree = skillTreeOf(Main(
    id = UUID.fromString("b4fc39be-bbef-4403-86d5-1497846766d5"),
    displayName = "",
    multiple = false,
),
    skillTreeOf(WorkcellItemSelectionComponent(
        id = UUID.fromString("055c9f46-34ec-46ec-b926-a6589e7358b0"),
        displayName = "Machine",
        workcellItemIdentifier = "W_TP_00416_01",
        multiSelection = true,
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("ac90870b-52cd-4f08-8efb-b017c20d75e0"),
        displayName = "TARGET OUTPUT",
        multiple = true,
        label = NameCode("TARGET OUTPUT"),
        defaultValue = true,
        key = "bTarget",
    )),
    skillTreeOf(Area(
        id = UUID.fromString("d0c9425e-04ee-403b-ad05-a5a960823d4e"),
        displayName = "",
        multiple = true,
        label = NameCode("If don't select any button, reset all output"),
    )),
    skillTreeOf(Area(
        id = UUID.fromString("da122868-0983-4fb9-869b-00185537a431"),
        displayName = "",
        multiple = true,
        label = NameCode("Don't check more than one"),
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("54c52198-c9c0-49f8-af5d-5dda40dd8d2e"),
        displayName = "ROBOT ONLINE",
        multiple = true,
        label = NameCode("ROBOT ONLINE"),
        defaultValue = false,
        key = "flag_robot_online",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("ce96e8d4-5c9d-4505-85ff-09eb9e00555b"),
        displayName = "ROBOT IN MACHINE",
        multiple = true,
        label = NameCode("ROBOT IN MACHINE"),
        defaultValue = false,
        key = "flag_robot_in_machine",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("51d41d18-a592-4704-a153-130cfe91e187"),
        displayName = "ROBOT ALARM",
        multiple = true,
        label = NameCode("ROBOT ALARM"),
        defaultValue = false,
        key = "flag_robot_alarm",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("bfdc19cf-29d4-4704-862a-d5f912be12b3"),
        displayName = "START PROGRAM",
        multiple = true,
        label = NameCode("START PROGRAM"),
        defaultValue = false,
        key = "flag_start_program",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("ed719b5a-3dc2-446f-b052-dbbe11ba64f0"),
        displayName = "OPEN CHUCK#1 LH",
        multiple = true,
        label = NameCode("OPEN CHUCK#1 LH"),
        defaultValue = false,
        key = "flag_open_chuck_lh",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("59325c52-35d4-4869-9fee-0220a3b879aa"),
        displayName = "CLOSE CHUCK#1 LH",
        multiple = true,
        label = NameCode("CLOSE CHUCK#1 LH"),
        defaultValue = false,
        key = "flag_close_chuck_lh",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("e5b08998-b75b-42a1-b347-ebcdf05ddc97"),
        displayName = "CLEAN LH SPINDLE",
        multiple = true,
        label = NameCode("CLEAN LH SPINDLE"),
        defaultValue = false,
        key = "flag_clean_lh_spindle",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("a82cc2fe-2a82-4aed-96b1-9648f5a4410a"),
        displayName = "LH LOADING COMPLETE",
        multiple = true,
        label = NameCode("LH LOADING COMPLETE(R->M)"),
        defaultValue = false,
        key = "flag_lh_loading_complete",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("9b8e2b2f-94ee-4807-bc3e-4a8e176fa6eb"),
        displayName = "LH UNLOADING COMPLETE",
        multiple = true,
        label = NameCode("LH UNLOADING COMPLETE"),
        defaultValue = false,
        key = "flag_lh_unloading_complete",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("beaca4b7-d1db-4ba9-831d-b8960bfe2d8f"),
        displayName = "SERVICE M CODE #1 LH SPINDLE",
        multiple = true,
        label = NameCode("SERVICE M CODE #1 LH SPINDLE"),
        defaultValue = false,
        key = "flag_service_mcode_1",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("77b1b584-d0f0-49ee-bb2f-9ea14086856e"),
        displayName = "SERVICE M CODE #2 LH SPINDLE",
        multiple = true,
        label = NameCode("SERVICE M CODE #2 LH SPINDLE"),
        defaultValue = false,
        key = "flag_service_mcode_2",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("5659425d-65f5-4338-bb6f-a842ee05db75"),
        displayName = "CHUCK CHANGER CLAMP",
        multiple = true,
        label = NameCode("CHUCK CHANGER CLAMP"),
        defaultValue = false,
        key = "flag_chuck_changer_clamp",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("84150309-5402-4a08-b44a-1170c332b134"),
        displayName = "CHUCK CHANGER UNCLAMP",
        multiple = true,
        label = NameCode("CHUCK CHANGER UNCLAMP"),
        defaultValue = false,
        key = "flag_chuck_changer_unclamp",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("9a0b4e8e-2747-4048-bf41-4b0cc1040227"),
        displayName = "TOOL CHANGER ADVANCE",
        multiple = true,
        label = NameCode("TOOL CHANGER ADVANCE"),
        defaultValue = false,
        key = "flag_tool_changer_advance",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("7e7a02a1-8c3e-4445-bc1f-562b0e2d97ce"),
        displayName = "TOOL CHANGER RETRACT",
        multiple = true,
        label = NameCode("TOOL CHANGER RETRACT"),
        defaultValue = false,
        key = "flag_tool_changer_retract",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("d7eb66e5-d289-45b3-8747-ece61643abd9"),
        displayName = "TOOL CHANGER CLAMP",
        multiple = true,
        label = NameCode("TOOL CHANGER CLAMP"),
        defaultValue = false,
        key = "flag_tool_changer_clamp",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("4e6fae04-c7ad-46eb-8640-a6c4964f4813"),
        displayName = "TOOL CHANGER UNCLAMP",
        multiple = true,
        label = NameCode("TOOL CHANGER UNCLAMP"),
        defaultValue = false,
        key = "flag_tool_changer_unclamp",
    )),
    skillTreeOf(ToggleButton(
        id = UUID.fromString("01ed6a49-4400-4f64-a212-85d9cc37855b"),
        displayName = "PROGRAM NUMBER",
        multiple = true,
        label = NameCode("PROGRAM NUMBER"),
        defaultValue = false,
        key = "flag_program_number",
    )),
    skillTreeOf(InputInline(
        id = UUID.fromString("f98608f0-855f-4363-ab8d-ed1f20f321a3"),
        displayName = "PROGRAM NUMBER",
        multiple = true,
        label = NameCode("PROGRAM NUMBER"),
        default = "0000",
        key = "iProgramNumber",
        userInputType = UserInputInteger(
            listOf(IntRange(UUID.fromString("9f5d01a6-2c16-41dd-9d05-3a2c2de986f4"), 0, 9999)),
        ),
    )),
    skillTreeOf(FunctionComponent(
        id = UUID.fromString("70453475-d389-48a0-870b-b060dcace0b9"),
        displayName = "set_focas",
        multiple = false,
        functionTypeId = Pair(UUID.fromString("a3c1ceed-3715-4550-beaa-512a1033646f"), UUID.fromString("7302ef4f-30ed-4ab5-8947-87f483381765")),
        inputArgument = listOf(
            ArgumentModel(name = "flag_robot_online", key = "flag_robot_online", refId = UUID.fromString("54c52198-c9c0-49f8-af5d-5dda40dd8d2e")),
            ArgumentModel(name = "flag_robot_in_machine", key = "flag_robot_in_machine", refId = UUID.fromString("ce96e8d4-5c9d-4505-85ff-09eb9e00555b")),
            ArgumentModel(name = "flag_robot_alarm", key = "flag_robot_alarm", refId = UUID.fromString("51d41d18-a592-4704-a153-130cfe91e187")),
            ArgumentModel(name = "flag_start_program", key = "flag_start_program", refId = UUID.fromString("bfdc19cf-29d4-4704-862a-d5f912be12b3")),
            ArgumentModel(name = "flag_open_chuck_lh", key = "flag_open_chuck_lh", refId = UUID.fromString("ed719b5a-3dc2-446f-b052-dbbe11ba64f0")),
            ArgumentModel(name = "flag_close_chuck_lh", key = "flag_close_chuck_lh", refId = UUID.fromString("59325c52-35d4-4869-9fee-0220a3b879aa")),
            ArgumentModel(name = "flag_clean_lh_spindle", key = "flag_clean_lh_spindle", refId = UUID.fromString("e5b08998-b75b-42a1-b347-ebcdf05ddc97")),
            ArgumentModel(name = "flag_lh_loading_complete", key = "flag_lh_loading_complete", refId = UUID.fromString("a82cc2fe-2a82-4aed-96b1-9648f5a4410a")),
            ArgumentModel(name = "flag_lh_unloading_complete", key = "flag_lh_unloading_complete", refId = UUID.fromString("9b8e2b2f-94ee-4807-bc3e-4a8e176fa6eb")),
            ArgumentModel(name = "flag_service_mcode_1", key = "flag_service_mcode_1", refId = UUID.fromString("beaca4b7-d1db-4ba9-831d-b8960bfe2d8f")),
            ArgumentModel(name = "flag_service_mcode_2", key = "flag_service_mcode_2", refId = UUID.fromString("77b1b584-d0f0-49ee-bb2f-9ea14086856e")),
            ArgumentModel(name = "flag_chuck_changer_clamp", key = "flag_chuck_changer_clamp", refId = UUID.fromString("5659425d-65f5-4338-bb6f-a842ee05db75")),
            ArgumentModel(name = "flag_chuck_changer_unclamp", key = "flag_chuck_changer_unclamp", refId = UUID.fromString("84150309-5402-4a08-b44a-1170c332b134")),
            ArgumentModel(name = "flag_tool_changer_advance", key = "flag_tool_changer_advance", refId = UUID.fromString("9a0b4e8e-2747-4048-bf41-4b0cc1040227")),
            ArgumentModel(name = "flag_tool_changer_retract", key = "flag_tool_changer_retract", refId = UUID.fromString("7e7a02a1-8c3e-4445-bc1f-562b0e2d97ce")),
            ArgumentModel(name = "flag_tool_changer_clamp", key = "flag_tool_changer_clamp", refId = UUID.fromString("d7eb66e5-d289-45b3-8747-ece61643abd9")),
            ArgumentModel(name = "flag_tool_changer_unclamp", key = "flag_tool_changer_unclamp", refId = UUID.fromString("4e6fae04-c7ad-46eb-8640-a6c4964f4813")),
            ArgumentModel(name = "flag_program_number", key = "flag_program_number", refId = UUID.fromString("01ed6a49-4400-4f64-a212-85d9cc37855b")),
            ArgumentModel(name = "iProgramNumber", key = "iProgramNumber", refId = UUID.fromString("f98608f0-855f-4363-ab8d-ed1f20f321a3")),
            ArgumentModel(name = "bTarget", key = "bTarget", refId = UUID.fromString("ac90870b-52cd-4f08-8efb-b017c20d75e0")),
        ),
        skillDefinition = """
        |def set_focas(flag_robot_online,flag_robot_in_machine,flag_robot_alarm,flag_start_program,flag_open_chuck_lh,flag_close_chuck_lh,flag_clean_lh_spindle,flag_lh_loading_complete,flag_lh_unloading_complete,flag_service_mcode_1,flag_service_mcode_2,flag_chuck_changer_clamp,flag_chuck_changer_unclamp,flag_tool_changer_advance,flag_tool_changer_retract,flag_tool_changer_clamp,flag_tool_changer_unclamp,flag_program_number,iProgramNumber,bTarget) :
        |    
        |    def errCheck(errCode) :
        |        if errCode != 0 :
        |            ErrorMessage = "Focas Error[{}] : ".format(errCode)
        |            ErrorMessage += focas_get_error_str(get_handle(),errCode)
        |            tp_popup(ErrorMessage, pm_type=DR_PM_MESSAGE, type=0)
        |    
        |    #todo : true signal count chekc
        |    if flag_robot_online == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3000,0,bTarget))
        |    elif flag_robot_in_machine == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3000,1,bTarget))
        |    elif flag_robot_alarm == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3000,2,bTarget))
        |    elif flag_start_program == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3000,7,bTarget))
        |    elif flag_open_chuck_lh == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3001,2,bTarget))
        |    elif flag_close_chuck_lh == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3001,6,bTarget))
        |    elif flag_clean_lh_spindle == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3001,7,bTarget))
        |    elif flag_lh_loading_complete == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3002,4,bTarget))
        |    elif flag_lh_unloading_complete == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3002,5,bTarget))
        |    elif flag_service_mcode_1 == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3002,6,bTarget))
        |    elif flag_service_mcode_2 == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3003,0,bTarget))
        |    elif flag_chuck_changer_clamp == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3003,1,bTarget))
        |    elif flag_chuck_changer_unclamp == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3003,2,bTarget))
        |    elif flag_tool_changer_advance == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3003,3,bTarget))
        |    elif flag_tool_changer_retract == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3004,0,bTarget))
        |    elif flag_tool_changer_clamp == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3004,1,bTarget))
        |    elif flag_tool_changer_unclamp == True: 
        |        errCheck(focas_pmc_write_bit(get_handle(),"R",3004,3,bTarget))
        |    elif flag_program_number == True: 
        |        if iProgramNumber == 0:
        |            tp_popup("Need to enter the program number", pm_type=DR_PM_MESSAGE, type=0)
        |        else :
        |            errCheck(focas_pmc_write_word(get_handle(),"R",3005,iProgramNumber,1))
        |    else :
        |        pass
        |        
        """.trimMargin(),
    )),
)

/**
 * The wrapper passes displayName as name and multiple as visible. The root node here is built with
 * an empty displayName and multiple = false, so the Main it creates has visible set to false. Its
 * children are the nodes nested in the surrounding skillTreeOf call, in the order they are listed.
 */
private fun Main(id: java.util.UUID, displayName: String, multiple: Boolean) = dra.dsl.skill.Main(id = id, name = displayName, visible = multiple)
/**
 * The workcellItemIdentifier argument becomes nameCode and multiSelection becomes visible, and
 * variableName is always null from this wrapper. The only call site, the Machine node, passes
 * multiSelection = true, so that node is visible. No ArgumentModel refers to it, so the script's
 * def receives no parameter from it.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, displayName: String, workcellItemIdentifier: String?, multiSelection: Boolean) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = displayName, nameCode = workcellItemIdentifier, visible = multiSelection, variableName = null)
/**
 * The label becomes labelCode, key becomes valueAssignName and multiple becomes visible, while
 * nameCode is always null from this wrapper. Every toggle in the tree passes multiple = true.
 * TARGET OUTPUT is the only toggle with defaultValue = true; every other toggle defaults to false.
 * So if the user changes nothing, all flags arrive false, the script's if/elif chain reaches its
 * final else, and no focas_ call is made. A key passed here must be matched by the key of an
 * ArgumentModel for the script to get that value.
 */
private fun ToggleButton(id: java.util.UUID, displayName: String, multiple: Boolean, label: dra.common.view.NameCode, defaultValue: Boolean, key: String?) = dra.dsl.skill.ToggleButton(id = id, name = displayName, nameCode = null, visible = multiple, labelCode = label, defaultValue = defaultValue, valueAssignName = key)
/**
 * The Area nodes carry only a labelCode. Their nameCode and defaultValue are always null and they
 * have no key, so they hold no value. No ArgumentModel points at either Area node, so their text
 * reaches the user but never reaches the script's def.
 */
private fun Area(id: java.util.UUID, displayName: String, multiple: Boolean, label: dra.common.view.NameCode) = dra.dsl.skill.Area(id = id, name = displayName, nameCode = null, visible = multiple, labelCode = label, defaultValue = null)
/**
 * The default string becomes defaultValue, key becomes valueAssignName and userInputType becomes
 * type, while nameCode and unit are always null. The program-number field uses a UserInputInteger
 * with one IntRange of 0 to 9999, and that range has its own UUID. Its default is the string
 * "0000". In the script, a value equal to 0 takes the popup branch, which asks for a number and
 * writes nothing. For example, entering 1234 with the PROGRAM NUMBER toggle on, and no earlier
 * flag on, leads to focas_pmc_write_word(get_handle(),"R",3005,1234,1).
 */
private fun InputInline(id: java.util.UUID, displayName: String, multiple: Boolean, label: dra.common.view.NameCode, default: String?, key: String?, userInputType: dra.dsl.skill.UserInputType?) = dra.dsl.skill.InputInline(id = id, name = displayName, nameCode = null, visible = multiple, labelCode = label, defaultValue = default, valueAssignName = key, type = userInputType, unit = null)
/**
 * The functionTypeId pair becomes funPrimaryKey, inputArgument becomes argumentList and
 * skillDefinition becomes drl, while outputName is always null. The script text is built with
 * trimMargin, which strips everything up to and including each leading |. So the | margin must be
 * kept on every script line, or the script's indentation changes. In the script, errCheck does
 * nothing for a zero code. For any other code, it builds "Focas Error[code] : " followed by
 * focas_get_error_str for that code and shows the result in a tp_popup. For example, with both
 * ROBOT ONLINE and ROBOT ALARM on, only the first branch runs:
 * focas_pmc_write_bit(get_handle(),"R",3000,0,bTarget).
 */
private fun FunctionComponent(id: java.util.UUID, displayName: String, multiple: Boolean, functionTypeId: Pair<java.util.UUID, java.util.UUID>, inputArgument: List<dra.dsl.skill.ArgumentModel>, skillDefinition: String?) = dra.dsl.skill.FunctionComponent(id = id, name = displayName, visible = multiple, funPrimaryKey = functionTypeId, argumentList = inputArgument, outputName = null, drl = skillDefinition)
/**
 * The name becomes name, key (typed Any) becomes variable and refId becomes compId. Every entry in
 * this file passes the same string as name and key. The list follows the same order as the
 * parameters of def set_focas, ending with iProgramNumber and then bTarget. Each refId is the id
 * of the node whose key matches; for example, the flag_open_chuck_lh entry points at the OPEN
 * CHUCK#1 LH toggle. If a flag is added or renamed, the toggle key, this entry's name and key, and
 * the def parameter list all have to change together.
 */
private fun ArgumentModel(name: String, key: Any, refId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = key, compId = refId)
