package dra.engine

import javafx.beans.property.SimpleBooleanProperty

/**
 * Which orders go to which listener, and the one long job (backup, restore, log download,
 * install, update) this program may run at a time for another program.
 */
object OrderUtils {
    /** The orders of the app recovery mode screen, by id. */
    val armGroupOrders: List<String> = listOf(
        Order.ER_DEL_WCI_REQ, Order.ER_DEL_WCI_RES,
        Order.ER_LOG_EXPORT_REQ, Order.ER_LOG_EXPORT_RES,
        Order.ER_WORKING_PROGRESS, Order.ER_WORKING_ON, Order.ER_WORKING_OFF,
    ).map { it.id }

    /** Every other order: the ones the messenger handles. */
    val commonOrders: List<Order> = Order.values().filter { it.id !in armGroupOrders }

    /** Requests that start a long job; while one runs, another is answered with WORKING_ON_IT. */
    private val workingOrders = listOf(
        Order.WCI_INSTALL_REQ, Order.LOG_DOWN_REQ,
        Order.BACKUP_DUMP_REQ, Order.BACKUP_DUMP_FULL_REQ,
        Order.RESTORE_DUMP_REQ, Order.RESTORE_DUMP_FULL_REQ,
        Order.NEW_UPDATE_DECOMPRESS_REQ,
    )

    /** True while a job runs. */
    val isWorking = SimpleBooleanProperty(false)

    /** The job that runs, or null. */
    var workingOrder: Order? = null
        private set

    /** The long-job request whose id is [id], or null when [id] names no such order. */
    fun hasWorkingOrderList(id: String): Order? = workingOrders.firstOrNull { it.id == id }

    fun workingOn(order: Order) {
        workingOrder = order
        isWorking.value = true
    }

    fun workingOff() {
        workingOrder = null
        isWorking.value = false
    }
}
