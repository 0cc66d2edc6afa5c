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

/**
 * Each item built with defaults gets a fresh random id. Data-class equality includes id, so two
 * otherwise identical items compare unequal. Items start disabled. The default address is four
 * separate octet strings with port 8196. trimMargin strips everything up to each leading '|' in
 * the script text, so the source indentation does not reach the model.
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
