/*
 * Names WeavingCircularViewModel::conditionName as a singleton, delegating each KProperty1 call to
 * it.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.reflect.KProperty1

private object ConditionNameProperty : KProperty1<WeavingCircularViewModel, String?> by WeavingCircularViewModel::conditionName
