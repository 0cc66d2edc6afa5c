/*
 * Registers CaloffsetPos, which applies a pure translation to ref_Pos through trans. The
 * translation is the first three entries of offset_Dist with zero rotation, read in offset_Frame.
 */
package dra.dsl.function.items.generated

import dra.dsl.SubId
import dra.dsl.skill.GlobalFunctionDefined
import java.util.UUID

/**
 * The result is expressed in DR_BASE when ref_Frame is DR_BASE or DR_TOOL, and in ref_Frame for
 * any other frame. Entries past index 2 of offset_Dist are ignored.
 */
@SubId("5ae67c0a-07b5-489d-82fc-99c3a4cdbf52")
object CaloffsetPosMeta_5ae67c0a_07b5_489d_82fc_99c3a4cdbf52 : GlobalFunctionDefined(
    UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e") to UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"), "CaloffsetPos", listOf(
        "ref_Pos",
        "offset_Dist",
        "offset_Frame",
        "ref_Frame",
    ),
    """
    # Calulate Offset
    def CaloffsetPos(ref_Pos, offset_Dist, offset_Frame, ref_Frame):
        # Input data (Example): 
        # ref_Pos = posx(X, Y, Z, A, B, C)
        # offset_Dist = [X, Y, Z]
        # offset_Frame = DR_TOOL
        # ref_Frame = DR_BASE 
        pos_Trans = posx(0,0,0,0,0,0)
        if ref_Frame == DR_BASE or ref_Frame == DR_TOOL:
            pos_Trans = trans(ref_Pos, [offset_Dist[0], offset_Dist[1], offset_Dist[2], 0, 0, 0], offset_Frame, DR_BASE)
        else:
            pos_Trans = trans(ref_Pos, [offset_Dist[0], offset_Dist[1], offset_Dist[2], 0, 0, 0], offset_Frame, ref_Frame)
        return pos_Trans
    """.trimIndent()
)
