/*
 * Copies a TCP info response into a WorkcellToolCenterPositionEditView's six text properties. x, y
 * and z get coordinates 0 to 2 as float text, and a, b and c get coordinates 3 to 5 through
 * twoDecimalPlace.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.TcpInfoRes

class TcpInfoUpdater(val view: WorkcellToolCenterPositionEditView) : (TcpInfoRes?) -> Unit {
    override fun invoke(tcpInfo: TcpInfoRes?) {
        // A null response leaves the view untouched; otherwise coordinates must have at least six
        // entries.
        tcpInfo?.apply {
            view.x.value = coordinates[0].toFloat().toString()
            view.y.value = coordinates[1].toFloat().toString()
            view.z.value = coordinates[2].toFloat().toString()
            view.a.value = twoDecimalPlace(coordinates[3])
            view.b.value = twoDecimalPlace(coordinates[4])
            view.c.value = twoDecimalPlace(coordinates[5])
        }
    }
}
