/*
 * Named KProperty1 that reads WeavingZigzagViewModel::offsetPointZ through interface delegation.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.reflect.KProperty1

private object WeavingZigzagOffsetPointZProperty : KProperty1<WeavingZigzagViewModel, String?> by WeavingZigzagViewModel::offsetPointZ
