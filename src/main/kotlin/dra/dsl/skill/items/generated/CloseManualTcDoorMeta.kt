/*
 * Declares CloseManualTcDoorMeta, a SkillMeta whose skillTree is the private tree below, and a
 * positional Movel helper. Under a Position node the tree holds two linear-move nodes, posStart
 * and posEnd. Vision settings follow, then an advanced-options group: direction, approach and
 * retract distances, speeds, acceleration, blend radius and FTS-gated compliance. The last node is
 * a PyCallFun to TCManualOpenCloseSkill with 29 arguments. Twenty-seven of them name a node by
 * UUID plus a reference type that says what to read from that node. The other two are literal None
 * values.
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
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.skillTreeOf

@SubId(
    "9d9b7e83-cb7a-4c3c-a389-c8b96bd9bfbe"
)
/**
 * Both controlIO and each prerequisite are UUID pairs built with `to`. A malformed string makes
 * UUID.fromString throw when this object is first initialized.
 */
object CloseManualTcDoorMeta : SkillMeta(
    primaryKey = UUID.fromString("1b51c773-b6b5-446b-9cd1-ccf554bbd9ce") to UUID.fromString("92f9cb62-2393-47f7-886d-3511dac85b29"),
    name = "1_7 Skill Close Manual TC  Door",
    nameCode = NameCode("W_TP_01079_01"),
    iconCode = "tcManualDoorClose",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136")
 to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The UUIDs are cross-references as well as ids, so changing one means changing every place it
 * appears. Movel posStart (cbba9c9b…) is read by the posApp RetractDistance and by the first eight
 * PyCallFun arguments. Movel posEnd (568f396d…) is read by posRet and by the next eight. The
 * direction RadioGroup (36f80f79…) is read by both RetractDistance nodes and by one call argument.
 */
private val tree =
  skillTreeOf(
    Main(
      UUID.fromString("a03aeb69-9b49-4804-bacc-3fb7a3c32b1c"),
      "",
      null,
      false,
    ),
    skillTreeOf(
      Position(
        UUID.fromString("3e6b9681-6e70-4f98-b9cb-5af020fe9e5c"),
        "",
        null,
        true,
        emptyMap(),
      ),
      skillTreeOf(
        Movel(
          UUID.fromString("cbba9c9b-d1f5-456c-9b9c-50daa7c22e18"),
          "posStart",
          "W_TP_00023_01",
          true,
          false,
          "posStart",
          "velStart",
          "accStart",
          "timeStart",
          "radStart",
          "refStart",
          "modStart",
          "raStart",
          "opModStart",
          "posjGetStart",
          "posxGetStart",
          "solGetStart",
          null,
        ),
      ),
      skillTreeOf(
        Movel(
          UUID.fromString("568f396d-021c-4e0d-8ee3-cacc67dc4fad"),
          "posEnd",
          "W_TP_00021_01",
          true,
          false,
          "posEnd",
          "velEnd",
          "accEnd",
          "timeEnd",
          "radEnd",
          "refEnd",
          "modEnd",
          "raEnd",
          "opModEnd",
          "posjGetEnd",
          "posxGetEnd",
          "solGetEnd",
          null,
        ),
      ),
    ),
    skillTreeOf(
      VisionJob(
        UUID.fromString("3d216132-ea4e-42b0-9e14-c94d203eaa1b"),
        "visionJob",
        null,
        true,
        "visionJob",
      ),
    ),
    skillTreeOf(
      VisionVariable(
        UUID.fromString("8bc38701-2307-463b-b813-ace871dab113"),
        "visionVariable",
        "W_TP_01026_01",
        true,
        listOf(VisionVariableType.Position, VisionVariableType.Job),
        "visionVariable",
      ),
    ),
    skillTreeOf(
      AdvancedOptions(
        UUID.fromString("38eb7645-3b26-40ba-9f4d-7681033826bd"),
        "",
        "W_TP_00036_01",
        true,
      ),
      skillTreeOf(
        Area(
          UUID.fromString("1eeef568-a524-45f5-a276-2e5702d5819e"),
          "app ret setting",
          null,
          true,
          NameCode("W_TP_01171_01"),
          null,
        ),
      ),
      skillTreeOf(
        RadioGroup(
          UUID.fromString("36f80f79-bdde-4831-97c7-fb4a1235a67a"),
          "direction",
          null,
          true,
          NameCode("W_TP_00261_01"),
          UUID.fromString("6e29f97b-cb9c-44f1-b9e2-cc37ebee4f0d"),
          listOf(
            RadioGroupOption(
              UUID.fromString("b66143dc-282e-4510-b242-6d08f858c49d"),
              NameCode("W_TP_00970_01"),
              "DR_AXIS_X",
            ),
            RadioGroupOption(
              UUID.fromString("325758d3-a705-45fd-a3d9-f1c99125096e"),
              NameCode("W_TP_00972_01"),
              "DR_AXIS_Y",
            ),
            RadioGroupOption(
              UUID.fromString("6e29f97b-cb9c-44f1-b9e2-cc37ebee4f0d"),
              NameCode("W_TP_00976_01"),
              "DR_AXIS_Z",
            ),
          ),
          true,
          "direction",
        ),
      ),
      skillTreeOf(
        RetractDistance(
          UUID.fromString("6d2e3bf7-7ae7-480f-9efb-ad5c8f5306f5"),
          "posApp",
          "W_TP_00060_01",
          true,
          "posApp",
          "100",
          UUID.fromString("36f80f79-bdde-4831-97c7-fb4a1235a67a"),
          UUID.fromString("cbba9c9b-d1f5-456c-9b9c-50daa7c22e18"),
        ),
      ),
      skillTreeOf(
        RetractDistance(
          UUID.fromString("fc3f6381-8249-4367-8e26-31da6de2c573"),
          "posRet",
          "W_TP_00662_01",
          true,
          "posRet",
          "100",
          UUID.fromString("36f80f79-bdde-4831-97c7-fb4a1235a67a"),
          UUID.fromString("568f396d-021c-4e0d-8ee3-cacc67dc4fad"),
        ),
      ),
      skillTreeOf(
        InputInline(
          UUID.fromString("779385e2-2e7d-4055-aea3-98b54b50f277"),
          "velApp",
          null,
          true,
          NameCode("W_TP_01172_01"),
          "100",
          "velApp",
          UserInputType.UserInputDouble(
            listOf(
              DoubleValidator.DoubleRange(
                UUID.fromString("51104377-4789-4801-aff0-7e70696c8028"),
                0.1,
                2000.0,
              ),
            ),
          ),
          UserInputTypeUnit.Defined(MilliMeterPerSecond),
        ),
      ),
      skillTreeOf(
        InputInline(
          UUID.fromString("2c08bf97-b7e0-45f4-8865-8806561e5b51"),
          "velRet",
          null,
          true,
          NameCode("W_TP_01173_01"),
          "100",
          "velRet",
          UserInputType.UserInputDouble(
            listOf(
              DoubleValidator.DoubleRange(
                UUID.fromString("962d9a0c-a3d3-46fb-a5d4-fa14f40bd729"),
                0.1,
                2000.0,
              ),
            ),
          ),
          UserInputTypeUnit.Defined(MilliMeterPerSecond),
        ),
      ),
      skillTreeOf(
        RadioGroup(
          UUID.fromString("a750ff89-7bc2-4ecd-8df5-5c1f54832279"),
          "accAppRet",
          null,
          true,
          NameCode("W_TP_01174_01"),
          UUID.fromString("487f7395-3331-444b-b033-9ce86f652e45"),
          listOf(
            RadioGroupOption(
              UUID.fromString("487f7395-3331-444b-b033-9ce86f652e45"),
              NameCode("W_TP_01175_01"),
              "250",
            ),
            RadioGroupOption(
              UUID.fromString("cd680e43-5655-481a-828e-12bfcc70399a"),
              NameCode("W_TP_01176_01"),
              "500",
            ),
            RadioGroupOption(
              UUID.fromString("edbe902e-10fa-4b42-9445-b48e3aa040aa"),
              NameCode("W_TP_01177_01"),
              "1000",
            ),
          ),
          false,
          "accAppRet",
        ),
      ),
      skillTreeOf(
        InputInline(
          UUID.fromString("5f0aad0a-a653-4b10-94cf-958880401f67"),
          "bRadius",
          null,
          true,
          NameCode("W_TP_00630_03"),
          "0",
          "bRadius",
          UserInputType.UserInputDouble(
            listOf(
              DoubleValidator.DoubleRange(
                UUID.fromString("97ab951a-cce1-40f0-ad93-7603a5643ddf"),
                0.0,
                10000.0,
              ),
            ),
          ),
          UserInputTypeUnit.Defined(MilliMeter),
        ),
      ),
      skillTreeOf(
        ConditionVisible(
          UUID.fromString("840f4b01-7492-465a-b043-15cf21ef8fbd"),
          "FTS Check",
          null,
          true,
          SkillMeta.RobotModel.A_NON_FTS_MODEL,
          true,
          false,
        ),
        skillTreeOf(
          Compliance(
            UUID.fromString("ca53f96a-6a14-4891-a879-90e63863fe42"),
            "compliance",
            null,
            true,
            "compMod",
            "compStx",
            "compTime",
            true,
            "3000",
            "3000",
            "3000",
            "200",
            "200",
            "200",
          ),
        ),
      ),
    ),
    skillTreeOf(
      PyCallFun(
        UUID.fromString("617fe110-799f-4c3d-902a-7d8233bbdd37"),
        "TCManualOpenCloseSkill",
        null,
        true,
        Pair(UUID.fromString("5dba2042-de66-4598-aa20-aa9b22e5a757"), UUID.fromString("ee4917c9-50a4-45b2-8a6f-82de4c257660")),
        listOf(
          PyCallFunArg(
            UUID.fromString("7c51dd21-1c4d-4f82-8c9e-f12610414e75"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("cbba9c9b-d1f5-456c-9b9c-50daa7c22e18"), PyReferenceType.PyMovelPos),
          ),
          PyCallFunArg(
            UUID.fromString("271c53ef-0f41-4bba-84e1-29d1ca29ea41"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("cbba9c9b-d1f5-456c-9b9c-50daa7c22e18"), PyReferenceType.PyMovelVel),
          ),
          PyCallFunArg(
            UUID.fromString("03e061a1-0744-4e75-881a-413296d552a7"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("cbba9c9b-d1f5-456c-9b9c-50daa7c22e18"), PyReferenceType.PyMovelAcc),
          ),
          PyCallFunArg(
            UUID.fromString("54a35e51-160d-48b9-a830-2011f281eb06"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("cbba9c9b-d1f5-456c-9b9c-50daa7c22e18"), PyReferenceType.PyMovelTime),
          ),
          PyCallFunArg(
            UUID.fromString("12186211-b0c6-4920-af70-a6c01edb3559"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("cbba9c9b-d1f5-456c-9b9c-50daa7c22e18"), PyReferenceType.PyMovelRadius),
          ),
          PyCallFunArg(
            UUID.fromString("094064c5-e3c8-468d-90a7-1ef4452d1dad"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("cbba9c9b-d1f5-456c-9b9c-50daa7c22e18"), PyReferenceType.PyMovelRef),
          ),
          PyCallFunArg(
            UUID.fromString("abd28a43-7a47-4a15-a3df-ff94072c6b95"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("cbba9c9b-d1f5-456c-9b9c-50daa7c22e18"), PyReferenceType.PyMovelMod),
          ),
          PyCallFunArg(
            UUID.fromString("1a92bb25-4c81-4aca-bb9b-d18327741caa"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("cbba9c9b-d1f5-456c-9b9c-50daa7c22e18"), PyReferenceType.PyMovelRa),
          ),
          PyCallFunArg(
            UUID.fromString("04def0bc-fdcd-4d71-8fa9-26c1a0f075d4"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("568f396d-021c-4e0d-8ee3-cacc67dc4fad"), PyReferenceType.PyMovelPos),
          ),
          PyCallFunArg(
            UUID.fromString("c8f01950-f69b-4562-9b59-1f1cef61894d"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("568f396d-021c-4e0d-8ee3-cacc67dc4fad"), PyReferenceType.PyMovelVel),
          ),
          PyCallFunArg(
            UUID.fromString("aeb69f65-b202-47ba-b37b-973e3b103943"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("568f396d-021c-4e0d-8ee3-cacc67dc4fad"), PyReferenceType.PyMovelAcc),
          ),
          PyCallFunArg(
            UUID.fromString("d706068d-3b99-4c6b-9983-a53a9078fb31"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("568f396d-021c-4e0d-8ee3-cacc67dc4fad"), PyReferenceType.PyMovelTime),
          ),
          PyCallFunArg(
            UUID.fromString("2d5ef4de-af50-47c7-a935-a88b55a3b80c"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("568f396d-021c-4e0d-8ee3-cacc67dc4fad"), PyReferenceType.PyMovelRadius),
          ),
          PyCallFunArg(
            UUID.fromString("1753db61-8659-4f0f-97c2-750ac5b177b1"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("568f396d-021c-4e0d-8ee3-cacc67dc4fad"), PyReferenceType.PyMovelRef),
          ),
          PyCallFunArg(
            UUID.fromString("4a1c658a-27e7-4987-8fd0-4ba7183a77d2"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("568f396d-021c-4e0d-8ee3-cacc67dc4fad"), PyReferenceType.PyMovelMod),
          ),
          PyCallFunArg(
            UUID.fromString("61c87ff6-0316-4290-bb2d-0333bd65a7b2"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("568f396d-021c-4e0d-8ee3-cacc67dc4fad"), PyReferenceType.PyMovelRa),
          ),
          PyCallFunArg(
            UUID.fromString("020571e6-6aa5-4c1f-b094-04efb6f8875a"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("8bc38701-2307-463b-b813-ace871dab113"), PyReferenceType.PyVisionVariable),
          ),
          PyCallFunArg(
            UUID.fromString("ef92edb9-7695-4c85-ab97-e52f0c3adc30"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("36f80f79-bdde-4831-97c7-fb4a1235a67a"), PyReferenceType.PyRadioGroupValue),
          ),
          PyCallFunArg(
            UUID.fromString("e584d554-f877-4986-a2d2-d972a3b53770"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("6d2e3bf7-7ae7-480f-9efb-ad5c8f5306f5"), PyReferenceType.PyRetractDistanceValue),
          ),
          PyCallFunArg(
            UUID.fromString("3ee54ec7-e070-4388-af02-eb751fc9505d"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("fc3f6381-8249-4367-8e26-31da6de2c573"), PyReferenceType.PyRetractDistanceValue),
          ),
          PyCallFunArg(
            UUID.fromString("191f44ec-b965-444d-8923-734a7ced4a6c"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("779385e2-2e7d-4055-aea3-98b54b50f277"), PyReferenceType.PyInputInlineValue),
          ),
          PyCallFunArg(
            UUID.fromString("5c787bac-61fd-4bf2-8bb5-6a08bf050519"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("2c08bf97-b7e0-45f4-8865-8806561e5b51"), PyReferenceType.PyInputInlineValue),
          ),
          PyCallFunArg(
            UUID.fromString("6e3a1a2f-1806-48b9-9c0c-9d41eee564b7"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("a750ff89-7bc2-4ecd-8df5-5c1f54832279"), PyReferenceType.PyRadioGroupValue),
          ),
          PyCallFunArg(
            UUID.fromString("1c8e2b82-5d3d-4140-84e0-33a7f7c2f4c4"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("ca53f96a-6a14-4891-a879-90e63863fe42"), PyReferenceType.PyComplianceMode),
          ),
          PyCallFunArg(
            UUID.fromString("e1691a95-2bce-4aeb-b2af-c571f023c56f"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("ca53f96a-6a14-4891-a879-90e63863fe42"), PyReferenceType.PyComplianceStx),
          ),
          PyCallFunArg(
            UUID.fromString("4cd07e7a-187e-4e23-b254-3cd0ddb13100"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("ca53f96a-6a14-4891-a879-90e63863fe42"), PyReferenceType.PyComplianceTime),
          ),
          PyCallFunArg(
            UUID.fromString("a238ab82-73cd-4707-bff4-5ec87378cddf"),
            PyCallFunArgValue.ReferenceNode(UUID.fromString("5f0aad0a-a653-4b10-94cf-958880401f67"), PyReferenceType.PyInputInlineValue),
          ),
          PyCallFunArg(
            UUID.fromString("078d51e2-006b-4682-b27c-99b7b043ce54"),
            PyCallFunArgValue.Custom("None"),
          ),
          PyCallFunArg(
            UUID.fromString("d82c1491-8f92-4187-a3db-a7c93d99933b"),
            PyCallFunArgValue.Custom("None"),
          ),
        ),
        null,
      ),
    ),
  )

/**
 * Takes the 18 Movel properties by position and passes each one to the Movel constructor by name.
 * The order is id, name, nameCode, visible, simpleType, the nine names pos through operatingMode,
 * the three position-set names, then chuckAlign. In the tree both calls pass visible true,
 * simpleType false and chuckAlign null. Each call gives every name its node's suffix (posStart,
 * velStart… against posEnd, velEnd…), so the two moves assign to different names. The eight
 * PyMovel reference types the Python call uses share their stems with pos through ra.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
