/*
 * Defines a bolt feeder workcell item with one control output and one control input, each numbered
 * 1, and a type object that registers the item class under a pair of UUIDs. Its three scripts name
 * those ports in their pair lists and take them, under the same names, as parameters:
 * Bolt_Shooting writes 1 to out_Bolt_Shooting, Reset_IO writes 0 to it, and Check_Feeder_Input
 * waits up to WaitTime 10 for Bolt_Ready_in to read 1 and returns the result.
 */
package dra.dsl.workcell.items.generated.peripherals.feeder

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellItem

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * The componentTree default reads the file-level tree declared further down; Kotlin initializes
 * top-level properties when the file's properties are first accessed, not in text order relative
 * to this class, so the reference is valid. id is random per construction, so default-built items
 * differ, and toString spells out the eight properties by hand.
 */
@SubId("27b4a866-8cc5-4a53-abbc-bed14811a599")
data class BoltFeeder_v1_f3ca2b88_0026_4494_b5ad_04d21e925c95_5192b7f8_5ca3_4b0c_9be3_6ff6ab64a041(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "BoltFeeder_v1",
    val iconCode: String = "pickupBoltFeeder",
    override val enable: Boolean = false,

    override val category: PeripheralsCategory = PeripheralsCategory.Feeder,
    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(
            DioPortMetaData(
                UUID.fromString("bfc1a382-7037-4ae1-80fd-4625c94cb034"),
                "out_Bolt_Shooting",
                DioPortTypeList.CONTROL_OUTPUT,
                1,
                true,
                true,
                false
            ),
            DioPortMetaData(
                UUID.fromString("1a3d7f54-1c4e-41b9-a4c0-d50e9b7537da"),
                "Bolt_Ready_in",
                DioPortTypeList.CONTROL_INPUT,
                1,
                false,
                true,
                false
            )
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            UUID.fromString("c3bdfaa7-2e29-4a52-93f0-5c437e6dea93"),
            "Bolt_Shooting",
            listOf(Pair("out_Bolt_Shooting", "On")),
            "# CopyRight 2021 by AcmeCorp\n" +
                "# All rights reserved.\n" +
                "\n" +
                "#!Notice!\n" +
                "#1. The \"out_Bolt_Shooting\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                "\n" +
                "def Bolt_Shooting(out_Bolt_Shooting):\n" +
                "    set_digital_output(out_Bolt_Shooting[\"portNo\"],1)"
        ),
        DRLModel(
            UUID.fromString("5195e9b7-fb8e-49a9-81a0-6e6a71653953"),
            "Reset_IO",
            listOf(Pair("out_Bolt_Shooting", "Off")),
            "# CopyRight 2021 by AcmeCorp\n" +
                "# All rights reserved.\n" +
                "\n" +
                "#!Notice!\n" +
                "#1. The \"out_Bolt_Shooting\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                "\n" +
                "def Reset_IO(out_Bolt_Shooting):\n" +
                "    set_digital_output(out_Bolt_Shooting[\"portNo\"],0)"
        ),
        DRLModel(
            UUID.fromString("59e27149-a404-404c-aadb-1a3ccb4a8c2c"),
            "Check_Feeder_Input",
            listOf(Pair("Bolt_Ready_in", "")),
            "# CopyRight 2021 by AcmeCorp\n" +
                "# All rights reserved.\n" +
                "\n" +
                "#!Notice!\n" +
                "#1. The \"Bolt_Ready_in\" input parameter is processed in Teach Pendant. It is advised not to change or delete.\n" +
                "#2. Use the name set in \"Workcell Item Action Name\" as the function name\n" +
                "#3. Just define the function here. Function call is automatically called from Teach Pendant.\n" +
                "\n" +
                "def Check_Feeder_Input(Bolt_Ready_in):\n" +
                "    WaitTime=10\n" +
                "    ret_Bolt_Ready_in=wait_digital_input(Bolt_Ready_in[\"portNo\"],1,WaitTime)\n" +
                "    return ret_Bolt_Ready_in"
        )
    ),
    override val componentTree: SkillTree = tree
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem {
    // Reports the ids in their hyphenated form.
    override fun toString(): String =
        "BoltFeeder_v1_f3ca2b88-0026-4494-b5ad-04d21e925c95_5192b7f8-5ca3-4b0c-9be3-6ff6ab64a041(id=$id" +
            ", name=$name, iconCode=$iconCode, enable=$enable, category=$category" +
            ", data=$data, drlList=$drlList, componentTree=$componentTree)"
}

/**
 * One default-constructed WorkcellPortSetMeta, private to this file and passed only to the type
 * object, created once no matter how many items are built.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * A single Main node with a fixed UUID and the arguments "", null and false; as the componentTree
 * default, it is the same SkillTree object for every item built or copied without that argument.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("ca618567-f7e5-4c8c-8484-7e787a092018"), "", null, false)
)

/**
 * Uses the same SubId as the data class and the UUID pair spelled out in both class names; the
 * category, "BoltFeeder_v1" and "pickupBoltFeeder" repeat the data class's defaults with nothing
 * checking that they agree, and the state is WorkcellTypeState.Developing.
 */
@SubId("27b4a866-8cc5-4a53-abbc-bed14811a599")
object BoltFeeder_v1Type_f3ca2b88_0026_4494_b5ad_04d21e925c95_5192b7f8_5ca3_4b0c_9be3_6ff6ab64a041 :
    GeneratedWorkcellType<BoltFeeder_v1_f3ca2b88_0026_4494_b5ad_04d21e925c95_5192b7f8_5ca3_4b0c_9be3_6ff6ab64a041>(
        UUID.fromString("f3ca2b88-0026-4494-b5ad-04d21e925c95") to UUID.fromString("5192b7f8-5ca3-4b0c-9be3-6ff6ab64a041"),
        PeripheralsCategory.Feeder,
        BoltFeeder_v1_f3ca2b88_0026_4494_b5ad_04d21e925c95_5192b7f8_5ca3_4b0c_9be3_6ff6ab64a041::class,
        99999,
        "BoltFeeder_v1",
        "pickupBoltFeeder",
        portSetMeta,
        WorkcellTypeState.Developing,
    )
