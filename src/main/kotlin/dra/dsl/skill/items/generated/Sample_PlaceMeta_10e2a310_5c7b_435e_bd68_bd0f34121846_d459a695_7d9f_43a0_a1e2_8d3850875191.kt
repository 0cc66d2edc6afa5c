/*
 * Declares the metadata and node tree for a place skill: a pose taken from a linear-move node, a
 * gripper wait time, and an optional approach/retract step with its own distance, velocity and
 * acceleration. The tree nests input nodes under group nodes, then lists four function components
 * whose argument lists pull values from those nodes by UUID. The last component holds script text.
 * If the toggle flag is true, that script runs AppRet_Motion, then always runs MoveFn to the pose,
 * calls Release, and waits gripper_wait_Time. It then runs AppRet_Motion again only when the flag
 * is true. The object refers to the private tree value.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * Uses the package-level tree value. The id is a pair of UUIDs, and supportedModel lists the four
 * robot models this skill declares.
 */
@SubId("6c1d6a99-74b3-47f2-a804-d05f903430b0")
object Sample_PlaceMeta_10e2a310_5c7b_435e_bd68_bd0f34121846_d459a695_7d9f_43a0_a1e2_8d3850875191 : SkillMeta(
    primaryKey = UUID.fromString("10e2a310-5c7b-435e-bd68-bd0f34121846") to UUID.fromString("d459a695-7d9f-43a0-a1e2-8d3850875191"),
    name = "Sample_Place",
    nameCode = NameCode("Sample_Place"),
    iconCode = "place",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Each ArgumentModel's UUID must equal the id of the node that supplies the value, such as the
 * Movel node, an InputInline or another FunctionComponent. Changing a node's UUID means updating
 * every ArgumentModel that cites it.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("d4c4c334-cd2d-46ed-95fa-a0e0cc15d051"), "", null, false),
    skillTreeOf(
        Position(UUID.fromString("9179b68f-790f-48ff-8971-1f6864811c30"), "", null, true, emptyMap()),
        skillTreeOf(
            Movel(UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2"), "Reference Pose", null, true, false,
                "ref_Pos", "ref_Vel", "ref_Acc", "ref_Time", "ref_Radius", "ref_Frame", "ref_Mod", "ref_Ractive",
                null, null, null, null, null)
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("06cde755-f4b8-4aab-890c-0acf05a441d1"), "Gripper Setting", null, true),
        skillTreeOf(
            InputInline(UUID.fromString("87ab3ea0-1543-4f7f-ae73-a7b30e848f83"), "Gripper Wait Time", null, true,
                NameCode("Gripper Wait Time"), "0.5", "gripper_wait_Time",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("eaa0c1f4-128b-4aa9-bcdd-4de2df3184c7"), 0.0, 10000.0))),
                UserInputTypeUnit.Defined(Second))
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(UUID.fromString("181d1329-ab48-4970-adec-6078d7b75b59"), "", null, true, "App_Ret_Setting_Flag", true),
        skillTreeOf(
            InputInline(UUID.fromString("070c6382-cc30-4b34-b74a-bd8fb998f938"), "Approach/Retract Distance", null, true,
                NameCode("Approach/Retract Distance [unit: mm]"), "[0, 0, -100]", "app_ret_Dist", null, null)
        ),
        skillTreeOf(
            InputInline(UUID.fromString("96e0a8a1-bb4a-47d3-b6a3-e9c452a38eea"), "Velocity for Approach/Retract Motion", null, true,
                NameCode("Velocity for Approach/Retract Motion"), "100", "app_ret_Vel",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("d2ed40c7-ebca-4734-8bbe-5ad5f040c3d4"), 1.0, 10000.0))),
                UserInputTypeUnit.Defined(MilliMeterPerSecond))
        ),
        skillTreeOf(
            InputInline(UUID.fromString("9dd053ce-0d83-4155-bd65-db9608c2c03e"), "Acceleration for Approach/Retract Motion", null, true,
                NameCode("Acceleration for Approach/Retract Motion"), "100", "app_ret_Acc",
                UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("e9ad9ba1-f665-4578-9122-d97f5d64e20e"), 1.0, 10000.0))),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond))
        )
    ),
    skillTreeOf(
        FunctionComponent(UUID.fromString("86af0af0-5635-48fe-8377-e64b4d8f7b52"), "CaloffsetPos", null, false,
            Pair(UUID.fromString("8e12ef05-1482-4611-94ad-4333d581c123"), UUID.fromString("7bb5dd11-cf7b-4bc8-a5a3-a441ac199408")),
            listOf(
                ArgumentModel("ref_Pos", "ref_Pos", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("offset_Dist", "app_ret_Dist", UUID.fromString("070c6382-cc30-4b34-b74a-bd8fb998f938")),
                ArgumentModel("offset_Frame", "DR_TOOL", null),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2"))
            ),
            "pos_Trans", null)
    ),
    skillTreeOf(
        FunctionComponent(UUID.fromString("4360df19-1012-461d-8272-0670af67b418"), "MoveFn", null, false,
            Pair(UUID.fromString("f9600c14-4b09-447a-8ee4-9fd9b7016cf7"), UUID.fromString("c10536c2-de89-4681-82e4-0f736fe30b61")),
            listOf(
                ArgumentModel("mType", "\"movel\"", null),
                ArgumentModel("ref_Pos", "ref_Pos", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Time", "ref_Time", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Ractive", "ref_Ractive", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Apptype", "None", null),
                ArgumentModel("ref_Sol", "None", null),
                ArgumentModel("sync_Mode", "\"sync\"", null)
            ),
            "", null)
    ),
    skillTreeOf(
        FunctionComponent(UUID.fromString("c2e35b77-7408-40d5-97cd-1fc6252ba312"), "AppRet_Motion", null, false,
            Pair(UUID.fromString("53bfa231-156b-4c48-a807-299e54e8f0a4"), UUID.fromString("b939ce2c-28e1-4f30-b760-f10132a32748")),
            listOf(
                ArgumentModel("app_ret_Dist", "app_ret_Dist", UUID.fromString("070c6382-cc30-4b34-b74a-bd8fb998f938")),
                ArgumentModel("ref_Pos", "ref_Pos", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("AppRet_Vel", "app_ret_Vel", UUID.fromString("96e0a8a1-bb4a-47d3-b6a3-e9c452a38eea")),
                ArgumentModel("AppRet_Acc", "app_ret_Acc", UUID.fromString("9dd053ce-0d83-4155-bd65-db9608c2c03e")),
                ArgumentModel("AppRet_Time", "ref_Time", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("AppRet_Radius", "ref_Radius", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Ractive", "ref_Ractive", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("sync_Mode", "\"sync\"", null),
                ArgumentModel("AppRet_Offset", "[0, 0, 0]", null),
                ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("86af0af0-5635-48fe-8377-e64b4d8f7b52")),
                ArgumentModel("MoveFn", "MoveFn", UUID.fromString("4360df19-1012-461d-8272-0670af67b418"))
            ),
            "", null)
    ),
    skillTreeOf(
        FunctionComponent(UUID.fromString("354d168e-cf27-487e-86bc-b09fcb1d120a"), "Sample_Place", null, false,
            Pair(UUID.fromString("e6e76531-ef12-4474-afab-92d7d88f8cd0"), UUID.fromString("3daa7914-f106-40b0-83f1-1c2b430dd8e8")),
            listOf(
                ArgumentModel("ref_Pos", "ref_Pos", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Time", "ref_Time", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Ractive", "ref_Ractive", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")),
                ArgumentModel("gripper_wait_Time", "gripper_wait_Time", UUID.fromString("87ab3ea0-1543-4f7f-ae73-a7b30e848f83")),
                ArgumentModel("App_Ret_Setting_Flag", "App_Ret_Setting_Flag", UUID.fromString("181d1329-ab48-4970-adec-6078d7b75b59")),
                ArgumentModel("app_ret_Dist", "app_ret_Dist", UUID.fromString("070c6382-cc30-4b34-b74a-bd8fb998f938")),
                ArgumentModel("app_ret_Vel", "app_ret_Vel", UUID.fromString("96e0a8a1-bb4a-47d3-b6a3-e9c452a38eea")),
                ArgumentModel("app_ret_Acc", "app_ret_Acc", UUID.fromString("9dd053ce-0d83-4155-bd65-db9608c2c03e")),
                ArgumentModel("AppRet_Motion", "AppRet_Motion", UUID.fromString("c2e35b77-7408-40d5-97cd-1fc6252ba312")),
                ArgumentModel("MoveFn", "MoveFn", UUID.fromString("4360df19-1012-461d-8272-0670af67b418"))
            ),
            "", """
        |# Sample Place Skill 
        |def Sample_Place(ref_Pos,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Mod,ref_Ractive,ref_Frame,gripper_wait_Time,App_Ret_Setting_Flag,app_ret_Dist,app_ret_Vel,app_ret_Acc,AppRet_Motion,MoveFn):
        |    # Initial setting
        |    app_ret_Time = ref_Time
        |    app_ret_Radius = ref_Radius
        |    ref_Apptype = None
        |    ref_Sol = None
        |    mType = "movel"
        |    sync_Mode = "sync"
        |    app_ret_Offset = [0, 0, 0]
        |    if App_Ret_Setting_Flag == False:
        |        app_ret_Dist = [0, 0, 0] 
        |        app_ret_Vel = ref_Vel
        |        app_ret_Acc = ref_Acc
        |    # Approach/Retract Motion Setting
        |    if App_Ret_Setting_Flag == True: 
        |        AppRet_Motion(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, sync_Mode, app_ret_Offset)
        |    # Place Motion
        |    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
        |    Release() # PortNum = [1,2]
        |    wait(gripper_wait_Time)
        |    # Retract/Retract Motion Setting
        |    if App_Ret_Setting_Flag == True:
        |        AppRet_Motion(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, sync_Mode, app_ret_Offset)
        |""".trimMargin())
    )
)

/**
 * Builds a dra.dsl.skill.Movel by handing each of its 18 parameters to the constructor by name, so
 * the order of the parameters decides which field gets each positional value. With the tree's
 * call, the sixth value "ref_Pos" lands in pos, "ref_Vel" in vel and so on through "ref_Ractive"
 * in ra. The five trailing nulls fill operatingMode, positionSetPosj, positionSetPosx,
 * positionSetSolutionSpace and chuckAlign. Reordering these parameters silently moves the variable
 * names the function components rely on into other fields.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
