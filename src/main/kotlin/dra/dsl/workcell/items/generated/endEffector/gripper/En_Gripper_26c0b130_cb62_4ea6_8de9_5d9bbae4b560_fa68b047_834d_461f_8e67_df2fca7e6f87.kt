/*
 * Models a gripper end effector as a workcell item whose defaults carry three script actions and a
 * shared tree of input components. A singleton type object registers the item class, its category,
 * the pair of UUIDs that also appear in the class name, and a port-set meta object. The file-level
 * tree is built with private wrapper functions that take the argument names used in the tree and
 * pass them on under the library constructors' own names. Each action's arguments point back to
 * the tree's component ids, so changing an id in one place means changing it in the other.
 */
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
import dra.common.view.NameCode
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Every default instance gets a fresh random id but shares the one file-level tree object, and
 * since a data class compares all constructor properties, two default-built items are never equal.
 * In every action, the three ArgModel entries list, by their second UUID, the toggle, the inline
 * input and the function component of the tree, in that order. Only the third entry, the one
 * linked to the function component, is flagged true, and that argument is the one the script body
 * calls, for example d() in Grasp. The class and the type object carry the same SubId value.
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

/**
 * Default port-set meta for this type, private to the file and passed only to the type object
 * below.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * A Main root with three leaf children: a toggle, an inline input and a function component. The
 * children's ids are the second UUIDs of the ArgModel entries in every action, so renumbering a
 * component here breaks that link unless the actions are updated too. Although declared after the
 * class, the tree is ready before any instance is built, because Kotlin initializes top-level
 * properties when the file's facade class loads, and reading this value is what triggers that
 * load.
 */
private val tree =
    skillTreeOf(
        component = Main(
            id = UUID.fromString("a3a1f45f-5231-4e1a-b074-b7a90890eab5"),
            name = "",
            conditionId = null,
            recursive = false ),
        subs = *arrayOf(
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("6952b54c-c4d8-4180-886f-cba378e72a09"),
                    name = "qwe",
                    description = "",
                    enable = true,
                    code = NameCode(""),
                    isOn = false,
                    iconCode = "f4f4f4f4f4f"
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("f3b39cd1-9176-402e-bfb8-4420011a1a53"),
                    name = "zxcvzxcv",
                    description = "",
                    enable = true,
                    code = NameCode(""),
                    prefix = "sdfsdf",
                    comp = "v4v4v4v4v4",
                    unit = null,
                    type = UserInputTypeUnit.Custom(NameCode("vvvvvv"))
                )
            ),
            skillTreeOf(
                FunctionComponent(
                    id = UUID.fromString("c2251eb8-ce2b-4c3f-a6a6-b3f619cad22f"),
                    name = "test",
                    description = null,
                    enable =  false,
                    layer = UUID.fromString("eb56558d-7f18-46d3-a353-ef2c8ba94186") to UUID.fromString("c9be0802-5e4f-4e66-b999-f5d7da8e64f7"),
                    connect = emptyList(),
                    iconCode = "b5b5b5",
                    code = null
                )
            )
        )
    )

/**
 * Registers the gripper type with the same UUID pair that makes up the class name suffix, the
 * Gripper category, the item class, a numeric value, two name strings and the port meta above. Its
 * state is WorkcellTypeState.Developing.
 */
@SubId("646d9f7c-37da-42f6-bb31-5b12d9657710")
object En_GripperType_26c0b130_cb62_4ea6_8de9_5d9bbae4b560_fa68b047_834d_461f_8e67_df2fca7e6f87 : GeneratedWorkcellType<En_Gripper_26c0b130_cb62_4ea6_8de9_5d9bbae4b560_fa68b047_834d_461f_8e67_df2fca7e6f87>(
    UUID.fromString("26c0b130-cb62-4ea6-8de9-5d9bbae4b560") to UUID.fromString("fa68b047-834d-461f-8e67-df2fca7e6f87"),
    EndEffectorCategory.Gripper, En_Gripper_26c0b130_cb62_4ea6_8de9_5d9bbae4b560_fa68b047_834d_461f_8e67_df2fca7e6f87::class , 99999 ,
    "En_Gripper","En_Gripper",
    portSetMeta,
    state = WorkcellTypeState.Developing
)

/**
 * Forwards the root component and any number of subtrees to the library's skillTreeOf, spreading
 * the vararg again so that each subtree stays a separate child.
 */
private fun skillTreeOf(component: dra.dsl.skill.Component, vararg subs: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(component, *subs)
/**
 * Here conditionId becomes the library's nameCode and recursive becomes visible, so the tree's
 * recursive = false yields an invisible Main root with no nameCode.
 */
private fun Main(id: java.util.UUID, name: String, conditionId: String?, recursive: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = conditionId, visible = recursive)
/**
 * Maps description to nameCode, enable to visible, code to labelCode, isOn to defaultValue and
 * iconCode to valueAssignName, so the tree's isOn = false gives the toggle a default value of
 * false.
 */
private fun ToggleButton(id: java.util.UUID, name: String, description: String?, enable: Boolean, code: dra.common.view.NameCode, isOn: Boolean, iconCode: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = description, visible = enable, labelCode = code, defaultValue = isOn, valueAssignName = iconCode)
/**
 * Maps description to nameCode, enable to visible, code to labelCode, prefix to defaultValue and
 * comp to valueAssignName, so the tree's prefix string becomes the input's default value rather
 * than a displayed prefix.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, enable: Boolean, code: dra.common.view.NameCode, prefix: String?, comp: String?, unit: dra.dsl.skill.UserInputType?, type: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = enable, labelCode = code, defaultValue = prefix, valueAssignName = comp, type = unit, unit = type)
/**
 * Maps the layer pair to funPrimaryKey, connect to argumentList, iconCode to outputName and code
 * to drl, so the tree's function component gets an empty argument list, a null script and visible
 * = false.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, description: String?, enable: Boolean, layer: Pair<java.util.UUID, java.util.UUID>, connect: List<dra.dsl.skill.ArgumentModel>, iconCode: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = description, visible = enable, funPrimaryKey = layer, argumentList = connect, outputName = iconCode, drl = code)
/**
 * Builds the workcell DRLModel from only the id, the name, the signal info pairs and the script
 * text, all passed under the same names.
 */
private fun DRLModel(id: java.util.UUID, name: String, signalInfo: List<Pair<String, String>>, drl: String, @Suppress("UNUSED_PARAMETER") args: List<ArgModel>) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = signalInfo, drl = drl)
