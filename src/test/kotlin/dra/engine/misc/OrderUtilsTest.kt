/*
 * Exercises OrderUtils' single working-order slot. hasWorkingOrderList maps an order id to a
 * long-job Order or to null, workingOn fills the slot and sets isWorking, and workingOff clears
 * both. The last test checks that MessengerController.receive, handed an ordinary response while a
 * job is marked, leaves the slot untouched. The slot is shared state, so every test that sets it
 * clears it again.
 */
package dra.engine.misc

import dra.drcf.client.packet.Messaging
import dra.engine.Order
import dra.engine.OrderUtils
import dra.smartcontroller.controller.MessengerController
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import tornadofx.find

class OrderUtilsTest {
    @Test
    fun `a long job blocks the next until it is done`() {
        // Only the request of a long job yields an Order. Plain requests and responses give null,
        // as the next test shows.
        val order = OrderUtils.hasWorkingOrderList(Order.BACKUP_DUMP_REQ.id)
        assertEquals(Order.BACKUP_DUMP_REQ, order)
        assertFalse(OrderUtils.isWorking.value)

        // workingOn and workingOff come in pairs. The last test clears in finally, so a failed
        // assertion cannot leave the shared flag set for other tests.
        OrderUtils.workingOn(order!!)
        assertTrue(OrderUtils.isWorking.value)
        assertEquals(Order.BACKUP_DUMP_REQ, OrderUtils.workingOrder)

        OrderUtils.workingOff()
        assertFalse(OrderUtils.isWorking.value)
        assertNull(OrderUtils.workingOrder)
    }

    @Test
    fun `only long-job requests count as work, and recovery-mode orders are not the messenger's`() {
        assertNull(OrderUtils.hasWorkingOrderList(Order.VERSION_REQ.id))
        assertNull(OrderUtils.hasWorkingOrderList(Order.BACKUP_DUMP_RES.id))
        // armGroupOrders holds ids while commonOrders holds Order constants, hence the two kinds
        // of membership check.
        assertTrue(Order.ER_LOG_EXPORT_REQ.id in OrderUtils.armGroupOrders)
        assertFalse(Order.ER_LOG_EXPORT_REQ in OrderUtils.commonOrders)
        assertTrue(Order.WCI_EDIT_REQ in OrderUtils.commonOrders)
    }

    @Test
    fun `an ordinary message during a long job leaves the job marked as running`() = runBlocking {
        val messenger = find<MessengerController>()
        OrderUtils.workingOn(Order.BACKUP_DUMP_REQ) // a remote backup under way, as isAvailable marks it
        try {
            // A received message is the order id, then <sep>, then its payload.
            val message = "${Order.VERSION_RES.id}<sep>1.0"
            assertTrue(messenger.receive(Messaging(5, 0, message), message))
            assertTrue(OrderUtils.isWorking.value, "the backup no longer marked as running")
            assertEquals(Order.BACKUP_DUMP_REQ, OrderUtils.workingOrder)
        } finally {
            OrderUtils.workingOff()
        }
    }
}
