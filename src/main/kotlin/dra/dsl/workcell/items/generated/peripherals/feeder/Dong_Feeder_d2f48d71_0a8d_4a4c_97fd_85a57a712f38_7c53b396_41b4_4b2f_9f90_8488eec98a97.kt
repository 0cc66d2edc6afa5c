/*
 * Declares a feeder peripheral as a workcell item, along with the singleton type object that
 * registers it. The data class gives every property a default: a TCP/IP communication setup
 * holding one read-byte and one write-byte port, one DRL model whose script text passes through
 * trimMargin, and the component tree built below. In that tree each child sits under the Main
 * component. The DRL button's argument models point back by UUID to the toggle button and the
 * radio group, so those ids must stay in step. The type object ties the item class to a UUID pair,
 * its category, name, icon and port set meta.
 */
package dra.dsl.workcell.items.generated.peripherals.feeder

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.IpTypeData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.GeneralSignalType
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.PortMetaInfo.GeneralPortMetaData
import dra.dsl.workcell.WorkcellItem

import java.util.UUID
import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Because id defaults to a fresh random UUID, two instances built with all defaults are unequal
 * under data class equality and hashing, while copy keeps the existing id unless a new one is
 * passed. The DRL script string goes through trimMargin, which drops each line's leading
 * whitespace up to and including the bar and removes the blank first and last lines, so the script
 * starts at its first call. componentTree defaults to the file-private tree, so every instance
 * made without its own tree refers to the same object.
 */
@SubId("9f8369b5-0c9f-4c3d-a0fb-1d011846e4c3")
data class Dong_Feeder_d2f48d71_0a8d_4a4c_97fd_85a57a712f38_7c53b396_41b4_4b2f_9f90_8488eec98a97(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Dong_Feeder",
    val iconCode: String = "pallet",
    override val enable: Boolean = false,
    override val category: PeripheralsCategory = PeripheralsCategory.Feeder,
    override val data: CommunicationData =
        IpTypeData(listOf("192","168","137","100"), 8196, -1, listOf(
            GeneralPortMetaData(UUID.fromString("01127698-3593-41bc-a4b1-ff09e428fbe6"), "Input", GeneralSignalType.READ_BYTE, 0, "", false, true, ""),
            GeneralPortMetaData(UUID.fromString("ab3c8fba-e29e-4a98-b549-c61923a6a8aa"), "asd", GeneralSignalType.WRITE_BYTE, 0, "", true, false, "23")
        )),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(UUID.fromString("dad48a97-5cb4-4514-942d-0ff02c0eb3f1"), "Dong", listOf(Pair("Input", "")),
            """
            |focas_pmc_read_bit(handle,addr_type,start_num,bit_offset)
            |focas_pmc_write_bit(handle,addr_type,start_num,bit_offset,write_data)
            |start_num
            |movej(pos,vel=0,0,0,0,0,0,acc=23,time=1,radius=23,mod= DR_MV_MOD_ABS,ra=DR_MV_RA_DUPLICATE,v=0,0,0,0,0,0,a=12,t=15,r=23)
            """.trimMargin())
    ),
    override val componentTree: SkillTree = tree
) : WorkcellItem(), HasTcpClient, AbstractWorkcellItem

/**
 * A single port set meta built with no arguments; it is private to this file and is passed only to
 * the type object below.
 */
private val portSetMeta = WorkcellPortSetMeta()

// Main component with the feeder's five child components
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("94ffcc20-4de0-4519-b540-0964bb1ee8e8"), "", null, false),
    skillTreeOf(
        LongText(
            UUID.fromString("2687edeb-323c-425c-a561-cdb2cb369748"),
            "",
            "",
            true,
            "asdasdasdasdawdasdsadawdsdsadasdasdsadasdasdasdasdasdasdasdadasdadsadasdsadasdasdsadsdasdawddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddd"
        )
    ),
    skillTreeOf(
        ToggleButton(
            UUID.fromString("32518615-e3ce-4141-be57-eb09667a1add"),
            "Dong_Feeder",
            "",
            true,
            NameCode("Dong_Feeder"),
            false,
            "sad"
        )
    ),
    skillTreeOf(
        RadioGroup(
            UUID.fromString("47a2ac6f-8dcf-46c1-a6fa-94332c4688a8"),
            "Dong_Feeder",
            "",
            true,
            NameCode("Dong_Feeder"),
            UUID.fromString("4e1dda79-df76-4d6a-84a5-17040cc7b2aa"),
            emptyList(),
            false,
            "Dong_Feeder"
        )
    ),
    skillTreeOf(
        DefineDrlButtonComponent(
            UUID.fromString("5f4bd7db-cc0c-49c5-918a-2c0798f28ccc"),
            "",
            "W_TP_01482_01",
            true,
            listOf(
                ArgumentModel(
                    "asd",
                    "sad",
                    UUID.fromString("32518615-e3ce-4141-be57-eb09667a1add")
                ),
                ArgumentModel(
                    "qeqwe",
                    "Dong_Feeder",
                    UUID.fromString("47a2ac6f-8dcf-46c1-a6fa-94332c4688a8")
                ),
                ArgumentModel(
                    "asd",
                    "Dong_Feeder",
                    UUID.fromString("47a2ac6f-8dcf-46c1-a6fa-94332c4688a8")
                )
            ),
            emptyList(),
            ""
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("d7892581-c890-4ae7-b2b1-b9152c4d8a66"),
            "",
            "",
            true,
            NameCode("W_TP_00377_01"),
            null,
            "as",
            UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"), 34.0, 12.0)
                )
            ),
            UserInputTypeUnit.Defined(MilliMeterPerSecond)
        )
    )
)

/**
 * Carries the same SubId as the item class above. The name "Dong_Feeder", the icon "pallet" and
 * the Feeder category repeat the item's defaults, so editing one side without the other leaves
 * them different. The first constructor argument is a Pair of UUIDs formed with infix to, and the
 * same two ids appear, with underscores in place of dashes, at the end of both declared names. The
 * type is marked as being in the Developing state.
 */
@SubId("9f8369b5-0c9f-4c3d-a0fb-1d011846e4c3")
@WorkcellTypeCompanyLogo("/dra/dsl/workcell/static/workcell-company-logo/9f8369b5-0c9f-4c3d-a0fb-1d011846e4c3", mimeType = "image/jpeg")
object Dong_FeederType_d2f48d71_0a8d_4a4c_97fd_85a57a712f38_7c53b396_41b4_4b2f_9f90_8488eec98a97
    : GeneratedWorkcellType<Dong_Feeder_d2f48d71_0a8d_4a4c_97fd_85a57a712f38_7c53b396_41b4_4b2f_9f90_8488eec98a97>(
    UUID.fromString("d2f48d71-0a8d-4a4c-97fd-85a57a712f38") to UUID.fromString("7c53b396-41b4-4b2f-9f90-8488eec98a97"),
    PeripheralsCategory.Feeder,
    Dong_Feeder_d2f48d71_0a8d_4a4c_97fd_85a57a712f38_7c53b396_41b4_4b2f_9f90_8488eec98a97::class,
    99999,
    "Dong_Feeder",
    "pallet",
    portSetMeta,
    WorkcellTypeState.Developing,
)
