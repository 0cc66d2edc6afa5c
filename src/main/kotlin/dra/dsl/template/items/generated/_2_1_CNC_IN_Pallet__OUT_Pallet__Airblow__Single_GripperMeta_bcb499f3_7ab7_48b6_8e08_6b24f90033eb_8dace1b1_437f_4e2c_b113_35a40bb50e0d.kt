/*
 * Declares a template object and, in the same file, the private skill tree it points to. The tree
 * is a Main root with an empty name, a null and false, over ten single-container subtrees, each
 * passing true where the root passes false. Each container carries a two-UUID skill key, the
 * instance UUIDs of the workcell items it requires and no UI references. In order they need
 * Pallet1 with PGripper1, Airblow, TC with PGripper1, then four TC-only steps named Close TC Door,
 * Start TC, Check TC Ready and Open TC Door, Airblow again, TC with PGripper1, and Pallet2 with
 * PGripper1.
 */
package dra.dsl.template.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.skillTreeOf

/**
 * The require lists in tree point at these instance UUIDs and never at labels or item keys.
 * Changing an instance UUID here means changing every container that lists it: PGripper1 appears
 * in four containers, TC in six, Airblow in two, and Pallet1 and Pallet2 in one each. The two
 * Airblow containers also share one skill key, while the two TC-with-PGripper1 containers use
 * different keys. The object is its own class, so reading tree during its initialization first
 * initializes the file-level property, and declaring tree below the object causes no ordering
 * problem.
 */
