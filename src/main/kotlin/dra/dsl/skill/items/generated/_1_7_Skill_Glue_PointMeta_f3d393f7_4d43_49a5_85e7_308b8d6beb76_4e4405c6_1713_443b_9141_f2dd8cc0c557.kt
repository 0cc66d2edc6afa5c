/*
 * Declares the SkillMeta object for "1_7 Skill Glue Point", with one workcell type pair,
 * State.Deprecated, four robot models and the private tree below. The tree holds a root, output
 * port nodes on port 4c86e3f6, and a Position group with the posGlue Movel and a timeWait input.
 * It continues with vision job and variable nodes, an AdvancedOptions group, and the
 * GluePointSkill PyCallFun. Its first eight arguments read fields of the Movel 774fc4ce, from
 * PyMovelPos to PyMovelRa. Both RetractDistance nodes point at that Movel and at the direction
 * group 1cd8706a. Almost every node is built with positional arguments, so value order decides
 * which parameter each fills.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import kotlin.Pair

/**
 * Four skills in this package use type gluePoint, so the type does not tell them apart; their id
 * pair, code and params do.
 */
@SubId("af743b2b-7f71-40fe-a5be-f7d062607cfd")
object _1_7_Skill_Glue_PointMeta_f3d393f7_4d43_49a5_85e7_308b8d6beb76_4e4405c6_1713_443b_9141_f2dd8cc0c557 : SkillMeta(
  primaryKey = UUID.fromString("f3d393f7-4d43-49a5-85e7-308b8d6beb76") to UUID.fromString("4e4405c6-1713-443b-9141-f2dd8cc0c557"),
  name = "1_7 Skill Glue Point",
  nameCode = NameCode("W_TP_01085_01"),
  iconCode = "gluePoint",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

// Generated skill tree for the glue point skill.
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("3a6bdb60-ad5f-437d-81e6-a3bf97d384d5"), "", null, false),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("43b37ff4-5b0a-48c2-ace3-159577d3107a"), "glueOnOffUI", null, true,
            Pair(UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"), UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")),
            UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"), true
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("bf2ec1bf-b0f2-485b-89e6-6701138aac7c"), "outGlueOnOff", null, true,
            Pair(UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"), UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")),
            UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"), "outGlueOnOff"
        )
    ),
    skillTreeOf(
        Position(UUID.fromString("4b584f7f-8b16-4975-a708-ea069c6c695d"), "", null, true, emptyMap()),
        skillTreeOf(
            Movel(
                UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320"), "posGlue", "W_TP_00022_01", true, false,
                "posGlue", "velGlue", "accGlue", "timeGlue", "radGlue", "refGlue", "modGlue", "raGlue", "opModGlue",
                "posjGetGlue", "posxGetGlue", "solGetGlue", null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("c56d4f6d-0abc-468f-b137-1251932db03c"), "timeWait", null, true,
                NameCode("W_TP_00298_01"), "3", "timeWait",
                UserInputDouble(listOf(DoubleRange(UUID.fromString("56f3d78f-0ba6-442a-b10e-8578c1a360b9"), 0.0, 9999.0))),
                Defined(Second)
            )
        )
    ),
    skillTreeOf(
        VisionJob(UUID.fromString("63521dbf-6c2c-4cbd-9983-5bb6bd4f9fd5"), "visionJob", null, true, "visionJob")
    ),
    skillTreeOf(
        VisionVariable(
            UUID.fromString("0f719008-0396-4649-9e0e-383c12044038"), "visionVariable", "W_TP_01026_01", true,
            listOf(VisionVariableType.Position, VisionVariableType.Job), "visionVariable"
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("716358ec-39a9-48db-b07a-aa267ae247f1"), "", "W_TP_01144_01", true),
        skillTreeOf(
            Area(UUID.fromString("f77df1bd-468c-4d55-b958-2559d5fa953e"), "appSetting", null, true, NameCode("W_TP_01171_01"), null)
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("1cd8706a-b181-4540-a1dd-b1552e0744d1"), "direction", null, true,
                NameCode("W_TP_00261_01"), UUID.fromString("ad29014a-c5a6-486d-a01f-976139d9bb32"),
                listOf(
                    RadioGroupOption(UUID.fromString("81602ea0-19ef-46d9-8cbf-9fe1eca0904c"), NameCode("W_TP_00970_01"), "DR_AXIS_X"),
                    RadioGroupOption(UUID.fromString("76b87606-aeed-4b30-aa2a-e930357ab141"), NameCode("W_TP_00972_01"), "DR_AXIS_Y"),
                    RadioGroupOption(UUID.fromString("ad29014a-c5a6-486d-a01f-976139d9bb32"), NameCode("W_TP_00976_01"), "DR_AXIS_Z")
                ),
                true, "direction"
            )
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("8865df34-271c-4c59-bf51-7f7bad64acbc"), "posApp", "W_TP_00060_01", true,
                "posApp", "100", UUID.fromString("1cd8706a-b181-4540-a1dd-b1552e0744d1"),
                UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320")
            )
        ),
        skillTreeOf(
            RetractDistance(
                UUID.fromString("b91db7cd-d118-4f76-88af-96216bd07d63"), "posRet", "W_TP_00662_01", true,
                "posRet", "100", UUID.fromString("1cd8706a-b181-4540-a1dd-b1552e0744d1"),
                UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320")
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("7da29341-e1c7-4a95-bbd5-e872468d5659"), "velApp", null, true,
                NameCode("W_TP_01172_01"), "100", "velApp",
                UserInputDouble(listOf(DoubleRange(UUID.fromString("ea01a608-99a7-4374-8369-e5f6da5ffb57"), 0.1, 2000.0))),
                Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("b30ddff1-aa1a-4ba0-a4c8-a1d87cbf2092"), "velRet", null, true,
                NameCode("W_TP_01173_01"), "100", "velRet",
                UserInputDouble(listOf(DoubleRange(UUID.fromString("5fc57495-a032-47a9-b3d0-ad43b62fca32"), 0.1, 2000.0))),
                Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("862b2075-0534-4312-9d49-454a08792317"), "accAppRet", null, true,
                NameCode("W_TP_01174_01"), UUID.fromString("e909e14e-65b2-4380-9b89-d01e5ef99efa"),
                listOf(
                    RadioGroupOption(UUID.fromString("e909e14e-65b2-4380-9b89-d01e5ef99efa"), NameCode("W_TP_01175_01"), "250"),
                    RadioGroupOption(UUID.fromString("db4b7875-b02f-4b26-99aa-5ae81b574e47"), NameCode("W_TP_01176_01"), "500"),
                    RadioGroupOption(UUID.fromString("a00a92ff-61c8-4a57-8d31-08980540843d"), NameCode("W_TP_01177_01"), "1000")
                ),
                false, "accAppRet"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("e7eefac3-1099-46c0-8cb6-b902da3b42db"), "bRadius", null, true,
                NameCode("W_TP_00630_03"), "0", "bRadius",
                UserInputDouble(listOf(DoubleRange(UUID.fromString("b09df311-98f7-43b1-8077-864460f7f910"), 0.0, 10000.0))),
                Defined(MilliMeter)
            )
        ),
        skillTreeOf(
            Area(UUID.fromString("ce9e6bfa-0469-4b02-99c2-527321745fd1"), "Wait Time Setting", null, true, NameCode("W_TP_00945_01"), null)
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("f2986d19-b47e-4203-99a3-873400e9bf8d"), "onoffWaitTime", null, true,
                NameCode("W_TP_01549_01"), "1.0", "timeWaitOnOff",
                UserInputDouble(listOf(DoubleRange(UUID.fromString("5faf7dea-19c0-4cae-a6bc-034748c41902"), 0.0, 999.0))),
                Defined(Second)
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("146ebf1e-1162-49bf-bc30-bf8dc19bcafc"), "checkTCP", null, true,
                NameCode("W_TP_01117_01"), true, "checkTCP"
            )
        ),
        skillTreeOf(
            If(
                UUID.fromString("be41b839-2c6f-4014-8949-f7ccc60aafdf"), "checkTCP", null, false, "___checkTCP___==True",
                listOf(IfReference("checkTCP", UUID.fromString("146ebf1e-1162-49bf-bc30-bf8dc19bcafc"), PyReferenceType.PyToggleButtonValue))
            ),
            skillTreeOf(
                TcpSelect(
                    UUID.fromString("7efeae59-23f1-4380-984c-b42a19aa8d30"), "setTCP", null, false,
                    Pair(UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"), UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6"))
                )
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("a35f203c-756c-4d50-a36f-c27fdeecfc19"), "GluePointSkill", null, true,
            Pair(UUID.fromString("3c558196-0401-4ea7-a206-a8b5f5a84f98"), UUID.fromString("986f98c3-acfa-4193-bea9-a6b7c4931e84")),
            listOf(
                PyCallFunArg(UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"), ReferenceNode(UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320"), PyReferenceType.PyMovelPos)),
                PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), ReferenceNode(UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320"), PyReferenceType.PyMovelVel)),
                PyCallFunArg(UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"), ReferenceNode(UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320"), PyReferenceType.PyMovelAcc)),
                PyCallFunArg(UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"), ReferenceNode(UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320"), PyReferenceType.PyMovelTime)),
                PyCallFunArg(UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"), ReferenceNode(UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320"), PyReferenceType.PyMovelRadius)),
                PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), ReferenceNode(UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320"), PyReferenceType.PyMovelRef)),
                PyCallFunArg(UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"), ReferenceNode(UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320"), PyReferenceType.PyMovelMod)),
                PyCallFunArg(UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"), ReferenceNode(UUID.fromString("774fc4ce-7985-4ee0-8cd6-47feb7df1320"), PyReferenceType.PyMovelRa)),
                PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), ReferenceNode(UUID.fromString("0f719008-0396-4649-9e0e-383c12044038"), PyReferenceType.PyVisionVariable)),
                PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), ReferenceNode(UUID.fromString("1cd8706a-b181-4540-a1dd-b1552e0744d1"), PyReferenceType.PyRadioGroupValue)),
                PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), ReferenceNode(UUID.fromString("8865df34-271c-4c59-bf51-7f7bad64acbc"), PyReferenceType.PyRetractDistanceValue)),
                PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), ReferenceNode(UUID.fromString("b91db7cd-d118-4f76-88af-96216bd07d63"), PyReferenceType.PyRetractDistanceValue)),
                PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), ReferenceNode(UUID.fromString("7da29341-e1c7-4a95-bbd5-e872468d5659"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), ReferenceNode(UUID.fromString("b30ddff1-aa1a-4ba0-a4c8-a1d87cbf2092"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), ReferenceNode(UUID.fromString("862b2075-0534-4312-9d49-454a08792317"), PyReferenceType.PyRadioGroupValue)),
                PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), Custom("None")),
                PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), Custom("None")),
                PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), Custom("0")),
                PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), Custom("0")),
                PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), Custom("0")),
                PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), Custom("0")),
                PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), Custom("0")),
                PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), Custom("0")),
                PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), Custom("0")),
                PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), Custom("None")),
                PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), Custom("None")),
                PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), Custom("0")),
                PyCallFunArg(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), Custom("None")),
                PyCallFunArg(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), Custom("None")),
                PyCallFunArg(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), Custom("None")),
                PyCallFunArg(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), Custom("None")),
                PyCallFunArg(UUID.fromString("173d35cc-c4fd-470a-b406-41e166cedb22"), ReferenceNode(UUID.fromString("bf2ec1bf-b0f2-485b-89e6-6701138aac7c"), PyReferenceType.PyWorkcellOutputPortAssign)),
                PyCallFunArg(UUID.fromString("cddbd631-f007-4c69-a0c2-2ed4f9abc2fc"), Custom("None")),
                PyCallFunArg(UUID.fromString("400ba9fc-0f2a-4c94-9900-bd7681722de1"), Custom("None")),
                PyCallFunArg(UUID.fromString("c9f3da5b-87bf-4abb-a407-93fff2821f48"), Custom("None")),
                PyCallFunArg(UUID.fromString("72c55a57-abb6-48dc-95e2-eb869c611b8e"), Custom("None")),
                PyCallFunArg(UUID.fromString("bb4bfa34-b6bf-461d-9ad3-9747d4494904"), Custom("0")),
                PyCallFunArg(UUID.fromString("62e4073a-53db-4739-ba19-591819e410d0"), Custom("0")),
                PyCallFunArg(UUID.fromString("10454940-98f3-4d00-93c8-0b56a42c716a"), Custom("0")),
                PyCallFunArg(UUID.fromString("91609df0-8d41-41dd-826e-925fdaf2a7b7"), Custom("0")),
                PyCallFunArg(UUID.fromString("f055ae87-dfea-43f1-9967-e3cd683696b6"), Custom("0")),
                PyCallFunArg(UUID.fromString("345e6341-f1ce-4a75-b87d-d74d47d342d3"), Custom("0")),
                PyCallFunArg(UUID.fromString("d3e489ae-0491-47d7-aec9-5449eeee0d14"), Custom("0")),
                PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), ReferenceNode(UUID.fromString("c56d4f6d-0abc-468f-b137-1251932db03c"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), ReferenceNode(UUID.fromString("f2986d19-b47e-4203-99a3-873400e9bf8d"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), ReferenceNode(UUID.fromString("e7eefac3-1099-46c0-8cb6-b902da3b42db"), PyReferenceType.PyInputInlineValue)),
                PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), Custom("None")),
                PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), Custom("None"))
            ),
            null
        )
    )
)

/**
 * Builds the Movel node from 18 values in declaration order. The tree's call is positional, so
 * this order is what pairs each string with its slot. For posGlue the values map as visible =
 * true, simpleType = false, pos "posGlue", vel "velGlue", acc "accGlue", time "timeGlue", radius
 * "radGlue", ref "refGlue", mod "modGlue" and ra "raGlue". They continue with operatingMode
 * "opModGlue", positionSetPosj "posjGetGlue", positionSetPosx "posxGetGlue",
 * positionSetSolutionSpace "solGetGlue" and chuckAlign null. Swapping two String? parameters here
 * would still compile and swap the values.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
