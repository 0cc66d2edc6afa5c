/*
 * Defines a digital-I/O gripper end effector as a workcell item, together with the singleton type
 * object that registers it. Default constructor values supply four flange ports, Grasp and Release
 * DRL entries, a skill tree and a tool-center position. The `tree` and `portSetMeta` values are
 * evaluated once per file and reused as defaults by every instance and by the type object.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.DioTypeData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Each default instance gets a fresh random id. Because a data class compares every field, two
 * default instances are therefore never equal. The default port list pairs one output and one
 * input at flange index 1 (Grasp) and one of each at index 2 (Release); only the outputs set the
 * first flag. The `toString` override prints the class name with hyphenated UUID segments, in
 * place of the underscored identifier that Kotlin would generate.
 */
@SubId("d4295039-8d2a-408a-8b1d-4f5e98286964")
data class DA_ad216838_dbbf_44db_9451_a4cbdfa9400c_ca067d5f_1c28_4a58_8cbc_64110593a60a(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "DA",
    val iconCode: String = "DA",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = DioTypeData(
        listOf(
            DioPortMetaData(
                UUID.fromString("9a332f4c-516b-4ac3-9128-d0e0bdcbd5a3"),
                "out_Grasp",
                DioPortTypeList.FLANGE_OUTPUT,
                1,
                true,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("d9022609-b9de-4445-9d01-ba5e45346f36"),
                "out_Release",
                DioPortTypeList.FLANGE_OUTPUT,
                2,
                true,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("0a808b0c-635a-4d8f-8075-1ef849c9564d"),
                "Grasp_in",
                DioPortTypeList.FLANGE_INPUT,
                1,
                false,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("456e3c5d-690c-4e2a-8141-4589ca833836"),
                "Release_in",
                DioPortTypeList.FLANGE_INPUT,
                2,
                false,
                false,
                false
            ),
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            UUID.fromString("2402be23-4161-4050-9e42-b90ca9e21483"),
            "Grasp",
            listOf(
            ),
            ""
        ),
        DRLModel(
            UUID.fromString("6d7cb4d3-9bf9-4645-83c4-24e1fdbf835d"),
            "Release",
            listOf(
            ),
            ""
        ),
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition {
    // Reports the type under its hyphenated UUID name
    override fun toString(): String =
        "DA_ad216838-dbbf-44db-9451-a4cbdfa9400c_ca067d5f-1c28-4a58-8cbc-64110593a60a(id=$id, name=$name, iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, componentTree=$componentTree, toolCenterPosition=$toolCenterPosition)"
}

/**
 * A default-constructed port-set descriptor. In the code shown, only the type object below reads
 * it.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * Holds a single `Main` node with a fixed UUID. Because this is a top-level `val`, every item that
 * keeps the default `componentTree` shares this same tree instance, not a copy.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("823a72a7-e5a8-4582-913e-e3701b204a09"),
        "",
        null,
        false
    )
)

@SubId("d4295039-8d2a-408a-8b1d-4f5e98286964")
object DAType_ad216838_dbbf_44db_9451_a4cbdfa9400c_ca067d5f_1c28_4a58_8cbc_64110593a60a : GeneratedWorkcellType<DA_ad216838_dbbf_44db_9451_a4cbdfa9400c_ca067d5f_1c28_4a58_8cbc_64110593a60a>(
    primaryKey = UUID.fromString("ad216838-dbbf-44db-9451-a4cbdfa9400c") to UUID.fromString("ca067d5f-1c28-4a58-8cbc-64110593a60a"),
    category = EndEffectorCategory.Gripper,
    itemClass = DA_ad216838_dbbf_44db_9451_a4cbdfa9400c_ca067d5f_1c28_4a58_8cbc_64110593a60a::class,
    order = 99999,
    nameCode = "DA",
    iconCode = "DA",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing
)


