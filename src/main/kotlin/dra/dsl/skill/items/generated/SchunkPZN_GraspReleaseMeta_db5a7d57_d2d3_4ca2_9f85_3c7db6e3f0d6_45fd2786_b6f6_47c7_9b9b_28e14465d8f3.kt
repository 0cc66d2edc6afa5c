/*
 * Declares the metadata for one gripper skill as a singleton object. It is identified by a pair of
 * UUIDs, labelled with a name and the category "grasp", and lists one required workcell component
 * by its UUID pair. It also marks itself as still developing and names four supported robot
 * models. Its behaviour is held in the private node tree below, which the object receives as a
 * constructor argument. That tree includes a workcell port variable bound to the same component
 * pair, input and output ports for several device pairs, a labelled area, two user inputs and a
 * Python call. The call reaches its arguments through those nodes' UUIDs.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.Area
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellPortVariable
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WciAppbuilderInputPort
import dra.dsl.skill.WciAppbuilderOutputPort
import dra.dsl.skill.skillTreeOf

/**
 * The id pair matches this file's name suffix and differs from the SubId. `tree` is the internal
 * node tree defined in the same package.
 */
@SubId("9de175b0-71b4-4b83-93b3-56b27d3dc735")
object SchunkPZN_GraspReleaseMeta_db5a7d57_d2d3_4ca2_9f85_3c7db6e3f0d6_45fd2786_b6f6_47c7_9b9b_28e14465d8f3 : SkillMeta(
    UUID.fromString("db5a7d57-d2d3-4ca2-9f85-3c7db6e3f0d6") to UUID.fromString("45fd2786-b6f6-47c7-9b9b-28e14465d8f3"),
    "SchunkPZN_GraspRelease",
    NameCode("SchunkPZN_GraspRelease"),
    "grasp",
    tree,
    listOf(
        Pair(
            UUID.fromString("4831cb7a-1f67-4df9-bfca-0d99d1cfb07c"), UUID.fromString("5c81a824-a805-448c-bc1c-0478945c9b4b")
        )
    ),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * Each node sits in its own skillTreeOf entry, and a Main root comes first. The PyCallFun passes
 * three ReferenceNode arguments in this order: the port variable 198a5104 as an output-port
 * assignment, the Command input 5489810f as an input value, and the wait-time input 0e5ba8b9 as an
 * input value. If any of those node UUIDs changes, the call must be changed to match. Command is
 * an integer with range bounds 0 and 10 and a default of "0", and the area label reads Release as
 * 0 and Grasp as 1. Wait time is a double in seconds with bounds 0.0 and 10000.0 and a default of
 * "0.5".
 */
private val tree: SkillTree = skillTreeOf(
  Main(UUID.fromString("59249451-c870-4b92-a840-5ead7ed9d62d"), "", null, false),
  skillTreeOf(
    PyWorkcellPortVariable(
      UUID.fromString("198a5104-bd7a-4396-9a91-725c4bcdab45"),
      "Schunk_PZN_V1_2",
      null,
      true,
      Pair(UUID.fromString("4831cb7a-1f67-4df9-bfca-0d99d1cfb07c"), UUID.fromString("5c81a824-a805-448c-bc1c-0478945c9b4b")),
      "endeffector"
    )
  ),
  skillTreeOf(
    WciAppbuilderInputPort(
      UUID.fromString("2c2e033f-71cd-43ea-9f9e-868a8a29d57f"),
      "Schunk_PZN_V1_2",
      null,
      true,
      Pair(UUID.fromString("4831cb7a-1f67-4df9-bfca-0d99d1cfb07c"), UUID.fromString("5c81a824-a805-448c-bc1c-0478945c9b4b"))
    )
  ),
  skillTreeOf(
    WciAppbuilderOutputPort(
      UUID.fromString("da4c297d-46d1-4dce-a05d-c1a2c20a56b8"),
      "Schunk_PZN_V1_2",
      null,
      true,
      Pair(UUID.fromString("4831cb7a-1f67-4df9-bfca-0d99d1cfb07c"), UUID.fromString("5c81a824-a805-448c-bc1c-0478945c9b4b"))
    )
  ),
  skillTreeOf(
    WciAppbuilderInputPort(
      UUID.fromString("0b04f2e9-5ff4-4051-8435-3840510462ba"),
      "Schunk_PZN_V1_2",
      null,
      true,
      Pair(UUID.fromString("dd1c09f0-959b-44bf-8bca-b3112ae57a7e"), UUID.fromString("53a8d019-4a1b-4723-ab21-38c47fab34b8"))
    )
  ),
  skillTreeOf(
    WciAppbuilderOutputPort(
      UUID.fromString("e2df5dc9-1028-48bd-b45d-4041277093d3"),
      "Schunk_PZN_V1_2",
      null,
      true,
      Pair(UUID.fromString("dd1c09f0-959b-44bf-8bca-b3112ae57a7e"), UUID.fromString("53a8d019-4a1b-4723-ab21-38c47fab34b8"))
    )
  ),
  skillTreeOf(
    WciAppbuilderInputPort(
      UUID.fromString("19737a3c-22ef-4272-abcc-b0165adac0d3"),
      "Weiss",
      null,
      true,
      Pair(UUID.fromString("9bf1fc1f-ae4e-491f-9363-fbadcb1429a9"), UUID.fromString("e60fd02f-3845-4de5-bd95-b0ea8c32f26d"))
    )
  ),
  skillTreeOf(
    WciAppbuilderOutputPort(
      UUID.fromString("a3bf1613-db08-4e0b-87ff-27a910b4cd99"),
      "Weiss",
      null,
      true,
      Pair(UUID.fromString("9bf1fc1f-ae4e-491f-9363-fbadcb1429a9"), UUID.fromString("e60fd02f-3845-4de5-bd95-b0ea8c32f26d"))
    )
  ),
  skillTreeOf(
    WciAppbuilderInputPort(
      UUID.fromString("8b4a5985-4fce-47f1-aed5-15f971e11c27"),
      "Weiss",
      null,
      true,
      Pair(UUID.fromString("9bf1fc1f-ae4e-491f-9363-fbadcb1429a9"), UUID.fromString("e60fd02f-3845-4de5-bd95-b0ea8c32f26d"))
    )
  ),
  skillTreeOf(
    WciAppbuilderOutputPort(
      UUID.fromString("8dc867c2-3567-4fac-bfbb-00e305253058"),
      "Weiss",
      null,
      true,
      Pair(UUID.fromString("9bf1fc1f-ae4e-491f-9363-fbadcb1429a9"), UUID.fromString("e60fd02f-3845-4de5-bd95-b0ea8c32f26d"))
    )
  ),
  skillTreeOf(
    WciAppbuilderInputPort(
      UUID.fromString("8b4a5985-4fce-47f1-aed5-15f971e11c27"),
      "DIOGripper",
      null,
      true,
      Pair(UUID.fromString("9dda89af-72eb-44bd-bc58-57d62e675932"), UUID.fromString("5f20533a-b866-4a4b-9c3e-3aa504c73aa2"))
    )
  ),
  skillTreeOf(
    WciAppbuilderOutputPort(
      UUID.fromString("8dc867c2-3567-4fac-bfbb-00e305253058"),
      "DIOGripper",
      null,
      true,
      Pair(UUID.fromString("9dda89af-72eb-44bd-bc58-57d62e675932"), UUID.fromString("5f20533a-b866-4a4b-9c3e-3aa504c73aa2"))
    )
  ),
  skillTreeOf(
    WciAppbuilderInputPort(
      UUID.fromString("8b4a5985-4fce-47f1-aed5-15f971e11c27"),
      "Weiss",
      null,
      true,
      Pair(UUID.fromString("8b16f2c7-9c84-4f9c-b160-d78de21a0ddf"), UUID.fromString("31001291-ac46-4ec8-aed7-832ba7a711f0"))
    )
  ),
  skillTreeOf(
    WciAppbuilderOutputPort(
      UUID.fromString("8dc867c2-3567-4fac-bfbb-00e305253058"),
      "Weiss",
      null,
      true,
      Pair(UUID.fromString("8b16f2c7-9c84-4f9c-b160-d78de21a0ddf"), UUID.fromString("31001291-ac46-4ec8-aed7-832ba7a711f0"))
    )
  ),
  skillTreeOf(
    WciAppbuilderInputPort(
      UUID.fromString("205f2f85-97bf-44be-9a21-b836556d7279"),
      "Weiss",
      null,
      true,
      Pair(UUID.fromString("9bf1fc1f-ae4e-491f-9363-fbadcb1429a9"), UUID.fromString("e60fd02f-3845-4de5-bd95-b0ea8c32f26d"))
    )
  ),
  skillTreeOf(
    WciAppbuilderOutputPort(
      UUID.fromString("98816592-0031-41b3-bc5d-75cca34013b2"),
      "Weiss",
      null,
      true,
      Pair(UUID.fromString("9bf1fc1f-ae4e-491f-9363-fbadcb1429a9"), UUID.fromString("e60fd02f-3845-4de5-bd95-b0ea8c32f26d"))
    )
  ),
  skillTreeOf(
    WciAppbuilderInputPort(
      UUID.fromString("dcec589b-38ab-402f-af92-adbe7983e94e"),
      "Schunk_Coact",
      null,
      true,
      Pair(UUID.fromString("68cdff03-0b8f-4458-944f-54107a99dd19"), UUID.fromString("7e4a6870-309e-4f4a-8ced-22cf6193d51d"))
    )
  ),
  skillTreeOf(
    WciAppbuilderOutputPort(
      UUID.fromString("8ad61016-cae0-4445-a8cf-d9ca39a54a54"),
      "Schunk_Coact",
      null,
      true,
      Pair(UUID.fromString("68cdff03-0b8f-4458-944f-54107a99dd19"), UUID.fromString("7e4a6870-309e-4f4a-8ced-22cf6193d51d"))
    )
  ),
  skillTreeOf(
    Area(
      UUID.fromString("5f6bc13c-413f-4e43-bffb-0ff27658490a"),
      "",
      null,
      true,
      NameCode("Command (Release: 0 / Grasp: 1)"),
      null
    )
  ),
  skillTreeOf(
    InputInline(
      UUID.fromString("5489810f-6af2-4fb5-8e7a-07816796a0cc"),
      "Command",
      null,
      true,
      NameCode("Command"),
      "0",
      "Command",
      UserInputType.UserInputInteger(
        listOf(
          IntValidator.IntRange(
            UUID.fromString("4d3bcb66-37ed-4d21-8621-6985645f163e"),
            0,
            10
          )
        )
      ),
      UserInputTypeUnit.Custom(NameCode(""))
    )
  ),
  skillTreeOf(
    InputInline(
      UUID.fromString("0e5ba8b9-7dac-4daa-ab9e-dbfe08b69c62"),
      "Gripper Wait Time",
      null,
      true,
      NameCode("Gripper Wait Time"),
      "0.5",
      "waittime",
      UserInputType.UserInputDouble(
        listOf(
          DoubleValidator.DoubleRange(
            UUID.fromString("b82196e1-0048-44e9-aeeb-28596f293115"),
            0.0,
            10000.0
          )
        )
      ),
      UserInputTypeUnit.Defined(Second)
    )
  ),
  skillTreeOf(
    PyCallFun(
      UUID.fromString("c3357805-cf77-4766-98c4-d74bd2195324"),
      "",
      null,
      true,
      Pair(UUID.fromString("14bc5913-e634-4b8f-8713-5acc879e9466"), UUID.fromString("690e3d72-e478-4e30-a95f-eca18d9100f7")),
      listOf(
        PyCallFunArg(
          UUID.fromString("74062217-5ac8-4e8d-a8bd-f2c922a07596"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("198a5104-bd7a-4396-9a91-725c4bcdab45"),
            PyReferenceType.PyWorkcellOutputPortAssign
          )
        ),
        PyCallFunArg(
          UUID.fromString("cac28e8d-fcfc-4699-8c91-0f0c32f61f3d"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("5489810f-6af2-4fb5-8e7a-07816796a0cc"),
            PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          UUID.fromString("feb22bf4-2f91-42b3-a7ec-ec0c49fd714a"),
          PyCallFunArgValue.ReferenceNode(
            UUID.fromString("0e5ba8b9-7dac-4daa-ab9e-dbfe08b69c62"),
            PyReferenceType.PyInputInlineValue
          )
        )
      ),
      null
    )
  )
)
