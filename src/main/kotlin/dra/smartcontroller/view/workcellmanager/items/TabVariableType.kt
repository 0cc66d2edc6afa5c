/*
 * Lists the three tab variable types: NORMAL, LIST and POSE.
 */
package dra.smartcontroller.view.workcellmanager.items

enum class TabVariableType {
    NORMAL, LIST, POSE
}
