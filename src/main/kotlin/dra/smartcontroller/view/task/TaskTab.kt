/*
 * The four task tabs: command, property, variable and play.
 */
package dra.smartcontroller.view.task

enum class TaskTab { COMMAND, PROPERTY, VARIABLE, PLAY }
