/*
 * Defines a machining-center workcell item that reports having Focas, together with the singleton
 * type object that describes it. The data class's constructor defaults give each new item a random
 * id, IP-type communication data, two DRL entries named Grasp and Release with no signals or code,
 * and the file's shared skill tree. The private DRLModel helper builds those defaults. The type
 * object connects the class to its primary key pair, category, icon code, port-set metadata and
 * state. JvmName fixes the name of the JVM class that holds this file's top-level declarations.
 */
@file:JvmName("Focas_v1_933b6f05_61ff_4e61_bb51_a3350e1e4f6a_93f52e59_319a_41a7_9061_dfda68725ee9Kt")
package dra.dsl.workcell.items.generated.machine.machiningCenter

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellItem

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * The class and its type object carry the same SubId value, so changing one without the other
 * leaves them with different values.
 */
@SubId("ec222cd4-ebfd-4d22-be3a-630600f70fec")
data class Focas_v1_933b6f05_61ff_4e61_bb51_a3350e1e4f6a_93f52e59_319a_41a7_9061_dfda68725ee9(override val id: UUID = UUID.randomUUID(),
                                                                                              override val name: String = "Focas_v1",
                                                                                              val iconCode: String = "turningCenter",
                                                                                              override val enable: Boolean = false,
                                                                                              override val category: MachineCategory = MachineCategory.MachiningCenter,
                                                                                              override val data: CommunicationData = CommunicationData.IpTypeData(listOf("192", "168", "137", "254"), 8193, -1, emptyList()),
                                                                                              override val drlList: List<DRLModel> = listOf(DRLModel(
    id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
    name = "Grasp",
    values = listOf(),
    content = ""
),
DRLModel(
    id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
    name = "Release",
    values = listOf(),
    content = ""
)),
                                                                                              override val componentTree: SkillTree = tree
) : WorkcellItem(), HasFocas, AbstractWorkcellItem {
    // String form uses the hyphenated type name
    override fun toString(): String =
        "Focas_v1_933b6f05-61ff-4e61-bb51-a3350e1e4f6a_93f52e59-319a-41a7-9061-dfda68725ee9(id=$id, name=$name, iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, componentTree=$componentTree)"
}

/**
 * This is a default-constructed metadata instance, which is handed to the type object below.
 */
private val portSetMeta: WorkcellPortSetMeta =
    WorkcellPortSetMeta()

/**
 * The tree has a single Main root with a fixed UUID, and every item created with the default
 * componentTree references this same SkillTree instance.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("d537ce19-4fcb-4163-955c-614d41812a0e"),
        "",
        null,
        false
    )
)

/**
 * This helper shadows the library constructor within this file, mapping values to signalInfo and
 * content to drl, so the defaults above can use the shorter names.
 */
private fun DRLModel(id: java.util.UUID, name: String, values: List<Pair<String, String>>, content: String) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = values, drl = content)

@SubId("ec222cd4-ebfd-4d22-be3a-630600f70fec")
@WorkcellTypeCompanyLogo(
    "/dra/dsl/workcell/static/workcell-company-logo/ec222cd4-ebfd-4d22-be3a-630600f70fec",
    "image/jpeg"
)
/**
 * The primary key pair is the two UUIDs that also appear in the class name, and order is set to
 * 99999.
 */
object Focas_v1Type_933b6f05_61ff_4e61_bb51_a3350e1e4f6a_93f52e59_319a_41a7_9061_dfda68725ee9 : GeneratedWorkcellType<Focas_v1_933b6f05_61ff_4e61_bb51_a3350e1e4f6a_93f52e59_319a_41a7_9061_dfda68725ee9>(
    primaryKey = UUID.fromString("933b6f05-61ff-4e61-bb51-a3350e1e4f6a") to UUID.fromString("93f52e59-319a-41a7-9061-dfda68725ee9"),
    category = MachineCategory.MachiningCenter,
    itemClass = Focas_v1_933b6f05_61ff_4e61_bb51_a3350e1e4f6a_93f52e59_319a_41a7_9061_dfda68725ee9::class,
    order = 99999,
    nameCode = "Focas_v1",
    iconCode = "turningCenter",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)
