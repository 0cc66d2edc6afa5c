/*
 * Declares the MultiPassMoveL_v1 skill, whose form collects a task velocity, a task acceleration
 * and a repeat count. It passes them, together with the fixed frame DR_BASE, to the
 * multipass_run_movel robot script. The script reads the globals that multipass_set
 * (MultiPassSet_v1) writes, so that function has to run first. On a repeat count of 0 the script
 * saves System_multi_start and System_multi_end as base points. On later counts it restores them,
 * shifts both by that count's stored offset and swaps them if that count's reverse flag is True.
 * It then moves linearly to a point g_offset_Z along Z of ref_Frame from the new start, and waits
 * g_wait_time.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * SkillsId pairs the two UUIDs that also appear in this file's name. The skill is marked
 * Developing and offered for four robot models.
 */
@SubId("3d24ec9e-65bb-49dd-a3d9-495366f22d5f")
object MultiPassMoveL_v1Meta_03c3df33_a6c5_467c_b1da_fb954f0cfbe8_e3db0df4_d9af_4aea_8103_80958602ea19 : SkillMeta(
    primaryKey = UUID.fromString("03c3df33-a6c5-467c-b1da-fb954f0cfbe8") to UUID.fromString("e3db0df4-d9af-4aea-8103-80958602ea19"),
    name = "MultiPassMoveL_v1",
    NameCode("MultiPassMoveL_v1"),
    "airblow",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * The tree nests a "Task Setting" group under the root. That group holds Task Velocity (task_Vel,
 * default "100", 0.0–1000.0 mm/s) and Task Acceleration (task_Acc, default "200", 0.0–1000.0).
 * After the group come the repeat value, a note, and the hidden script component. Worked case:
 * repeat_CNT = 3 picks offset_pose[3] = g_offsetPx3 and set_reverse[3] = g_Reverse3. Only 0–9
 * index those ten-entry lists, and entry 0 is a zero offset with no reverse. The offset's rx, ry,
 * rz are reordered to rz, ry, rx and converted by rpy2eul to ZYZ angles, while its x, y, z are
 * kept. trimIndent removes no indentation, because the script lines start at column 0.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(UUID.fromString("248d0f90-20a9-42e1-b222-2503c81035f8"), "", null, isOptional = false),
        skillTreeOf(
            AdvancedOptions(
                UUID.fromString("01147da2-8f8e-4c26-a729-63f8e85ddb30"), "Task Setting", null, isVisibleInCanvas = true),
            skillTreeOf(
                InputInline(
                    UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a"),
                    "Task Velocity",
                    null,
                    isVisibleInCanvas = true,
                    NameCode("Task Velocity"),
                    "100",
                    alias = "task_Vel",
                    UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("9eb1eafe-93ba-4f96-b300-73270dfbee81"),
                                min = 0.0,
                                max = 1000.0
                            )
                        )
                    ),
                    UserInputTypeUnit.Defined(MilliMeterPerSecond)
                )
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("9fcf9918-8efe-4df2-a9dd-7c2bf83bcf91"),
                    "Task Acceleration",
                    null,
                    isVisibleInCanvas = true,
                    NameCode("Task Acceleration"),
                    "200",
                    alias = "task_Acc",
                    UserInputType.UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("96814a57-a30a-4f1a-af21-66c50bb5245b"),
                                min = 0.0,
                                max = 1000.0
                            )
                        )
                    ),
                    UserInputTypeUnit.Defined(MilliMeterAccelerationPerSecond)
                )
            )
        ),
        skillTreeOf(
            RepeatValue(
                UUID.fromString("bcc8f079-6985-4a4c-92c4-47512bad534f"), "Repeat_Count", null, isVisibleInCanvas = true, "repeat_CNT"
            )
        ),
        skillTreeOf(
            LongText(
                UUID.fromString("089aa50a-8009-41b3-a65a-179ede1029ad"),
                "System Variable Name",
                null,
                isVisibleInCanvas = true,
                "[System Variable Name]\nStart Point: System_multi_start\nEnd Point :System_multi_end"
            )
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                "multipass_run_movel",
                null,
                isVisibleInCanvas = false,
                codePropertyUUID = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
                listOf(
                    ArgumentModel(
                        "task_Vel", "task_Vel",
                        ragId = UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a")
                    ),
                    ArgumentModel(
                        "task_Acc", "task_Acc",
                        ragId = UUID.fromString("9fcf9918-8efe-4df2-a9dd-7c2bf83bcf91")
                    ),
                    ArgumentModel(
                        "repeat_CNT", "repeat_CNT",
                        ragId = UUID.fromString("bcc8f079-6985-4a4c-92c4-47512bad534f")
                    ),
                    ArgumentModel("ref_Frame", "DR_BASE", ragId = null)
                ),
                "",
                code = """
###################################
# CopyRight 2023 by AcmeAutomation
###################################
# Scrape Skill 
# WCI: None
# WCI Action List: None
def multipass_run_movel(task_Vel,task_Acc,repeat_CNT,ref_Frame):
    global g_offsetPx1, g_offsetPx2, g_offsetPx3, g_offsetPx4, g_offsetPx5, g_offsetPx6, g_offsetPx7, g_offsetPx8, g_offsetPx9
    global g_Reverse1, g_Reverse2, g_Reverse3, g_Reverse4, g_Reverse5, g_Reverse6, g_Reverse7, g_Reverse8, g_Reverse9
    global g_wait_time, g_lay_count, g_offset_Z
    global g_start_point, g_end_point
    # System variable
    global System_multi_start, System_multi_end
    
    offset_pose = [[],[],[],[],[],[],[],[],[],[]]
    offset_pose[0] = [0, 0, 0, 0, 0, 0]
    offset_pose[1] = g_offsetPx1
    offset_pose[2] = g_offsetPx2
    offset_pose[3] = g_offsetPx3
    offset_pose[4] = g_offsetPx4
    offset_pose[5] = g_offsetPx5
    offset_pose[6] = g_offsetPx6
    offset_pose[7] = g_offsetPx7
    offset_pose[8] = g_offsetPx8
    offset_pose[9] = g_offsetPx9
    
    set_reverse = [[],[],[],[],[],[],[],[],[],[]]
    set_reverse[0] = False
    set_reverse[1] = g_Reverse1
    set_reverse[2] = g_Reverse2
    set_reverse[3] = g_Reverse3
    set_reverse[4] = g_Reverse4
    set_reverse[5] = g_Reverse5
    set_reverse[6] = g_Reverse6
    set_reverse[7] = g_Reverse7
    set_reverse[8] = g_Reverse8
    set_reverse[9] = g_Reverse9
    
    if repeat_CNT == 0:
        g_start_point = System_multi_start
        g_end_point = System_multi_end
    else:
        pass
    System_multi_start = g_start_point
    System_multi_end = g_end_point
    
    # RPY_ZYX -> Euler_ZYZ
    offset_posx = offset_pose[repeat_CNT] # rx, ry, rz
    rpy_zyx = [offset_posx[5], offset_posx[4], offset_posx[3]] # rz, ry, rx
    offset_zyz = rpy2eul(rpy_zyx)  # rz, ry, rz
    del_px = [offset_posx[0], offset_posx[1], offset_posx[2], offset_zyz[0], offset_zyz[1], offset_zyz[2]]
    
    # Offset 
    offset_start = trans(System_multi_start, del_px, ref_Frame, ref_Frame)
    offset_end = trans(System_multi_end, del_px, ref_Frame, ref_Frame)

    System_multi_start = offset_start
    System_multi_end = offset_end
    
    if set_reverse[repeat_CNT] == True:
        System_multi_start = offset_end
        System_multi_end = offset_start
    else:
        pass
    
    # Approach Pose Z
    offset_Z6 = [0, 0, g_offset_Z, 0, 0, 0]
    app_multi_start = trans(System_multi_start, offset_Z6, ref_Frame, ref_Frame)
    # Motion
    movel(app_multi_start, v=task_Vel, a=task_Acc, ref = ref_Frame)
    # Wait
    wait(g_wait_time)
    
""".trimIndent()
            )
        )
    )

