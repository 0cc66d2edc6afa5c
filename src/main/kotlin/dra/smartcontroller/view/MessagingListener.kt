/*
 * Filters incoming Messaging packets and routes recovery-mode orders to AppRecoveryModeView. A
 * packet is handled only when its target suits the platform, the ARM popup is showing and its
 * first '#' field is an ARM group order. Handlers either call view request or response methods, or
 * update progress and working state, mostly inside fx.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.Messaging
import dra.engine.Order
import dra.engine.OrderUtils
import dra.furcation.Furcation
import dra.furcation.start
import dra.furcation.stop
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.Loader

class MessagingListener(private val view:AppRecoveryModeView) : (Messaging?) -> Unit {
    /**
     * Drops null packets, then requires the platform check to pass and a target of 0 on Linux or 5
     * elsewhere.
     */
    override fun invoke(messaging: Messaging?) { messaging ?: return; val isLnxOrWinOrMac = Furcation.isLnxOrWinOrMac(); if(!isLnxOrWinOrMac) return; if(Furcation.isLinux()) { if(messaging.to.toInt() != 0) return } else { if(messaging.to.toInt() != 5) return }
        val isShowingARMPopup = Loader.isShowingARMPopup(); if(!isShowingARMPopup) return
        // Field 0 is the order id and later fields are its arguments, so a progress packet ending
        // "#Copying#3#10" sets message Copying, progress 3 and total 10.
        val splitedMessage = messaging.message.split("#")
        if(splitedMessage[0] !in OrderUtils.armGroupOrders) return

        view.logger.info(Tag.UI.Common, "1901packet : ${messaging.from}, ${messaging.to}, ${messaging.message}")
        when(splitedMessage[0]) {
            // reqDelWci runs on the listener's thread, and only sending its result goes through
            // fx.
            Order.ER_DEL_WCI_REQ.id -> view.reqDelWci().let { fx { view.sendDelWciRes(it) } }
            Order.ER_DEL_WCI_RES.id -> view.logger.info(Tag.BOOT.Initialize, "ER_DEL_WCI_RES : ${splitedMessage[1]}")
            Order.ER_LOG_EXPORT_REQ.id -> fx { view.reqLogExport(splitedMessage[1].toLong()) }
            Order.ER_LOG_EXPORT_RES.id -> fx { view.resLogExport(splitedMessage[1].toBoolean()) }
            Order.ER_WORKING_PROGRESS.id -> fx {
                view.message = splitedMessage[1]
                if(splitedMessage.size > 2) {
                    view.progress = splitedMessage[2].toInt()
                    view.total = splitedMessage[3].toInt() } }
            // Both branches check the current value first, so repeated ON or OFF packets change
            // nothing.
            Order.ER_WORKING_ON.id -> if(!view.isWorking.value) view.isWorking.start(view.timeout) { }
            Order.ER_WORKING_OFF.id -> if(view.isWorking.value) view.isWorking.stop() }
    }
}
