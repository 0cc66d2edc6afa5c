/*
 * A string function that returns its input unchanged, as a pass-through mapping.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

private val stringIdentity: (String) -> String = { it }
