/*
 * Runs query again for the page number currently held in currentPage.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

fun WeavingConditionView.queryCurrentPage() { query(currentPage.value) }
