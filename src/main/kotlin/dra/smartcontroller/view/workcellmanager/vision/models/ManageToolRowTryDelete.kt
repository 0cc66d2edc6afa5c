/*
 * Keeps a private callable reference to ManageToolRowFragment's tryDelete member.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

private val manageToolRowTryDelete = ManageToolRowFragment::tryDelete
