/*
 * Exposes the property reference LogModel::id so it can be passed as a getter.
 */
package dra.smartcontroller.view.setup

val NewProcessButtonPopupLogId961 = LogModel::id
