package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import java.util.UUID

/**
 * Default gripper item holding three DRL actions. The id defaults to a new random UUID, and a data
 * class compares by all constructor fields, so two instances built with the same defaults are
 * never equal; copy() keeps the id unless it is passed. The action and argument UUIDs are fixed,
 * so they stay the same across instances. Within each action, the argument in the same position
 * has the same second UUID (first, second, third). Only the last argument is flagged true, and it
 * is the one the script body calls as a function. The def line in each script uses that action's
 * name with its three argument names, in the order of its ArgModel list, so renaming an action or
 * argument means editing both. trimMargin strips everything up to and including each leading "|",
 * so the Python indentation that follows the bar is kept.
 */
@SubId("646d9f7c-37da-42f6-bb31-5b12d9657710")
data class En_Gripper_26c0b130_cb62_4ea6_8de9_5d9bbae4b560_fa68b047_834d_461f_8e67_df2fca7e6f87(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "En_Gripper", // 그리퍼 명칭
    val iconCode: String = "En_Gripper", // 아이콘 텍스트
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper, // 이펙터 종류

    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            UUID.fromString("f39b2f95-443b-4e9c-a46d-ef7534d9ee7a"),
            "Grasp",
            emptyList(),
            """
            |# CopyRight 2021 by ExampleCorp
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The  input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Grasp(a,s,d):
            |
            |    d()
            """.trimMargin(),
            listOf(
                ArgModel(
                    UUID.fromString("f547b1db-83df-4270-9546-d3fa2abb3752"),
                    UUID.fromString("6952b54c-c4d8-4180-886f-cba378e72a09"),
                    false,
                    "a",
                ),
                ArgModel(
                    UUID.fromString("a75f8ba2-65a5-471a-8879-750945905612"),
                    UUID.fromString("f3b39cd1-9176-402e-bfb8-4420011a1a53"),
                    false,
                    "s"
                ),
                ArgModel(
                    UUID.fromString("949d7cab-1cbd-4ca4-8b10-67f807959f69"),
                    UUID.fromString("c2251eb8-ce2b-4c3f-a6a6-b3f619cad22f"),
                    true,
                    "d"
                )
            )
        ),
        DRLModel(
            UUID.fromString("5e2a42ce-fdec-4b4e-aa88-a4f0471ade79"),
            "Release",
            emptyList(),
            """
            |# CopyRight 2021 by ExampleCorp
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The  input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Release(z,x,c):
            |
            |    c()
            """.trimMargin(),
            listOf(
                ArgModel(
                    UUID.fromString("b66c468b-ae13-47b4-bc85-6dd763883c30"),
                    UUID.fromString("6952b54c-c4d8-4180-886f-cba378e72a09"),
                    false,
                    "z",
                ),
                ArgModel(
                    UUID.fromString("d0e09e8c-7522-4c3b-b9dd-e9c0fa0b8069"),
                    UUID.fromString("f3b39cd1-9176-402e-bfb8-4420011a1a53"),
                    false,
                    "x"
                ),
                ArgModel(
                    UUID.fromString("13a19553-b7e8-490d-85b2-d9600bd86432"),
                    UUID.fromString("c2251eb8-ce2b-4c3f-a6a6-b3f619cad22f"),
                    true,
                    "c"
                )
            )
        ),
        DRLModel(
            UUID.fromString("c0144f21-e7b4-49de-947a-9b7ac82a4fbc"),
            "",
            emptyList(),
            """
            |# CopyRight 2021 by ExampleCorp
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The  input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def (q,w,e):
            |
            |    e()
            """.trimMargin(),
            listOf(
                ArgModel(
                    UUID.fromString("bd58a1e8-f974-4b3a-bf9d-71c5233bcd45"),
                    UUID.fromString("6952b54c-c4d8-4180-886f-cba378e72a09"),
                    false,
                    "q",
                ),
                ArgModel(
                    UUID.fromString("7b53af0b-1582-4e4d-bade-054e225320dd"),
                    UUID.fromString("f3b39cd1-9176-402e-bfb8-4420011a1a53"),
                    false,
                    "w"
                ),
                ArgModel(
                    UUID.fromString("e7645fab-7b62-48a6-b87e-7b31f7c872d6"),
                    UUID.fromString("c2251eb8-ce2b-4c3f-a6a6-b3f619cad22f"),
                    true,
                    "e"
                )
            )
        )
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), AbstractWorkcellItem, HasToolCenterPosition {

}
