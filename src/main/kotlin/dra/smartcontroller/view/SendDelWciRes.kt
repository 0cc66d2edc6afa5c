/*
 * Reports the WCI deletion outcome to WINDRSC as the response order id, '#', then true or false.
 */
package dra.smartcontroller.view

import dra.engine.Identify
import dra.engine.Order

suspend fun AppRecoveryModeView.sendDelWciRes(deleted: Boolean) {
    io.engine.client.sendMessaging(Identify.WINDRSC.to, Order.ER_DEL_WCI_RES.id + "#" + deleted)
}