/**
 * isOptional is forwarded as visible and the third argument as nameCode, so the root built here
 * with isOptional = false gets visible = false and a null nameCode.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, isOptional: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = isOptional)
/**
 * isVisibleInCanvas becomes visible. This is called once, for the "Task Setting" group, so the
 * velocity and acceleration inputs sit one level deeper than the repeat value, note and function.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, nameCode: String?, isVisibleInCanvas: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = nameCode, visible = isVisibleInCanvas)
/**
 * The unnamed string after labelCode is the defaultValue, and alias becomes valueAssignName. The
 * aliases task_Vel and task_Acc are the same names the ArgumentModel list uses, and each input's
 * single DoubleRange validator bounds it to 0.0–1000.0.
 */
private fun InputInline(id: java.util.UUID, name: String, nameCode: String?, isVisibleInCanvas: Boolean, labelCode: dra.common.view.NameCode, defaultValue: String?, alias: String?, type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = nameCode, visible = isVisibleInCanvas, labelCode = labelCode, defaultValue = defaultValue, valueAssignName = alias, type = type, unit = unit)
/**
 * valueAssignName repeat_CNT is the pass index handed to multipass_run_movel. A value of 0 stores
 * the current system points as the base, and every value selects one of the ten offset/reverse
 * entries.
 */
private fun RepeatValue(id: java.util.UUID, name: String, nameCode: String?, isVisibleInCanvas: Boolean, valueAssignName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = nameCode, visible = isVisibleInCanvas, valueAssignName = valueAssignName)
/**
 * The message is shown as text. Its newline characters separate the heading from the two system
 * variable names the script reads and overwrites, System_multi_start and System_multi_end.
 */
private fun LongText(id: java.util.UUID, name: String, nameCode: String?, isVisibleInCanvas: Boolean, message: String?) = dra.dsl.skill.LongText(id = id, name = name, nameCode = nameCode, visible = isVisibleInCanvas, message = message)
/**
 * codePropertyUUID becomes funPrimaryKey, outputName is passed the empty string, and the Python
 * source goes in as drl. The tree builds this component with visible = false.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, nameCode: String?, isVisibleInCanvas: Boolean, codePropertyUUID: Pair<java.util.UUID, java.util.UUID>, argumentList: List<dra.dsl.skill.ArgumentModel>, outputName: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = nameCode, visible = isVisibleInCanvas, funPrimaryKey = codePropertyUUID, argumentList = argumentList, outputName = outputName, drl = code)
/**
 * name is the script parameter, variable is typed Any so it can carry either a form alias or a
 * literal such as DR_BASE, and ragId becomes compId. ref_Frame has a null compId and the literal
 * DR_BASE as its variable.
 */
private fun ArgumentModel(name: String, variable: Any, ragId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = variable, compId = ragId)