object _2_1_CNC_IN_Pallet__OUT_Pallet__Airblow__Single_GripperMeta_bcb499f3_7ab7_48b6_8e08_6b24f90033eb_8dace1b1_437f_4e2c_b113_35a40bb50e0d
    : TemplateMeta(
    primaryKey = UUID.fromString("bcb499f3-7ab7-48b6-8e08-6b24f90033eb") to UUID.fromString("8dace1b1-437f-4e2c-b113-35a40bb50e0d"),
    name = "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Single Gripper",
    nameCode = NameCode("CNC IN-Pallet, OUT-Pallet, Airblow, Single Gripper"),
    iconCode = "2_1 CNC IN-Pallet, OUT-Pallet, Airblow, Single Gripper",
    workcellItemSets = listOf(
        WorkcellItemSet(
            UUID.fromString("46a8b9bb-b26c-42e6-a151-934886b4ec60"),
            UUID.fromString("e54f60fe-b0be-4bd5-a95c-d67718e8b55c") to UUID.fromString("e4c4b8d2-9ef0-4e3c-a63c-28d1dc02091e"),
            "PGripper1"
        ),
        WorkcellItemSet(
            UUID.fromString("a27ab0b5-0b94-474a-91b8-741c4f81c04e"),
            UUID.fromString("9def2281-75a8-465b-abbf-ec07a095cfc6") to UUID.fromString("8d94f119-8ebe-48ed-bed6-0c0edb69c75a"),
            "Airblow"
        ),
        WorkcellItemSet(
            UUID.fromString("9e65bf15-3765-4cb6-9e19-a8328927a84f"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet1"
        ),
        WorkcellItemSet(
            UUID.fromString("bcfc45bb-fa9c-4755-bff0-cc108d931ee3"),
            UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
            "Pallet2"
        ),
        WorkcellItemSet(
            UUID.fromString("6c54d8a3-085c-4f25-87ce-604f43cf5430"),
            UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            "TC"
        )
    ),
    skillTree = tree,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

// Root component with one leaf tree per container, in execution order
private val tree = skillTreeOf(
    Main(UUID.fromString("7826ef8b-f7d0-41d4-83c1-15070c7d18bd"), "", null, false),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("44af078f-3991-449c-ae78-12dd46fb245f"), "", null, true,
            Pair(
                UUID.fromString("ad97c6c4-939d-4bed-87e6-2ad155efe848"),
                UUID.fromString("13b840b5-ab30-4b1f-9d37-91f268a77ce4")
            ),
            listOf(
                UUID.fromString("9e65bf15-3765-4cb6-9e19-a8328927a84f"),
                UUID.fromString("46a8b9bb-b26c-42e6-a151-934886b4ec60")
            ),
            emptyList()
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("ab02eb57-30e0-4485-ad29-5818d5644a5c"), "", null, true,
            Pair(
                UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
            ),
            listOf(
                UUID.fromString("a27ab0b5-0b94-474a-91b8-741c4f81c04e")
            ),
            emptyList()
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("6699ed9b-1858-445a-bc04-0aef83143aef"), "", null, true,
            Pair(
                UUID.fromString("d3058dea-b439-4fec-99dd-7dcfaa9d229d"),
                UUID.fromString("a3c46cfa-1aba-49dc-8baa-59e5a1601991")
            ),
            listOf(
                UUID.fromString("6c54d8a3-085c-4f25-87ce-604f43cf5430"),
                UUID.fromString("46a8b9bb-b26c-42e6-a151-934886b4ec60")
            ),
            emptyList()
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("020b281a-9a05-4fdb-8bdc-b309bed0b9fc"), "Close TC Door", null, true,
            Pair(
                UUID.fromString("55acadba-7423-4937-8043-6fa5f756b8a0"),
                UUID.fromString("6c68258b-9023-4989-82b3-e04c7573a6a3")
            ),
            listOf(
                UUID.fromString("6c54d8a3-085c-4f25-87ce-604f43cf5430")
            ),
            emptyList()
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("ce866dfd-2efe-44c8-817c-7e4816589b9d"), "Start TC", null, true,
            Pair(
                UUID.fromString("d88a06c6-bf15-462f-b7ab-b78c270d27c0"),
                UUID.fromString("837c6cdd-0c60-4596-ae39-89207f7760a6")
            ),
            listOf(
                UUID.fromString("6c54d8a3-085c-4f25-87ce-604f43cf5430")
            ),
            emptyList()
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("f706402c-8419-48b0-8746-3fdfe6b299ea"), "Check TC Ready", null, true,
            Pair(
                UUID.fromString("784a7d53-f428-4c00-a99d-1eb0d2e871af"),
                UUID.fromString("32b41792-e221-4af7-9f73-d4c437cf64ba")
            ),
            listOf(
                UUID.fromString("6c54d8a3-085c-4f25-87ce-604f43cf5430")
            ),
            emptyList()
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("783f6e03-62e3-465c-af10-77ebf57aef1a"), "Open TC Door", null, true,
            Pair(
                UUID.fromString("bd571387-e5f9-4180-b610-50af295865ee"),
                UUID.fromString("7bcb4ab3-9568-4e56-8472-cee10674624c")
            ),
            listOf(
                UUID.fromString("6c54d8a3-085c-4f25-87ce-604f43cf5430")
            ),
            emptyList()
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("11dea805-5121-446f-bc5c-50e78c09b0a6"), "", null, true,
            Pair(
                UUID.fromString("41b181fe-8d28-4273-9c65-c7024929cf8f"),
                UUID.fromString("09dc5959-3ea6-410f-9cd6-0e8a2e940b7a")
            ),
            listOf(
                UUID.fromString("a27ab0b5-0b94-474a-91b8-741c4f81c04e")
            ),
            emptyList()
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("40951fbd-9be6-4877-9a3b-3b5253ed3d48"), "", null, true,
            Pair(
                UUID.fromString("50804475-1c49-497d-a7b3-13a005ce42ce"),
                UUID.fromString("c11e27f2-3547-482e-9cb8-5b245ab1c16b")
            ),
            listOf(
                UUID.fromString("6c54d8a3-085c-4f25-87ce-604f43cf5430"),
                UUID.fromString("46a8b9bb-b26c-42e6-a151-934886b4ec60")
            ),
            emptyList()
        )
    ),
    skillTreeOf(
        SkillContainer(
            UUID.fromString("61adac99-1ad7-4e6a-823a-2399a0ca6750"), "", null, true,
            Pair(
                UUID.fromString("ebb69b9b-de62-4ea5-bb22-8812c3840201"),
                UUID.fromString("f67e1283-a195-4930-ae7e-b75e3dda8f47")
            ),
            listOf(
                UUID.fromString("bcfc45bb-fa9c-4755-bff0-cc108d931ee3"),
                UUID.fromString("46a8b9bb-b26c-42e6-a151-934886b4ec60")
            ),
            emptyList()
        )
    )
)
